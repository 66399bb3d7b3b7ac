/*
 * Holds the state of a load search form: origin and destination place, radius, trailer type and
 * size, weight, available date and posting type, each kept as LiveData that the screen observes
 * and changes through setters. generateLoadBuilderRequest gathers that state into a
 * LoadBuilderRequest. getPostedLoads cleans the request and runs the search in viewModelScope,
 * posting the response to postedLoadResponse. A place can come from a typed city/state search,
 * from a request restored by populateFieldsBottomSheet, or from the device position, which
 * getLocation takes once and getNearestLocation turns into city, state and radius. Most setters
 * use postValue, so reading value right after a set can still return the old value.
 */
package com.jaldazo.ui.eventBindings

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Build
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest.PostingTypes
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class LoadBuilderViewModel @Inject constructor(private val trucksController: TrucksController) : ViewModel() {

  @Inject
  lateinit var searchLoadsController: SearchLoadsController

  @Inject
  lateinit var locationController: LocationController

  @Inject
  lateinit var fusedLocationProvider: FusedLocationProviderClient

  @Inject
  lateinit var appPreferencesHelper: AppPreferencesHelper

  @Inject
  lateinit var geoCoder: Geocoder

  /**
   * Set to true on the calling thread when a search starts, and posted back to false when the
   * search ends or is skipped because of errors.
   */
  var isLoading = MutableLiveData<Boolean>(false)

  /**
   * Location callbacks still registered with the fused provider. Each one removes itself after its
   * first result, and onCleared removes any that remain.
   */
  private val locationCallbacks = mutableListOf<LocationCallback>()

  /**
   * Loading flags for the origin and destination city searches, switched only by setPlaceLoading.
   */
  var cityStateIsLoadingOrigin = MutableLiveData<Boolean>(false)
  var cityStateIsLoadingDes = MutableLiveData<Boolean>(false)
  var showDatePickerDialog = MutableLiveData<Boolean>(false)

  /**
   * Copied into the request unchanged. Clearing and geocoding both set the city id to 0, and the
   * coordinates stay null until setLatLong runs.
   */
  var originCityId = 0
  var desitnationCityId = 0
  var originLat: Float? = null
  var originLong: Float? = null
  var destinationLat: Float? = null
  var destinationLong: Float? = null

  /**
   * Leaves out the empty entries of the stored states array.
   */
  fun getStateList(): List<String> {
    return appPreferencesHelper.statesArray.filter { it.isNotEmpty() }
  }

  /**
   * Starts as today's date in the display format. setAvailableDate and populateFieldsBottomSheet
   * replace it.
   */
  private val _availableDateData by lazy { MutableLiveData<String>().apply { value = DateUtils.sdfDisplayedDate.format(Date()) } }
  val availableDate get() = _availableDateData

  /** Empties the date field; a search without a date uses today's. */
  fun clearAvailableDate() {
    _availableDateData.postValue(null)
  }

  /** Other preferences of the search; the first one goes with the Freight Finder result. */
  val otherPreference = MutableLiveData<List<String>>()

  private val _cityStateSearchResultsDesData by lazy { MutableLiveData<List<CityStateSearchResult>>() }
  val cityStateSearchResultsDes: LiveData<List<CityStateSearchResult>> get() = _cityStateSearchResultsDesData

  private val _cityStateSearchResultsOriginData by lazy { MutableLiveData<List<CityStateSearchResult>>() }
  val cityStateSearchResultsOrigin: LiveData<List<CityStateSearchResult>> get() = _cityStateSearchResultsOriginData

  /**
   * City fields start as Any, which getPostedLoads sends as an empty city.
   */
  private val _destinationCityData by lazy { MutableLiveData<String>().apply { postValue("Any") } }
  val destinationCity get() = _destinationCityData

  private val _destinationRadiusData by lazy { MutableLiveData<Int>() }
  val destinationRadius get() = _destinationRadiusData

  private val _destinationStateData by lazy { MutableLiveData<String>().apply { postValue("Any") } }
  val destinationStateCode get() = _destinationStateData

  /**
   * Per-field error flags. The map starts empty, so with no flag set getPostedLoads treats the
   * form as free of errors.
   */
  private val _errorStatusMap by lazy { MutableLiveData(EnumMap<FFViewError, Boolean>(FFViewError::class.java)) }
  val errorStatusMap get() = _errorStatusMap

  private val _originCityData by lazy { MutableLiveData<String>().apply { postValue("Any") } }
  val originCity get() = _originCityData

  private val _originRadiusData by lazy { MutableLiveData<Int>() }
  val originRadius get() = _originRadiusData

  /**
   * The origin state starts as an empty string rather than Any. setState also stores an empty
   * string for Any, and validate reports an empty string as an error.
   */
  private val _originStateData by lazy { MutableLiveData<String>().apply { postValue("") } }
  val originStateCode get() = _originStateData

  private val _postedLoadData by lazy { MutableLiveData<PostedLoadResponse>() }
  /**
   * Each read of this property builds a new distinctUntilChanged wrapper, so an observer should
   * keep one instance. That instance does not pass on a response equal to the previous one.
   */
  val postedLoadResponse: LiveData<PostedLoadResponse> get() = _postedLoadData.distinctUntilChanged()

  private val _postingTypeData by lazy { MutableLiveData<PostingTypes>().apply { value = PostingTypes.STANDARD } }
  val postingType get() = _postingTypeData

  private val _trailerSizeIdData by lazy { MutableLiveData<Int>().apply { value = 0 } }
  val trailerSizeId get() = _trailerSizeIdData

  private val _trailerSizeData by lazy { MutableLiveData<List<TrailerSize>>() }

  private val _trailerTypeIdData by lazy { MutableLiveData<Int>().apply { value = 0 } }
  val trailerTypeId get() = _trailerTypeIdData

  private val _weightData by lazy { MutableLiveData<Int>().apply { value = 0 } }
  val weight get() = _weightData

  /**
   * Read once when the view model is created. getTrailerTypeList builds its list from this copy,
   * while getTrailerTypeFromId reads storage on each call.
   */
  private var trailerTypes = SharedPreferencesManager.getTrailerTypesV2(true)

  /**
   * Built once from the trailer type id held at construction, which is 0. setTrailerTypeId later
   * refills this same list in place instead of replacing it.
   */
  val trailerSizeList = SharedPreferencesManager.getTrailerSizes(true, _trailerTypeIdData.value)

  /**
   * A missing radius, trailer id or weight becomes 0, and a missing date becomes today in the
   * display format. The Any placeholders pass through unchanged here; getPostedLoads strips them.
   */
  fun generateLoadBuilderRequest(): LoadBuilderRequest {
    val loadBuilderRequest = LoadBuilderRequest()
    loadBuilderRequest.origin.city = originCity.value
    loadBuilderRequest.origin.cityId = originCityId
    loadBuilderRequest.origin.stateCode = originStateCode.value
    loadBuilderRequest.origin.radius = originRadius.value ?: 0
    loadBuilderRequest.origin.latitude = originLat
    loadBuilderRequest.origin.longitude = originLong
    loadBuilderRequest.destination.city = destinationCity.value
    loadBuilderRequest.destination.cityId = desitnationCityId
    loadBuilderRequest.destination.stateCode = destinationStateCode.value
    loadBuilderRequest.destination.radius = destinationRadius.value ?: 0
    loadBuilderRequest.destination.latitude = destinationLat
    loadBuilderRequest.destination.longitude = destinationLong
    loadBuilderRequest.trailerTypeId = trailerTypeId.value ?: 0
    loadBuilderRequest.trailerSizeId = trailerSizeId.value ?: 0
    loadBuilderRequest.weight = weight.value ?: 0
    loadBuilderRequest.availableDate = availableDate.value ?: DateUtils.sdfDisplayedDate.format(Date())
    loadBuilderRequest.postingType = postingType.value
    return loadBuilderRequest
  }

  /**
   * Marks the matching place as loading, then searches in viewModelScope. On success the results
   * go to the origin or destination list; on error only the loading flag is cleared; any other
   * state is only logged.
   */
  fun getCityStateList(query: String, placeType: PlaceType) {
    setPlaceLoading(placeType, true)
    viewModelScope.launch {
      val result = locationController.cityStateSearch(query)
      when (result) {
        is NetworkState.Success -> {
          AnalyticsEventUtils.reportAnalyticsEvent(CarrierApplication.instance, AnalyticsEvents.CITY_SEARCH, AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN)
          setCitySateResults(result.data, placeType)
          setPlaceLoading(placeType, false)
        }
        is NetworkState.Error -> {
          AnalyticsEventUtils.reportAnalyticsEvent(CarrierApplication.instance, AnalyticsEvents.CITY_SEARCH, AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN)
          setPlaceLoading(placeType, false)
        }
        else -> {
          FirebaseCrashlytics.getInstance().log("Error in getting city state search results")
        }
      }
    }
  }

  /**
   * Returns the stored size name for the id. When no name is found it returns All and also posts
   * the id stored for All as the selected size.
   */
  fun getTrailerSizeFromId(value: Int) : String {
    var trailerSize = SharedPreferencesManager.getTrailerSize(value)
    if (trailerSize == null) {
      trailerSize = "All"
      setTrailerSize("All")
    }
    return trailerSize
  }

  /**
   * Scans the stored types and keeps the name of the last entry whose id matches. No match, or a
   * match with a null name, leaves the result as All.
   */
  fun getTrailerTypeFromId(trailerTypeId: Int) : String {
    var trailerName = "All"
    val trailerTypeList = SharedPreferencesManager.getTrailerTypesV2(true)
    trailerTypeList.forEach {
      if (trailerTypeId == it.trailerId) {
        trailerName = it.trailerType ?: trailerName
      }
    }
    return trailerName
  }

  /**
   * Puts an All entry with id 0 at the front unless the first entry is already named All, ignoring
   * case. An empty list comes back holding only that entry.
   */
  fun getTrailerTypeList(): List<TrailerType> {
    val list = trailerTypes.toMutableList()
    if (!list.firstOrNull()?.trailerType.equals("All", true)) {
      list.add(0, TrailerType(0, "All"))
    }
    return list
  }

  /**
   * Blanks each city and the destination state still set to Any, and drops the posting type before
   * searching. The search runs only when no error flag is true, and a null error map counts as
   * errors. The request is returned at once, before the search finishes, and a failed search posts
   * an empty PostedLoadResponse.
   */
  fun getPostedLoads(): LoadBuilderRequest {
    // This is setValue, so the call has to come from the main thread.
    isLoading.value = true

    val lbr = generateLoadBuilderRequest()
    if (originCity.value == "Any") {
      lbr.origin.city = ""
    }
    if (destinationCity.value == "Any") {
      lbr.destination.city = ""
    }
    if (destinationStateCode.value == "Any") {
      lbr.destination.stateCode = ""
    }
    lbr.postingType = null
    val errors = errorStatusMap.value?.values?.contains(true) ?: true
    if (!errors) {
      viewModelScope.launch {
        val result = searchLoadsController.postedLoadSearch(lbr, true)
        when (result) {
          is NetworkState.Success -> {
            _postedLoadData.postValue(result.data)
            isLoading.postValue(false)
          }
          else -> {
            _postedLoadData.postValue(PostedLoadResponse())
            isLoading.postValue(false)
          }
        }

      }
    } else {
      isLoading.postValue(false)
    }

    return lbr
  }

  /**
   * Pushes every field of a saved request back into the form. The values arrive through postValue,
   * so they appear only after the main thread handles them. City ids and coordinates are not
   * restored.
   */
  fun populateFieldsBottomSheet(loadBuilderRequest: LoadBuilderRequest) {
    _originCityData.postValue(loadBuilderRequest.origin.city)
    _originStateData.postValue(loadBuilderRequest.origin.stateCode)
    _originRadiusData.postValue(loadBuilderRequest.origin.radius)
    _destinationCityData.postValue(loadBuilderRequest.destination.city)
    _destinationStateData.postValue(loadBuilderRequest.destination.stateCode)
    _destinationRadiusData.postValue(loadBuilderRequest.destination.radius)
    _trailerTypeIdData.postValue(loadBuilderRequest.trailerTypeId)
    _trailerSizeIdData.postValue(loadBuilderRequest.trailerSizeId)
    _weightData.postValue(loadBuilderRequest.weight)
    _availableDateData.postValue(loadBuilderRequest.availableDate)
    _postingTypeData.postValue(loadBuilderRequest.postingType)
  }

  /**
   * Only origin and destination change a flag; any other place type is ignored.
   */
  private fun setPlaceLoading(placeType: PlaceType, value: Boolean) {
    if (placeType == PlaceType.ORIGIN) {
      cityStateIsLoadingOrigin.postValue(value)
    } else if (placeType == PlaceType.DESITNATION) {
      cityStateIsLoadingDes.postValue(value)
    }
  }

  /**
   * Posts null, which passes distinctUntilChanged as a change from the last response.
   */
  fun resetPostedLoads() {
    _postedLoadData.postValue(null)
  }

  // Rejects a day earlier than today within the current month and year
  fun setAvailableDate(day: Int, month: Int, year: Int): Boolean {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = Calendar.getInstance().time
    val todayYear = calendar[Calendar.YEAR]
    val todayMonth = calendar[Calendar.MONTH] + 1
    val todayDay = calendar[Calendar.DATE]

    val yearSelected = year
    val monthSelected = month + 1
    val daySelected = day
    // The month arrives zero-based, as Calendar uses it, which is why both months get +1. Day
    // numbers are compared only when the year and month are the current ones. For example, if
    // today is the 15th, day 14 of this month is refused, while day 14 of next month or of another
    // year is accepted.
    return if (daySelected >= todayDay || yearSelected != todayYear || monthSelected != todayMonth) {
      // Rebuilds the date as month/day/year text and hands it to DateUtils with the MM/dd/yyyy
      // pattern.
      _availableDateData.postValue(DateUtils.getFormattedDateString("MM/dd/yyyy", "$monthSelected/$daySelected/$year"))
      true
    } else {
      false
    }
  }

  /**
   * Posts the city text for the given place. A null id keeps the stored id, so only the text
   * changes.
   */
  open fun setCity(valueCity: String?, cityId: Int?, placeType: PlaceType) {
    if (placeType == PlaceType.ORIGIN) {
      _originCityData.postValue(valueCity)
      if (cityId != null) {
        originCityId = cityId
      }
    } else if (placeType == PlaceType.DESITNATION) {
      _destinationCityData.postValue(valueCity)
      if (cityId != null) {
        desitnationCityId = cityId
      }
    } else {
      FirebaseCrashlytics.getInstance().log("Invalid Analytics Action: $placeType")
    }
  }

  fun clearCity(placeType: PlaceType) {
    setCity("Any", 0, placeType)
  }

  /**
   * For the destination, setState sees the old radius and may post 150, but setRadius then posts
   * 0. Pending posts collapse to the last one, so the radius ends at 0.
   */
  fun clearCityState(placeType: PlaceType) {
    clearCityStateList(placeType)
    setCity("Any", 0, placeType)
    setState("Any", placeType)
    setRadius("0 ", placeType)
  }

  fun clearCityStateList(placeType: PlaceType) {
    val listNew: List<CityStateSearchResult> = listOf()
    setCitySateResults(listNew, placeType)
  }

  fun setCitySateResults(value: List<CityStateSearchResult>, placeType: PlaceType) {
    if (placeType == PlaceType.ORIGIN) {
      _cityStateSearchResultsOriginData.postValue(value)
    } else if (placeType == PlaceType.DESITNATION) {
      _cityStateSearchResultsDesData.postValue(value)
    } else {
      FirebaseCrashlytics.getInstance().log("Invalid Analytics Action: $placeType")
    }
  }

  /**
   * These coordinates go into the request unchanged.
   */
  open fun setLatLong(valueLat: Float, valueLong: Float, placeType: PlaceType) {
    if (placeType == PlaceType.ORIGIN) {
      originLat = valueLat
      originLong = valueLong
    } else if (placeType == PlaceType.DESITNATION) {
      destinationLat = valueLat
      destinationLong = valueLong
    } else {
      FirebaseCrashlytics.getInstance().log("Invalid Analytics Action: $placeType")
    }
  }

  /**
   * Sets the value at once with setValue, so this must run on the main thread.
   */
  fun setPostingType(value: PostingTypes?) {
    _postingTypeData.value = value
  }

  // Keeps only the number before the first space, e.g. "150 mi" -> 150
  open fun setRadius(value: String, placeType: PlaceType) {
    var radiusText = value
    // A value with no space is parsed whole. Text that is not a number makes toInt throw
    // NumberFormatException.
    if (radiusText.indexOf(" ") != -1) {
      radiusText = radiusText.substring(0, radiusText.indexOf(" "))
    }
    if (placeType == PlaceType.ORIGIN) {
      _originRadiusData.postValue(radiusText.toInt())
    } else if (placeType == PlaceType.DESITNATION) {
      _destinationRadiusData.postValue(radiusText.toInt())
    } else {
      FirebaseCrashlytics.getInstance().log("Invalid Analytics Action: $placeType")
    }

  }

  /**
   * For the origin, Any becomes an empty code, and any other code sets the radius to 150 when no
   * radius is set. The destination keeps Any unchanged and also takes 150 when its radius is 0 or
   * null. The radius check reads value, so it may miss a radius that was posted just before.
   */
  open fun setState(value: String, placeType: PlaceType) {
    if (placeType == PlaceType.ORIGIN) {
      if (value == "Any") {
        _originStateData.postValue("")
      } else {
        _originStateData.postValue(value)
        if (originRadius.value == 0 || originRadius.value == null) setRadius("150 ", placeType)
      }
    } else if (placeType == PlaceType.DESITNATION) {
      _destinationStateData.postValue(value)
      if (destinationRadius.value == 0 || destinationRadius.value == null) setRadius("150 ", placeType)
    } else {
      FirebaseCrashlytics.getInstance().log("Invalid Analytics Action: $placeType")
    }

  }

  /**
   * Looks up the stored id for the size name and posts it.
   */
  fun setTrailerSize(value: String) {
    _trailerSizeIdData.postValue(SharedPreferencesManager.getTrailerSizeId(value))
  }

  /**
   * Sets the type at once, then fetches its sizes and refills trailerSizeList. On error the backup
   * sizes from storage fill the list instead. Null size names become empty strings.
   */
  fun setTrailerTypeId(input: Int) {
    _trailerTypeIdData.value = input
    viewModelScope.launch {
      val result = trucksController.getTrailerSizes(_trailerTypeIdData.value ?: 0)
      when (result) {
        is NetworkState.Success -> {
          // For type ids 39, 40 and 41 the selected size is reset to 0, and only sizes marked
          // isSearchOnly are kept.
          val filteredSizes = if (listOf(39, 40, 41).contains(_trailerTypeIdData.value)) {
              _trailerSizeIdData.postValue(0)
              result.data.filter { it.isSearchOnly == true }
            } else {
              result.data
            }
          trailerSizeList?.clear()
          filteredSizes.forEach { size ->
            trailerSizeList?.add(size.trailerSize ?: "")
          }
        }
        is NetworkState.Error -> {
          val sizes = SharedPreferencesManager.getTrailerSizeBackup(true)
          trailerSizeList?.clear()
          sizes.forEach { trailerSizeList?.add(it.trailerSize ?: "") }
        }
        else -> {
          FirebaseCrashlytics.getInstance().log("Error in getting trailer sizes")
        }
      }
    }
  }

  fun setWeight(value: Int) {
    _weightData.value = value
  }

  /**
   * Changes the map held by the LiveData in place and posts that same instance. When no map
   * exists, a new empty one is started.
   */
  fun updateErrorStatus(view: FFViewError, status: Boolean) {
    val errorMap = errorStatusMap.value ?: EnumMap(FFViewError::class.java)
    errorMap[view] = status
    _errorStatusMap.postValue(errorMap)
  }

  /**
   * Checks only the origin state. A null or empty value sets its error flag and returns false; any
   * other value clears the flag.
   */
  fun validate(): Boolean {
    var valid = true
    if (originStateCode.value == null || originStateCode.value!!.isEmpty()) {
      updateErrorStatus(FFViewError.ORIGIN_STATE, true)
      valid = false
    } else {
      updateErrorStatus(FFViewError.ORIGIN_STATE, false)
    }
    return valid
  }

  /**
   * Looks up at most two addresses for the point and uses the first. Its locality becomes the city
   * with id 0, its admin area becomes a state abbreviation, and the radius is set to 150.
   */
  @RequiresApi(Build.VERSION_CODES.TIRAMISU)
  fun getNearestLocation(lat: Double, lng: Double, placeType: PlaceType) {
    viewModelScope.launch {
      if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.TIRAMISU) {
        // This form of getFromLocation answers through a listener instead of blocking.
        geoCoder.getFromLocation(lat, lng, 2) { addresses ->
          if (addresses.isNotEmpty()) {
            this@LoadBuilderViewModel.setCity(addresses[0].locality, 0, placeType)
            this@LoadBuilderViewModel.setState(SupportUtils.getStateAbbreviation(addresses[0].adminArea), placeType)
            this@LoadBuilderViewModel.setRadius("150 ", placeType)
          }
        }
      } else {
        try {
          // The older call blocks, so it runs on the IO dispatcher. Any exception it raises is
          // recorded instead of being thrown.
          val addresses = withContext(Dispatchers.IO) { geoCoder.getFromLocation(lat, lng, 2) }
          if (!addresses.isNullOrEmpty()) {
            this@LoadBuilderViewModel.setCity(addresses[0].locality, 0, placeType)
            val state = addresses[0].adminArea
            this@LoadBuilderViewModel.setState(SupportUtils.getStateAbbreviation(state), placeType)
            this@LoadBuilderViewModel.setRadius("150 ", placeType)
          }
        } catch (ex: Exception) {
          FirebaseCrashlytics.getInstance().recordException(ex)
        }
      }
    }
  }

  /**
   * Asks for high-accuracy updates every 5000 ms but handles only the first result. The callback
   * geocodes the first location, then unregisters itself and leaves locationCallbacks. Location
   * permission has to be granted before this call, and a failure to start updates is only logged.
   */
  @SuppressLint("MissingPermission")
  fun getLocation(placeType: PlaceType) {
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
      .build()
    val locationCallback: LocationCallback = object : LocationCallback() {
      @SuppressLint("NewApi")
      override fun onLocationResult(locationResult: LocationResult) {
        getNearestLocation(locationResult.locations[0].latitude, locationResult.locations[0].longitude, placeType)
        fusedLocationProvider.removeLocationUpdates(this)
        locationCallbacks.remove(this)
      }
    }
    locationCallbacks.add(locationCallback)
    fusedLocationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper()).addOnFailureListener { exception ->
      FirebaseCrashlytics.getInstance().log("Error in getting fused location: $exception")
    }
  }

  /**
   * Unregisters every callback that never received a result, so none outlives the view model.
   */
  override fun onCleared() {
    locationCallbacks.forEach { fusedLocationProvider.removeLocationUpdates(it) }
    locationCallbacks.clear()
    super.onCleared()
  }
}
