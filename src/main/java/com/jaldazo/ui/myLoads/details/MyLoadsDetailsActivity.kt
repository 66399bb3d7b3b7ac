/*
 * Shows one load's details in tabs and offers actions to call or email the broker, send a check
 * call, add a document, rate the load or find a reload. onCreate reads the load from the launching
 * intent before init builds the pager and click listeners, so every action works on that
 * mobileLoad. Rating goes from the More dialog through an authentication check and a status check
 * to a rating dialog. That dialog's Submit button is rebound after show to
 * RatingDialogSubmitListener, which can write the rating back into mobileLoad. Image picks and
 * check calls return through onActivityResult, and granted camera or document permissions re-run
 * the add-document action.
 */
package com.jaldazo.ui.myLoads.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.databinding.ActivityMyLoadsDetailsBinding
import com.jaldazo.models.myLoads.LoadRatingRequest
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import com.jaldazo.ui.documentCrop.DocumentCropActivity
import com.jaldazo.ui.myLoads.emailBroker.MyLoadsEmailBrokerActivity
import com.jaldazo.ui.one_time_check_call.OneTimeCheckCallActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.RateMeUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.imagecropper.CropImage
import javax.inject.Inject
import timber.log.Timber

class MyLoadsDetailsActivity : BaseActivity(), IMyLoadsDetailsView, ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject internal lateinit var presenter: MyLoadsDetailsPresenter<IMyLoadsDetailsView>
    /**
     * Not private because RatingDialogSubmitListener reads it to save the rating.
     */
    @Inject lateinit var loadController: LoadController
    @Inject lateinit var rateMeUtils: RateMeUtils

    private lateinit var binding: ActivityMyLoadsDetailsBinding

    private lateinit var myLoadsDetailsPagerAdapter: MyLoadsDetailsPagerAdapter

    /**
     * Starts as an empty MobileLoad and is replaced in onCreate when the intent carries one. It is
     * internal so RatingDialogSubmitListener can store a submitted rating in it.
     */
    internal var mobileLoad: MobileLoad = MobileLoad()
    /**
     * Stays true when the intent has no MobileLoad extra, so the rate-me dialog then shows.
     * Otherwise onCreate sets it from fromAutoDispatchSuccess, which defaults to false. It is
     * cleared on first use, so the prompt appears at most once per activity instance.
     */
    private var rateMePending = true

    override fun addDocumentButtonClick() {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.MY_LOADS, AnalyticsActions.ADD_DOCUMENT)
        // Passes the load's customerRequiresOriginalBols flag to the capture bottom sheet.
        // onRequestPermissionsResult calls this method again once camera or document permissions
        // are granted.
        DocumentCaptureUtils.openDocumentCaptureBottomSheet(this, mobileLoad.customerRequiresOriginalBols)
    }

    override fun callBrokerButtonClick() {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.MY_LOADS, AnalyticsActions.CALL_BROKER)
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.CALL_BROKER, AnalyticsActions.LOAD_DETAILS)
        val salesPersonName = mobileLoad.salesPersonName
        val tqlPhoneNumber = SharedPreferencesManager.getTqlNumber(this)
        // The !! throws if SharedPreferencesManager returns no stored number. The load's sales
        // person name and extension are passed along with it.
        CommonUtils.callTqlNumber(this, salesPersonName, tqlPhoneNumber!!.number, mobileLoad.extension, null)
    }

    override fun contactTQLButtonClick(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.MY_LOADS, AnalyticsActions.EMAIL_BROKER)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "transition")

        // Finds the screen-space centre of the tapped button and sends it as the
        // EXTRA_CIRCULAR_REVEAL_X/Y extras. For example, a view at x=100 that is 200px wide gives
        // centerX 200.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val centerX = location[0] + view.width / 2
        val centerY = location[1] + view.height / 2

        val intent = Intent(this, MyLoadsEmailBrokerActivity::class.java)
        // Uses the same key and serializable form that onCreate reads back.
        intent.putExtra("MobileLoad", mobileLoad)
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", centerX)
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", centerY)
        ContextCompat.startActivity(this, intent, options.toBundle())
    }

    override fun finishActivity() {
        finish()
    }

    override fun findReloadButtonClick() {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.MY_LOADS, AnalyticsActions.FIND_RELOAD)
        // Builds no search here: the load goes back to the calling screen as a LoadBuilderRequest
        // with result code 22, and the caller must check for 22 to act on it.
        val loadBuilderRequest = LoadBuilderRequest(this, mobileLoad)
        val intent = Intent()
        intent.putExtra("LoadBuilderRequest", loadBuilderRequest)
        this.setResult(22, intent)
        finish()
    }

    /**
     * Opens the authentication screen with request code 26, bringing an existing instance to the
     * front without animation. The extras mark authentication as required.
     */
    fun startAuthRequest() {
        val intent = Intent(this, AuthRequestActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("FinishAction", "Header")
        intent.putExtra("RequestAction", "Header")
        intent.putExtra("isRequired", true)
        startActivityForResult(intent, 26)
    }

    override fun restartMainScreen() {

    }

    /**
     * Tabs are built before listeners, and both rely on mobileLoad already being set from the
     * intent in onCreate.
     */
    override fun init() {
        initTabs()
        initOnClickListeners()
    }

    override fun initOnClickListeners() {
        binding.btnMyLoadsDetailsCall.setOnClickListener { callBrokerButtonClick() }
        binding.btnMyLoadsDetailsEmail.setOnClickListener { contactTQLButtonClick(it) }
        binding.btnMyLoadsDetailsCheckcall.setOnClickListener { oneTimeCheckCallButtonClick() }
        binding.btnMyLoadsDetailsAddDocument.setOnClickListener { addDocumentButtonClick() }
        binding.btnMyLoadsDetailsMore.setOnClickListener { moreButtonDialog() }
    }

    override fun initTabs() {
        val fragmentManager: FragmentManager = supportFragmentManager
        myLoadsDetailsPagerAdapter = MyLoadsDetailsPagerAdapter(fragmentManager, mobileLoad)

        binding.pagerMyLoadsDetails.apply {
            adapter = myLoadsDetailsPagerAdapter
        }

        // setupWithViewPager takes its tab count and titles from the pager's adapter, so the
        // adapter has to be set first.
        binding.tabsMyLoadsDetails.apply {
            setupWithViewPager(binding.pagerMyLoadsDetails)
        }
    }

    /**
     * Builds the rating dialog from loadRatingRequest, copying its rating, star count and step
     * size onto the bar.
     */
    fun showRatingDialog(loadRatingRequest: LoadRatingRequest) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_load_rating, null)

        val ratingBar = dialogView.findViewById<RatingBar>(R.id.dialog_rating_bar)
        val ratingError = dialogView.findViewById<TextView>(R.id.tv_load_rating_error)
        val llContact = dialogView.findViewById<LinearLayout>(R.id.ll_rating_contact)
        val contactMe = dialogView.findViewById<SwitchCompat>(R.id.switch_rating_contact)
        val tvComment = dialogView.findViewById<TextView>(R.id.tv_rating_comment_label)
        val etComment = dialogView.findViewById<EditText>(R.id.et_rating_comment)

        ratingBar.apply {
            rating = loadRatingRequest.rating
            numStars = loadRatingRequest.numStars
            stepSize = loadRatingRequest.stepSize
        }

        // Tapping anywhere on the contact row toggles the switch, which fires the listener below.
        llContact.setOnClickListener {
            contactMe.isChecked = !contactMe.isChecked
        }

        // Turning contact off restores the normal label and colour. It hides the error only when
        // the request's rating is above 0, meaning the initial rating or the last value Submit
        // copied from the bar. For example, after a Submit with 0 stars, switching contact off
        // leaves the error shown.
        contactMe.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvComment.text = resources.getString(R.string.comments_req)
            } else {
                tvComment.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
                tvComment.text = resources.getString(R.string.txt_comments)
                if (loadRatingRequest.rating > 0) {
                    ratingError.visibility = View.GONE
                }
            }
        }

        builder.setView(dialogView)
        builder.setTitle(resources.getString(R.string.txt_rate))

        // Add action buttons
        builder.setPositiveButton("Submit", NoOpDialogClickListener)
        builder.setNegativeButton("Cancel"
        ) { dialog, _ ->
            // Log Analytics event
            AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.RATE_LOAD, AnalyticsActions.CANCEL)

            // Hides the keyboard and blocks further input before dismissing, matching what a
            // successful submit does.
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etComment.windowToken, 0)
            etComment.inputType = InputType.TYPE_NULL
            dialog.dismiss()
        }

        // Back or an outside touch closes the dialog without running the Cancel handler, so no
        // cancel event is reported in that case.
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.show()

        // AlertDialog buttons dismiss the dialog on any click, so the no-op listener is replaced
        // here, after show(), when getButton can return the button. This keeps the dialog open
        // when validation fails.
        val dialogBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        dialogBtn.setOnClickListener(RatingDialogSubmitListener(this, loadRatingRequest, ratingBar, contactMe, etComment, tvComment, ratingError, dialog))
    }

    /**
     * The check-call path in onActivityResult calls rateMeUtils directly and is not limited by
     * this flag.
     */
    fun showRateMeDialogIfNeeded() {
        if (rateMePending) {
            rateMePending = false
            rateMeUtils.showRateMeDialog(this)
        }
    }

    /**
     * Shows a small menu with Rate Load and Find Reload. Each button runs its action and then
     * dismisses the menu; Find Reload has already finished the activity by then.
     */
    override fun moreButtonDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_my_loads_more, null)

        val rateLoadButton = dialogView.findViewById<Button>(R.id.btn_my_loads_more_rate_load)
        val findReloadButton = dialogView.findViewById<Button>(R.id.btn_my_loads_more_find_reload)

        builder.setView(dialogView)

        val dialog = builder.show()
        dialog.setCancelable(true)
        // The !! relies on show() having created the dialog's window.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        rateLoadButton.setOnClickListener {
            ratingButtonClick()
            dialog.dismiss()
        }

        findReloadButton.setOnClickListener {
            findReloadButtonClick()
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Image picked for document capture
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val imageUri = CropImage.getPickImageResultUri(this, data)

            // Check file type for validity
            if (DocumentCaptureUtils.isUriValidImageType(this, imageUri)) {
                val intent = Intent(this, DocumentCropActivity::class.java)
                intent.putExtra("ImageUri", imageUri.toString())
                intent.putExtra("PONumber", mobileLoad.poNumber)

                // A pending document type saved in preferences is forwarded and then cleared, so
                // it applies to this one crop only. When none is saved, the DocumentType extra is
                // left out.
                val documentType = appPreferencesHelper.currentDocumentCaptureType
                Timber.e("documentType: $documentType")
                if (documentType != null) {
                    intent.putExtra("DocumentType", documentType)
                    appPreferencesHelper.currentDocumentCaptureType = null
                }

                startActivity(intent)
            } else {
                Toast.makeText(this, "File format not supported", Toast.LENGTH_LONG).show()
            }
        }

        // Check call sent for rate me dialog
        if (requestCode == 33) {
            // Request 33 comes from oneTimeCheckCallButtonClick. The prompt shows only when the
            // result carries isCheckCallSent as true; a null data intent counts as false.
            if (data?.getBooleanExtra("isCheckCallSent", false) == true) {
                rateMeUtils.showRateMeDialog(this)
            }
        }
    }

    /**
     * Back, the back key and the toolbar's up arrow all go through finishActivity, which just
     * finishes.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before init, whose helpers use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_loads_details)
        presenter.onAttach(this)

        // The load and rateMePending are read only when a MobileLoad extra exists. A null
        // serializable keeps the empty default load but still reads the auto-dispatch flag.
        if (intent.extras != null) {
            if (intent.hasExtra("MobileLoad")) {
                if (intent.getSerializableExtra("MobileLoad") != null) {
                    mobileLoad = intent.getSerializableExtra("MobileLoad") as MobileLoad
                }

                rateMePending = intent.getBooleanExtra("fromAutoDispatchSuccess", false)
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Set after the extra is read so the title shows the real PO number.
        toolbar.title = "PO# ${mobileLoad.poNumber}"
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar was just called.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // init has to run after mobileLoad is set; the rate-me prompt then shows if it is still
        // pending.
        init()
        showRateMeDialogIfNeeded()
    }

    /**
     * The search key is swallowed and the back key finishes. Other keys return false without
     * reaching super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_SEARCH -> true
            KeyEvent.KEYCODE_BACK -> {
                finishActivity()
                true
            }
            else -> false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Logs the grant results as JSON next to the request code.
        Timber.i(Gson().toJson(grantResults) + " | " + requestCode + " | ")

        when (requestCode) {
            // Camera permission request
            5 ->
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.i("PERMISSION_REQUEST_CAMERA - GRANTED")
                    addDocumentButtonClick()
                } else {
                    Timber.i("PERMISSION_REQUEST_CAMERA - DENIED")
                }

            // Document capture permissions request
            8 -> {
                // Request 8 needs every returned result to be granted before capture starts again;
                // any single denial shows the message instead.
                var allGranted = true
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        allGranted = false
                    }
                }
                if (allGranted) {
                    Timber.i("PERMISSION_REQUEST_DOCUMENT_CAPTURE - GRANTED")
                    addDocumentButtonClick()
                } else {
                    showMessage("Camera and Storage permissions are required to use this feature.")
                    Timber.i("PERMISSION_REQUEST_DOCUMENT_CAPTURE - DENIED")
                }
            }
            else -> {

            }
        }
    }

    override fun oneTimeCheckCallButtonClick() {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.MY_LOADS, AnalyticsActions.ADD_CHECK_CALL)
        val intent = Intent(this, OneTimeCheckCallActivity::class.java)
        intent.putExtra("MobileLoad", mobileLoad)
        // Request 33 lets onActivityResult show the rate-me prompt after a check call is sent.
        startActivityForResult(intent, 33)
    }

    override fun ratingButtonClick() {
        // Checks run in order: authentication first, then status 0, which is refused with a toast.
        // Any other status opens the rating dialog built from the load.
        if (!AuthUtils.isAuthenticationValid(this)) {
            showAuthenticationDialog()
        } else if (mobileLoad.status == 0){
            Toast.makeText(this, "Load Rating is only available for active or delivered loads.", Toast.LENGTH_LONG).show()
        } else {
            showRatingDialog(LoadRatingRequest(mobileLoad))
        }
    }

    /**
     * Login starts the auth request and closes this dialog; Cancel only closes it.
     */
    override fun showAuthenticationDialog() {
        val authDialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.rate_load_authentication, null)

        val loginBtn = dialogView.findViewById<Button>(R.id.btn_auth_login_rateload)
        val cancelBtn = dialogView.findViewById<Button>(R.id.btn_auth_cancel_rateload)

        authDialogBuilder.setView(dialogView)

        val authenticationDialog = authDialogBuilder.create()
        loginBtn.setOnClickListener {
            startAuthRequest()
            authenticationDialog.dismiss()
        }

        cancelBtn.setOnClickListener(DismissDialogClickListener(authenticationDialog))

        //Disable outer touch for dialog
        authenticationDialog.show()
        // Applied after show, so back presses and outside touches cannot close the dialog, leaving
        // only its two buttons.
        authenticationDialog.setCancelable(false)
    }

    override fun showProgressDialog() {

    }

    override fun dismissProgressDialog() {

    }
}
