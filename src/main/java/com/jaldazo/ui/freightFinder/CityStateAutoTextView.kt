/*
 * An autocomplete field that fetches city/state suggestions from LocationController as the user
 * types and shows them in a dropdown. setUp installs a focus listener, and each focus gain clears
 * the "Any" placeholder, shows the keyboard and calls setupAutoComplete, which attaches a fresh
 * adapter and swaps in a new TextWatcher. The watcher runs a network search on an IO coroutine and
 * hands Success data to the adapter on the main thread, while Error responses go to
 * showNetworkError. Picking a row passes its CityStateSearchResult to cityStateValue, and losing
 * focus with three or fewer characters resets the text to "Any".
 */
package com.jaldazo.ui.freightFinder

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CityStateAutoTextView : MaterialAutoCompleteTextView{

    /**
     * Filled by the application component in initialize; a search before injection would throw on
     * this lateinit.
     */
    @Inject
    lateinit var locationController: LocationController
    /**
     * Null when the system service is not an InputMethodManager; handleFocusChange dereferences it
     * with !!, so a null here fails on focus gain.
     */
    var imm: InputMethodManager? = null
        private set
    /**
     * Receives the row the user picks in the dropdown, from the item click listener installed in
     * getItem.
     */
    var cityStateValue: ((cityState: CityStateSearchResult) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    /**
     * Text length at the end of the previous afterTextChanged, so a search only runs when the text
     * did not shrink, e.g. "Dallas" to "Dalla" (6 to 5) triggers no search.
     */
    private var lastTextLength = 0

    /** The watcher of the latest focus gain; the next focus gain replaces it. */
    private var cityStateWatcher: TextWatcher? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The application context must be a CarrierApplication; any other type makes this cast
        // throw.
        val application = context.applicationContext as CarrierApplication
        application.component.inject(this)
    }

    fun setupAutoComplete(analyticsAction: AnalyticsActions, mContext: Context) {

        val adapter = AutoCompleteTextViewAdapter(mContext, android.R.layout.simple_list_item_1, ArrayList<String>())
        this.setAdapter(adapter)

        var cityStateResponse: NetworkState<List<CityStateSearchResult>>
        var result: List<CityStateSearchResult>

        // Without this removal every focus gain would stack another watcher and fire one extra
        // search per keystroke.
        this.removeTextChangedListener(cityStateWatcher)
        cityStateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Search only while focused, with at least 3 characters that are not the "Any" placeholder
                if (this@CityStateAutoTextView!!.isFocused()
                    && ((lastTextLength <= this@CityStateAutoTextView!!.text.length) || (lastTextLength == this@CityStateAutoTextView!!.text.length))
                    && this@CityStateAutoTextView!!.text.length >= 3 && this@CityStateAutoTextView!!.text.toString() != "Any") {

                    // Each qualifying edit starts its own request in a new scope, so several can
                    // run at once and the adapter shows whichever response arrives last.
                    CoroutineScope(Dispatchers.IO).launch {

                        if (!SupportUtils.isNetworkConnected(context)) {
                            withContext(Dispatchers.Main) {
                                with(CommonUtils) { "Network Connection Unavailable".log() }
                            }
                        } else {
                            try {
                                cityStateResponse = locationController.cityStateSearch(s.toString())
                                when (cityStateResponse) {
                                    is NetworkState.Success -> {
                                        AnalyticsEventUtils.reportAnalyticsEvent(CarrierApplication.instance, AnalyticsEvents.CITY_SEARCH, analyticsAction)
                                        // The explicit cast is needed because cityStateResponse is
                                        // a local var captured by the lambda, which Kotlin cannot
                                        // smart cast.
                                        result = (cityStateResponse as NetworkState.Success<List<CityStateSearchResult>>).data
                                        withContext(Dispatchers.Main) {
                                            try {
                                                adapter.updateList(result)
                                            } catch (e: Exception) {
                                                Timber.d(e)
                                                FirebaseCrashlytics.getInstance().log(e.message!!)
                                            }
                                        }
                                    }
                                    is NetworkState.Error -> {
                                        AnalyticsEventUtils.reportAnalyticsEvent(CarrierApplication.instance, AnalyticsEvents.CITY_SEARCH, analyticsAction)
                                        // showNetworkError switches to the main thread itself, so
                                        // it can be called from this IO coroutine.
                                        showNetworkError(cityStateResponse as NetworkState.Error<*>)
                                    }
                                    else -> {}
                                }
                            } catch (e: Exception) {
                                // Any failure restarts the app from the splash screen
                                context.startActivity(Intent().setClass(context, SplashActivity::class.java)
                                    .putExtra("FromTimeoutException", true))
                            }
                        }
                    }
                }
                // Updated after every edit, including ones that did not search, so the next
                // comparison is against this edit's length.
                lastTextLength = this@CityStateAutoTextView!!.text.length
            }
        }
        this.addTextChangedListener(cityStateWatcher)
    }

    suspend fun showNetworkError(response: NetworkState.Error<*>) {
        withContext(Dispatchers.Main) {
            // Only 450, 500 and any unlisted code show a toast; 401 shows nothing and 503 is only
            // logged.
            when (response.response.code()) {
                401 -> {
                    // Unauthorized: nothing is shown
                }
                450 -> {
                    Toast.makeText(context, R.string.txt_network_error, Toast.LENGTH_LONG).show()
                }

                503 -> {
                    FirebaseCrashlytics.getInstance().log("SearchResultsViewModel: setError() -> NetworkState.Error Server Error 503 ")
                }
                500 -> {
                    Toast.makeText(context, R.string.txt_server_error, Toast.LENGTH_LONG).show()
                }
                else -> {
                    FirebaseCrashlytics.getInstance().log("ActiveQuotesViewModel: setError() -> NetworkState.Error callback had no code ")
                    Toast.makeText(context, R.string.txt_unexpected_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Rows come from cityStates, not from the String list given to ArrayAdapter, which stays
     * empty.
     */
    inner class AutoCompleteTextViewAdapter(private val context: Context, @LayoutRes private val layoutResource: Int,
                                            searchResults: List<String>) : ArrayAdapter<String>(context, layoutResource, searchResults) {

        private var cityStates: List<CityStateSearchResult> = emptyList()

        /**
         * The dropdown size follows the latest search result rather than the ArrayAdapter's own
         * list.
         */
        override fun getCount(): Int {
            return cityStates.size
        }

        /**
         * Recycles convertView when given; the cast works because the inflated layout's root is a
         * TextView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
            try {
                (convertView as TextView).setText(cityStates[position].getCityState())
            }
            catch(e: Exception) {
                Timber.d(e)
                FirebaseCrashlytics.getInstance().log(e.message!!)
            }
            return convertView
        }

        /**
         * Must run on the main thread, as notifyDataSetChanged redraws the dropdown; the watcher
         * calls it inside withContext(Dispatchers.Main).
         */
        fun updateList(results: List<CityStateSearchResult>) {
            cityStates = results
            notifyDataSetChanged()
        }

        /**
         * Returns only the city, which the autocomplete puts into the field on selection, while
         * the row itself shows getCityState.
         */
        override  fun getItem(position: Int): String {

            // The listener is set again on each getItem call; index is read against cityStates at
            // click time, so it points into the newest results.
            this@CityStateAutoTextView.setOnItemClickListener { parent, view, index, id ->
                cityStateValue?.invoke(cityStates[index])
                imm?.hideSoftInputFromWindow(windowToken, 0)
                // Clearing focus runs handleFocusChange with hasFocus false, which leaves a
                // selected city of four or more characters in place.
                clearFocus()
            }
            return (cityStates[position].city)
        }
    }

    /**
     * The adapter and text watcher are set up on each focus gain, not here; each focus gain
     * replaces the earlier watcher.
     */
    fun setUp(mContext: Context, analyticsAction: AnalyticsActions) {
        // The adapter and watcher are built later in handleFocusChange, so setUp must be called
        // before the field first gains focus.
        this.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            handleFocusChange(this@CityStateAutoTextView, analyticsAction, mContext, view, hasFocus)
        }
    }

    companion object {
        private fun handleFocusChange(
            textView: CityStateAutoTextView,
            analyticsAction: AnalyticsActions,
            mContext: Context,
            view: View,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                // Throws if imm is null, since initialize may leave it unset.
                textView.imm!!.showSoftInput(textView, 0)
                if (textView.text.toString() == "Any") {
                    // Passing false sets the text without filtering; the watcher still fires but
                    // sees fewer than 3 characters and skips the search.
                    textView.setText("", false)
                }
                textView.setupAutoComplete(analyticsAction, mContext)
            } else {
                // With three or fewer characters the field falls back to "Any", e.g. "Dal" becomes
                // "Any" while "Dall" is kept.
                if (textView.text.length <= 3 && textView.text.toString() != "Any") {
                    textView.setText("Any", false)
                }
            }
        }
    }
}
