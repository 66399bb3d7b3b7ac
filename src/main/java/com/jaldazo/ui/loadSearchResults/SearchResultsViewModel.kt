/*
 * Backs the search-results screen: it holds the search criteria, the posted-load results, a
 * filtered view of them, the favorite status, active quotes, a loading flag, error messages as
 * string resource ids and Book It Now validation, and exposes each as LiveData. Results enter
 * through getPostedLoadResponse, which stores the response via setPostedLoads and then calls
 * setFilter to derive filteredLoads from the remembered filterType. The favorite flow runs
 * checkFavoriteStatus, then toggleFavoriteStatus, then saveFavorite or removeFavorite, and these
 * share the response rowId and currentFavoriteId. Most work runs in viewModelScope coroutines that
 * post results, so observers see updates asynchronously, and every failed network call goes
 * through handleError.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldazo.R
import com.jaldazo.core.data.apis.LoadQuoteController
import com.jaldazo.core.data.apis.OnlineLoadBookingController
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.DateUtils
import com.jaldazo.util.SingleLiveEvent

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

/***
 * The viewmodel for the search results screen.
 */
class SearchResultsViewModel @Inject constructor(
    private val loadQuoteController: LoadQuoteController,
    private val onlineLoadBookingController: OnlineLoadBookingController,
    private val searchLoadsController: SearchLoadsController
) : ViewModel() {
    /**
     * Filled only by setActiveQuotes, with the carrier's quotes on success.
     */
    private val activeQuotesMutable: MutableLiveData<ArrayList<ActiveLoadQuote>> by lazy { MutableLiveData<ArrayList<ActiveLoadQuote>>() }
    private val bookItNowLoadEvent: SingleLiveEvent<BookItNowLoad?> by lazy { SingleLiveEvent() }
    private val emptyRecentSearchMutable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Reading the lazy delegate here creates the emptyRecentSearch LiveData when the ViewModel is
     * built.
     */
    private val emptyRecentSearchLiveData: LiveData<Boolean> = emptyRecentSearchMutable
    private val errorMutable: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val favoriteStatusMutable: MutableLiveData<FavoriteStatus> by lazy { MutableLiveData<FavoriteStatus>() }
    /**
     * Derived from postedLoadResponseMutable by setFilter and never set on its own; it is null
     * while no response is stored.
     */
    private val filteredLoadsMutable: MutableLiveData<List<PostedLoad>?> by lazy { MutableLiveData<List<PostedLoad>?>() }
    private val loadingMutable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val loadingLiveData: LiveData<Boolean> = loadingMutable
    private val loadResponseMutable: MutableLiveData<PostedLoadResponse> by lazy { MutableLiveData<PostedLoadResponse>() }
    /**
     * Editable default criteria: today's date in the displayed format, no posting type, and 0 for
     * weight and trailer ids, meaning not set. The same instance is handed out by
     * getLoadSearchRequestData and loadSearchRequestForApi and is changed by setPostingType.
     */
    private val loadSearchRequestDataMutable: MutableLiveData<LoadBuilderRequest> by lazy { MutableLiveData<LoadBuilderRequest>().apply { value = LoadBuilderRequest().apply { availableDate = DateUtils.sdfDisplayedDate.format(Date()); postingType = null; weight = 0; trailerSizeId = 0; trailerTypeId = 0 } } }
    /**
     * Separate from the editable criteria above; it receives only the search restored by
     * getMostRecentSearch.
     */
    private val loadSearchRequestMutable: MutableLiveData<LoadBuilderRequest> by lazy {  MutableLiveData<LoadBuilderRequest>() }
    private val loadSearchRequestLiveData: LiveData<LoadBuilderRequest> = loadSearchRequestMutable
    /**
     * Latest full search result. Its rowId feeds saveFavorite, and its list feeds setFilter,
     * getNumberOfListings, getCurrentBookedLoad and removeCurrentBookedLoad.
     */
    private val postedLoadResponseMutable: MutableLiveData<PostedLoadResponse> by lazy { MutableLiveData<PostedLoadResponse>() }

    /**
     * Chooses which subset setFilter publishes and which count getNumberOfListings returns.
     */
    enum class FilterType{ BOTH,  BOOK_IT_NOW,  STANDARD}
    /**
     * Remembered so that setFilter() with no argument reapplies the last choice after new results
     * arrive.
     */
    private var filterType = FilterType.BOTH
    /**
     * rowId of the favorite to remove. It is set when checkFavoriteStatus finds a match or when
     * saveFavorite runs, and toggleFavoriteStatus passes it to removeFavorite.
     */
    var currentFavoriteId = 0

    /**
     * NO_SHOW is posted when the favorite control does not apply to the current search.
     */
    enum class FavoriteStatus{ IS_FAVORITE, NOT_FAVORITE, NO_SHOW }

    /**
     * Active load quotes of the carrier.
     */
    val activeQuotes: LiveData<ArrayList<ActiveLoadQuote>>
        get() = activeQuotesMutable

    /**
     * Posts the validated load, or null when validation did not succeed; see
     * validateBookItNowPosting.
     */
    val bookItNowLoad: SingleLiveEvent<BookItNowLoad?>
        get() = bookItNowLoadEvent

    fun getCurrentBookedLoad(bookedLoadPostId: Int) : PostedLoad?
    {
        // Returns null when no response is stored, the response has no list, or no posting has
        // that postId.
        return postedLoadResponseMutable.value?.postedLoads?.find{ it.postId == bookedLoadPostId} ?: null
    }

    val emptyRecentSearch: LiveData<Boolean>
        get() = emptyRecentSearchLiveData

    val error: LiveData<Int>
        get() = errorMutable

    /**
     * Uses setValue, so the change is visible at once to the synchronous read in
     * toggleFavoriteStatus; it must be called on the main thread.
     */
    fun setFavoriteStatus(value: FavoriteStatus){
        favoriteStatusMutable.value = value
    }

    val favoriteStatus: LiveData<FavoriteStatus>
        get() = favoriteStatusMutable

    val filteredLoads: LiveData<List<PostedLoad>?>
        get() = filteredLoadsMutable

    val loadResponse: LiveData<PostedLoadResponse>
        get() = loadResponseMutable

    val loadSearchRequest: LiveData<LoadBuilderRequest>
        get() = loadSearchRequestLiveData

    /**
     * Returns the mutable itself, so callers edit the shared criteria object in place.
     */
    fun getLoadSearchRequestData(): MutableLiveData<LoadBuilderRequest> {
        return loadSearchRequestDataMutable
    }

    /**
     * Mutates the shared criteria in place instead of copying them, so later reads of
     * getLoadSearchRequestData also see the blanks. Origin stateCode is never cleared. Example:
     * origin city "Any" with state "TX" becomes city "" with state "TX".
     */
    val loadSearchRequestForApi: LiveData<LoadBuilderRequest>
        get() {
            /*
                Check for the "Any" strings and set them to empty
             */
            val criteriaData = getLoadSearchRequestData()
            if (criteriaData.value?.origin?.city == "Any") {
                criteriaData.value?.origin?.city = ""
            }
            if (criteriaData.value?.destination?.city == "Any") {
                criteriaData.value?.destination?.city = ""
            }
            if (criteriaData.value?.destination?.stateCode == "Any") {
                criteriaData.value?.destination?.stateCode = ""
            }

            return criteriaData
        }

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Guests restore the search from SharedPreferences. Signed-in users fetch it from the server,
     * and the result is stored back into preferences.
     */
    fun getMostRecentSearch(isAuthenticated: Boolean)
    {
        viewModelScope.launch {
            // Built fresh and used only in the signed-in branch.
            val loadSearchRequest = LoadBuilderRequest()
            //  First branch logic is for guests whose search info will come from SharedPreferences
            if (!isAuthenticated) {
                var originState = SharedPreferencesManager.getSearchCriteria().origin.stateCode

                // Without an origin state there is no usable saved search, so emptyRecentSearch is
                // posted instead of a request.
                if (originState.isNullOrEmpty()) {
                    emptyRecentSearchMutable.postValue(true)
                }
                else{
                    loadSearchRequestMutable.postValue(SharedPreferencesManager.getSearchCriteria())
                }
            }
            else {
                val response = searchLoadsController.mostRecentSearch()
                // Default available date is today, in the same MM/dd/yyyy pattern as the saved
                // date it is compared against.
                var todayFormatted = CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")

                // Only Success fills the request or the empty-search LiveData. An Error posts an
                // error; an empty success (no recent search) posts nothing.
                when(response){
                    is NetworkState.Success -> {
                        val search = response.data

                        if (!search.originState.isNullOrEmpty())
                        {
                            // loadDate must be non-null whenever originState is set, or this
                            // throws. When the formatted saved date compares greater than or equal
                            // to today's string, it replaces today; otherwise today's date is
                            // kept.
                            if (DateUtils.getFormattedDateString("MM/dd/yyyy", search.loadDate!!) >= todayFormatted) {
                                todayFormatted =
                                    DateUtils.getFormattedDateString("MM/dd/yyyy", search.loadDate!!)
                            }

                            loadSearchRequest.availableDate = todayFormatted
                            // Null ids and radii become 0 and null names become "", matching the 0
                            // and empty defaults used as not set elsewhere.
                            loadSearchRequest.trailerSizeId = search.trailerSizeId ?: 0
                            loadSearchRequest.trailerTypeId = search.trailerTypeId ?: 0

                            loadSearchRequest.origin.radius = search.originRadius ?: 0
                            loadSearchRequest.destination.radius = search.destRadius ?: 0
                            loadSearchRequest.origin.city = search.originCity ?: ""
                            loadSearchRequest.origin.stateCode = search.originState
                            loadSearchRequest.destination.city = search.destCity ?: ""
                            loadSearchRequest.destination.stateCode = search.destState ?: ""
                            loadSearchRequest.origin.cityId = search.originCityId ?: 0
                            loadSearchRequest.destination.cityId = search.destCityId ?: 0

                            // Saved before posting, so a later guest-branch call reads this same
                            // search.
                            SharedPreferencesManager.setSearchCriteria(loadSearchRequest)
                            loadSearchRequestMutable.postValue(loadSearchRequest)
                        }
                        else {

                            emptyRecentSearchMutable.postValue(true)
                        }
                    }
                    is NetworkState.Error -> {
                        handleError(response)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Counts come from the server totals, not from the loaded list, and the result is 0 with no
     * response. Example: 40 total and 15 Book It Now gives STANDARD = 25.
     */
    fun getNumberOfListings(filterType: FilterType): Int
    {
        postedLoadResponseMutable.value?.let{
            return when(filterType){
                FilterType.BOTH -> it.totalPostingsCount
                FilterType.BOOK_IT_NOW -> it.totalBookItNowPostingsCount
                FilterType.STANDARD -> Math.abs(it.totalPostingsCount - it.totalBookItNowPostingsCount)
            }
        }

        return 0
    }

    val postedLoad: LiveData<PostedLoadResponse>
        get() = postedLoadResponseMutable

    fun getPostedLoadResponse(loadBuilderRequest: LoadBuilderRequest, authorizationType: Boolean = false)
    {
        viewModelScope.launch {
            val response = searchLoadsController.postedLoadSearch(loadBuilderRequest, authorizationType)

            when (response){
                is NetworkState.Error -> {
                    handleError(response)
                }

                is NetworkState.Success ->
                {
                    //  This sets the row id to pass into favorite API comes from the Loadsearch API
                    if (response.data.rowId == 0) {
                        // A new response without a rowId keeps the previous response's rowId (or
                        // 0). saveFavorite depends on this id.
                        response.data.rowId = postedLoadResponseMutable.value?.rowId ?: 0
                    }
                    // setPostedLoads stores the value synchronously, so the setFilter that follows
                    // filters the new list; reversing these two lines would filter the old one.
                    setPostedLoads(response.data)
                    setFilter()
                }

                else -> {
                    // Any state other than Success or Error is reported as an unexpected error.
                    errorMutable.postValue(R.string.txt_unexpected_error)
                }
            }
        }
    }

    /**
     * Unlike getPostedLoadResponse, this always sends true, publishes only to loadResponse and
     * drives the loading flag. It does not change the stored results or the filter.
     */
    fun getPostedLoads(loadSearchRequest: LoadBuilderRequest)
    {
        viewModelScope.launch {
            loadingMutable.postValue(true)
            val response = searchLoadsController.postedLoadSearch(loadSearchRequest, true)

            when (response){
                is NetworkState.Success ->{
                    loadResponseMutable.postValue(response.data)
                    loadingMutable.postValue(false)
                }
                else -> {
                    // Any non-success posts an empty response, so observers always get a value and
                    // loading always ends.
                    loadResponseMutable.postValue(PostedLoadResponse())
                    loadingMutable.postValue(false)
                }
            }
        }
    }

    /**
     * Maps the HTTP status to a message resource for error; a null argument posts nothing.
     * Example: 401 posts txt_no_authorization, and 404 falls to txt_unexpected_error.
     */
    fun handleError(response: NetworkState.Error<*>?) {
        response?.let {
            when(it.response.code()){
                450 -> errorMutable.postValue(R.string.txt_network_error)
                401 -> errorMutable.postValue(R.string.txt_no_authorization)
                500 -> errorMutable.postValue(R.string.txt_server_error)
                else -> errorMutable.postValue(R.string.txt_unexpected_error)
            }
        }
    }

    /**
     * Returns the first saved search that matches, or null. The origin matches on the same nonzero
     * cityId and radius, or, when the current cityId is 0, on the same stateCode alone.
     * Destination cityId and radius and both trailer ids must also be equal, and destination names
     * are not compared.
     */
    private fun findIdOfFavoriteIfExist(currentLoadBuilderRequest: LoadBuilderRequest, loadBuilderRequestList: List<LoadBuilderRequest>): LoadBuilderRequest? {
        loadBuilderRequestList.forEach { loadBuilderRequest ->
            if (((currentLoadBuilderRequest.origin.cityId != 0 && currentLoadBuilderRequest.origin.cityId == loadBuilderRequest.origin.cityId && currentLoadBuilderRequest.origin.radius == loadBuilderRequest.origin.radius) ||
                        (currentLoadBuilderRequest.origin.stateCode == loadBuilderRequest.origin.stateCode && currentLoadBuilderRequest.origin.cityId == 0)) &&
                    currentLoadBuilderRequest.destination.cityId == loadBuilderRequest.destination.cityId &&
                    currentLoadBuilderRequest.destination.radius == loadBuilderRequest.destination.radius &&
                    currentLoadBuilderRequest.trailerTypeId == loadBuilderRequest.trailerTypeId &&
                    currentLoadBuilderRequest.trailerSizeId == loadBuilderRequest.trailerSizeId
            )
                return loadBuilderRequest
        }

        return null
    }

    fun checkFavoriteStatus(isForceAuthentication: Boolean, loadBuilderRequest: LoadBuilderRequest){
        viewModelScope.launch {
            // NO_SHOW is posted only when enhanced search is off and the call is either not forced
            // or the request has no positive rowId. With enhanced search on, the lookup always
            // runs.
            if ((!isForceAuthentication || loadBuilderRequest.rowId <= 0) && !SharedPreferencesManager.enhancedSearchOn()) {
                favoriteStatusMutable.postValue(FavoriteStatus.NO_SHOW)
                return@launch
            }

            // A failed fetch posts an error and returns an empty list, which then leads to
            // NOT_FAVORITE.
            val favoriteSearches = fetchFavoriteSearches()
            val favoriteLoadBuilderRequest = findIdOfFavoriteIfExist(loadBuilderRequest, favoriteSearches)

            if (favoriteLoadBuilderRequest != null) {
                // Stored so that a later toggle removes this exact favorite.
                currentFavoriteId = favoriteLoadBuilderRequest.rowId
                favoriteStatusMutable.postValue(FavoriteStatus.IS_FAVORITE)
            }
            else{
                favoriteStatusMutable.postValue(FavoriteStatus.NOT_FAVORITE)
            }
        }
    }

    private suspend fun fetchFavoriteSearches(): List<LoadBuilderRequest> {
        val response = searchLoadsController.getFavoriteSearches()
        if (response is NetworkState.Success) {
            return response.data
        } else if (response is NetworkState.Error) {
            handleError(response)
        }
        return emptyList();
    }

    /**
     * Saves the search as a favorite, or removes it when it is one. With no status yet, the
     * status of this request is looked up first.
     */
    fun toggleFavoriteStatus(loadBuilderRequest: LoadBuilderRequest) {
        // Reads the current value synchronously. A status posted by checkFavoriteStatus may not be
        // visible yet, in which case this call starts another check.
        when (favoriteStatusMutable.value) {
            FavoriteStatus.IS_FAVORITE -> removeFavorite(currentFavoriteId)
            FavoriteStatus.NOT_FAVORITE -> saveFavorite()
            else -> checkFavoriteStatus(true, loadBuilderRequest)
        }
    }

    fun removeCurrentBookedLoad(value: PostedLoad)
    {
        viewModelScope.launch {
            // The list is changed in place. Reassigning the same object below is what notifies
            // observers; filteredLoads is not updated by this method.
            postedLoadResponseMutable.value?.postedLoads?.remove(value)
            postedLoadResponseMutable.value?.totalPostingsCount
            postedLoadResponseMutable.value = postedLoadResponseMutable.value
        }
    }

    fun removeFavorite(favoriteId: Int){
        viewModelScope.launch {
            when(val response = searchLoadsController.removeFavorite(favoriteId)){
                is NetworkState.Error -> {
                    handleError(response)
                }

                is NetworkState.Success -> {
                    // Success switches the status without re-querying the favorites list.
                    setFavoriteStatus(FavoriteStatus.NOT_FAVORITE)
                }

                else -> {
                    errorMutable.postValue(R.string.txt_unexpected_error)
                }
            }
        }
    }

    fun saveFavorite(){
        viewModelScope.launch {
            // The favorite saved is identified by the current response's rowId. A value of 0 means
            // there is nothing to save, so the method returns without changing the status or
            // posting an error.
            currentFavoriteId = postedLoadResponseMutable.value?.rowId ?:  0

            if (currentFavoriteId == 0) return@launch

            when(val response = searchLoadsController.saveFavorite(currentFavoriteId)){
                is NetworkState.Error -> {
                    handleError(response)
                }

                is NetworkState.Success -> {
                    setFavoriteStatus(FavoriteStatus.IS_FAVORITE)
                }

                else -> {
                    errorMutable.postValue(R.string.txt_unexpected_error)
                }
            }
        }
    }

    fun setActiveQuotes() {
        viewModelScope.launch {
            // The result is cast so that its data posts as the ArrayList activeQuotes holds.
            val response = loadQuoteController.getActiveLoadQuotesByCarrier() as NetworkState<ArrayList<ActiveLoadQuote>>
            when (response) {
                /* The API returned a response successfully. Data is the response object.*/
                is NetworkState.Success -> {
                    activeQuotesMutable.postValue(response.data)
                }

                is NetworkState.Error -> {
                    handleError(response)
                }

                else -> {
                    errorMutable.postValue(R.string.txt_unexpected_error)
                }
            }
        }
    }

    /**
     * The default argument reads the stored filter, so a call with no argument only recomputes the
     * list.
     */
    fun setFilter(filterType: FilterType = this.filterType)
    {
        this.filterType = filterType

        viewModelScope.launch {
            when(filterType){
                FilterType.BOTH -> {
                    // BOTH posts the stored list itself, not a copy.
                    filteredLoadsMutable.postValue(postedLoadResponseMutable.value?.postedLoads)
                }
                FilterType.STANDARD -> {
                    // Postings are split only by isBookItNowLoad(), so STANDARD and BOOK_IT_NOW
                    // together cover the stored list.
                    filteredLoadsMutable.postValue(postedLoadResponseMutable.value?.postedLoads?.filter{ it.isBookItNowLoad() == false})
                }
                FilterType.BOOK_IT_NOW -> {
                    filteredLoadsMutable.postValue(postedLoadResponseMutable.value?.postedLoads?.filter{ it.isBookItNowLoad() == true})
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The viewModelScope coroutine in
     * getPostedLoadResponse calls it there.
     */
    fun setPostedLoads(value: PostedLoadResponse) {
        postedLoadResponseMutable.value = value
    }

    fun setPostingType(value: LoadBuilderRequest.PostingTypes?)
    {
        // The field is set on the shared object, and the same object is posted again only to
        // notify observers.
        loadSearchRequestDataMutable.value?.postingType = value
        //  just call the mutable to trigger any observers to re-collect
        loadSearchRequestDataMutable.postValue(loadSearchRequestDataMutable.value)
    }

    fun startLoadingBar(){
        loadingMutable.postValue(true)
    }

    fun endLoadingBar(){
        loadingMutable.postValue(false)
    }

    /**
     * A missing origin state or city is sent as "".
     */
    fun validateBookItNowPosting(posting: PostedLoad){
        viewModelScope.launch {
            val responseFromServer = onlineLoadBookingController.validateBINPosting(posting.postId, posting.origin?.stateCode ?: "", posting.origin?.city ?: "")
            val load: BookItNowLoad?

            when(responseFromServer){
                is NetworkState.Success -> {
                    load = responseFromServer.data
                    // The broker name is taken from the posting's salesperson first name, and a
                    // null special instruction becomes "".
                    load.brokerName = posting.salesPersonFirstName
                    load.specialInstruction = posting.specialInstruction ?: ""
                    bookItNowLoadEvent.postValue(load)
                }
                else -> {
                    // Every non-success, errors included, yields a null event and nothing is
                    // posted to error, so observers must treat null as a failed validation.
                    load = null
                    bookItNowLoadEvent.postValue(load)
                }
            }
        }
    }
}
