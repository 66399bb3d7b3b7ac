/*
 * Shows a form for quoting on a posted load, sends the quote through the injected view model, and
 * reports the outcome in a dialog. onCreateView inflates the binding, sets up the toolbar and
 * reads the posted load from the arguments. onViewCreated attaches the input formatters, prefills
 * the contact fields and observes the view model. A submit click builds a SaveLoadQuote into the
 * shared loadQuote field, marks invalid fields, and sends the quote only when the form is valid.
 * The view model's response then opens a dialog whose OK button leaves the screen, and may first
 * post a result to the parent fragment manager.
 */
package com.jaldazo.ui.submitQuote

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.LoadQuoteController
import com.jaldazo.core.data.models.loadQuote.SaveLoadQuote
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.ActivitySubmitQuoteBinding
import com.jaldazo.ui.SubBaseFragment
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubmitQuoteFragment : SubBaseFragment() {

    @Inject
    lateinit var loadQuoteController: LoadQuoteController

    @Inject
    lateinit var submitQuoteViewModel: SubmitQuoteViewModel

    /**
     * Assigned in onCreateView; every other method reads its views through it, so none of them may
     * run before that.
     */
    internal lateinit var binding: ActivitySubmitQuoteBinding

    /**
     * Replaced on each submit click; toggleGlobalValidation and the submitResponse observer read
     * this field, so both see the quote from the latest click.
     */
    private var loadQuote = SaveLoadQuote()
    /**
     * Stays a default PostedLoad when the arguments carry no "PostedLoad" entry.
     */
    internal var postedLoad = PostedLoad()

    private lateinit var toolBar: Toolbar
    private lateinit var toolbarTitle: TextView

    companion object {
        /**
         * A null postedLoad leaves the bundle empty, so the fragment keeps its default PostedLoad.
         */
        fun newInstance(postedLoad: PostedLoad?): SubmitQuoteFragment {
            // Supply the posted load as an argument.
            return SubmitQuoteFragment().also {
                it.arguments = Bundle().apply {
                    if (postedLoad != null) {
                        putSerializable("PostedLoad", postedLoad)
                    }
                }
            }
        }
    }
/*===================================================*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ActivitySubmitQuoteBinding.inflate(inflater, container, false)

        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_SUBMIT_QUOTE)
        setHasOptionsMenu(true)
        toolBar = binding.root.findViewById<Toolbar>(R.id.fragment_toolbar)!!
        toolbarTitle = binding.root.findViewById<TextView>(R.id.toolbar_title)!!
        toolBar.setNavigationIcon(R.drawable.ic_back_button)
        toolbarTitle.text = getString(R.string.txt_submit_quote)

        // The toolbar arrow goes through the activity's back dispatcher, so it leaves the screen
        // the same way as system back.
        toolBar.setNavigationOnClickListener { view ->
            handleBackClick(view)

        } //end  toolbar back button clicked

        arguments?.let {
            // The key must match the one written in newInstance.
            if(it.containsKey("PostedLoad")) {
                postedLoad = CommonUtils.getSerializableCompat(it, "PostedLoad", PostedLoad::class.java)
            }
        }


        return binding.root
    }
    private fun handleBackClick(view: View?) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleSentDialogOk(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Called from the confirmation dialog; the parent is notified only for a positive rate, then
     * the screen is closed.
     */
    private fun handleConfirmClick(loadQuote: SaveLoadQuote,dialog: DialogInterface, i: Int) {
        dialog.dismiss()

        // notify the parent fragment to update the quoted value
        if (loadQuote.rate > 0) {
            val bundle = Bundle()
            bundle.putBoolean("QuoteAlreadySubmitted", true)
            // MyQuote is the rate field's displayed text as the rate watcher formatted it, not the
            // numeric rate.
            bundle.putString("MyQuote", binding.etSubmitQuoteTargetRate.text.toString())

            // The result is posted from a coroutine that runs its block only while the fragment is
            // at least RESUMED.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    parentFragmentManager.setFragmentResult(
                        "21",
                        bundle
                    )
                }
            }
        }
        // requireActivity would throw once the fragment is detached, so back is only dispatched
        // while it is still added.
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    fun hideKeyboard() {

        // Uses this fragment's root view window token, so the view must exist when this is called.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    private fun addListeners() {
        binding.btnSubmitQuote.setOnClickListener { view ->
           handleSubmitClick(view)
        }

        // The only affine format equals the primary one, so phone input always follows this mask.
        // The value callback is empty; submit reads the field text and strips its non-digits.
        val primaryFormat = "([000]) [000]-[0000]"
        val affineFormats = mutableListOf<String>()
        affineFormats += "([000]) [000]-[0000]"

        val phoneMaskListener =
            MaskedTextChangedListener(primaryFormat, affineFormats, true,
                binding.etSubmitQuotePhoneNumber, null,
                object: MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {

                    }
                })


        // The same mask listener is registered both as the text watcher and as the focus listener.
        binding.etSubmitQuotePhoneNumber.addTextChangedListener(phoneMaskListener)
        binding.etSubmitQuotePhoneNumber.onFocusChangeListener = phoneMaskListener

        // Regroups the rate on every edit and wraps it in the txt_rate_formatted template.
        binding.etSubmitQuoteTargetRate.addTextChangedListener(object : TextWatcher {
            var changeFormat: String = ""
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Text that is empty or only "$" clears the field instead of formatting it.
                changeFormat = binding.etSubmitQuoteTargetRate.text.toString()
                if (changeFormat == "" || changeFormat == "$") {
                    binding.etSubmitQuoteTargetRate.removeTextChangedListener(this)
                    binding.etSubmitQuoteTargetRate.setText("")
                    binding.etSubmitQuoteTargetRate.addTextChangedListener(this)
                } else {
                    val format: DecimalFormat = DecimalFormat("##,###")
                    // The watcher is removed before setText and added back afterwards, because
                    // setText would call afterTextChanged again and recurse.
                    binding.etSubmitQuoteTargetRate.removeTextChangedListener(this)

                    // The "$" and "," added by earlier passes are stripped. Example: typing 6
                    // after "12,345" gives "12,3456", which becomes 123456 and then "123,456".
                    val digits: String = changeFormat.replace("$", "").replace(",", "")

                    binding.etSubmitQuoteTargetRate.setText(
                        getString(R.string.txt_rate_formatted, format.format(digits.toInt()).toString()))

                    // After setText the cursor would not follow the new text, so it is moved to
                    // the end and further digits are added after the last one.
                    binding.etSubmitQuoteTargetRate.setSelection(binding.etSubmitQuoteTargetRate.text!!.length)
                    binding.etSubmitQuoteTargetRate.addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Name and email are trimmed of leading and trailing characters up to a space, comments are
     * passed as typed, and the rate is passed as its displayed text. The phone keeps only digits,
     * so "(555) 123-4567" becomes "5551234567".
     */
    private fun handleSubmitClick(view: View?) {
        hideKeyboard()//dismiss keyboard when click the submit button
        //Set up the LoadQuoteData. Note that we have to strip out anything not counted as a number from the phone.
        loadQuote = submitQuoteViewModel.buildSubmitQuote(
            postedLoad,
            binding.etSubmitQuoteContactName.text.toString().trim { it <= ' ' },
            binding.etSubmitQuotePhoneNumber.text.toString().replace("\\D+".toRegex(),""),
            binding.etSubmitQuoteEmailAddress.text.toString().trim { it <= ' ' },
            binding.etSubmitQuoteTargetRate.text.toString(),
            binding.etSubmitQuoteComments.text.toString()
        )

        // Field errors are refreshed on both outcomes, so a valid form clears earlier marks. The
        // outcome of a submit arrives later through the submitResponse observer.
        val isValid = submitQuoteViewModel.isPageValid(loadQuote)
        toggleGlobalValidation(isValid)

        if (isValid) { //the form is complete.
            submitQuoteViewModel.submitLoadQuote(loadQuote)
        }
        // Sent on every click, whether the form was valid or not, with commas removed from the
        // posted load's flat rate.
        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(),
            Events.QUOTE_CONVERSION,
            AnalyticsEventHelper.buildQuoteConversionAnalyticsEvent(
                ParameterValues.SUBMIT_QUOTE, ParameterValues.SEND, postedLoad.postId,
                loadQuote.quotedRate,
                postedLoad.getFlatRateString().replace(",".toRegex(), "")
            )
        )
    }

    /*===================================================*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress overlay stays hidden until the loading LiveData emits true.
        binding.submitQuoteProgressLayout.root.visibility = View.GONE

        // Listeners are attached before the prefill, so the prefilled phone number also passes
        // through the mask watcher.
        addListeners()

        binding.etSubmitQuoteContactName.setText(AuthUtils.getUserName())
        // The stored phone number is formatted with the US country code before the mask watcher
        // sees it.
        binding.etSubmitQuotePhoneNumber.setText(PhoneNumberUtils.formatNumber(AuthUtils.getUserPhoneNumber().ifEmpty { ""}, Locale.US.country))
        binding.etSubmitQuoteEmailAddress.setText(AuthUtils.getEmailAddress()?.ifEmpty { "" })

        // Observed with the view lifecycle, so no dialog is opened after the view is destroyed.
        // Each response is matched to the loadQuote field from the most recent click.
        submitQuoteViewModel.submitResponse.observe(viewLifecycleOwner) { response: Boolean ->
            if(response) {
                // The confirmation with hours is shown only for a positive rate. A zero rate shows
                // the plain sent dialog; a false response (the quote was not saved) an error.
                if(loadQuote.rate > 0) {
                    // The hours value comes from the view model and is based on the posted load's
                    // load date.
                    showConfirmDialog(
                        submitQuoteViewModel.getHoursValid(
                            postedLoad.loadDate
                        ),loadQuote
                    )
                } else {
                    showSubmittedDialog()
                }
            } else
                showMessage(R.string.standard_error_msg)
        }

        // Shows the progress overlay while the view model reports loading and hides it otherwise.
        submitQuoteViewModel.loading.observe(viewLifecycleOwner) { isLoading: Boolean ->
            if(isLoading) {
               binding.submitQuoteProgressLayout.root.visibility = View.VISIBLE
            } else {
                binding.submitQuoteProgressLayout.root.visibility = View.GONE
            }
        }
    }

    // end onViewCreated

    private fun showFieldError(isValid: Boolean, textInputLayoutParam: TextInputLayout, errorText: Int) {
        // The first assignment is always overwritten. In the end an invalid field shows the
        // errorText string with its error enabled, and a valid field has its error cleared and
        // disabled.
        textInputLayoutParam.error = getString(errorText)
        if (!isValid) textInputLayoutParam.error = getString(errorText)
        else textInputLayoutParam.error = null
        textInputLayoutParam.isErrorEnabled = !isValid
    }

    /* ==========================================================================================
     MARK: support functions
    *=========================================================================================== */
    private fun showSubmittedDialog() {
        // The dialog cannot be dismissed by touching outside it or pressing back, so its OK
        // button, which also closes the screen, is the only way out.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.submit_quote_message_sent)
        builder.setNegativeButton(R.string.txt_ok) { dialog, i -> handleSentDialogOk(dialog, i) }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showConfirmDialog(hours: Int, loadQuote :SaveLoadQuote) {
        val builder = AlertDialog.Builder(requireActivity())
        // hours chooses the plural form and also fills its format argument, so 1 gives the
        // singular text and 5 the plural.
        builder.setMessage(resources.getQuantityString(R.plurals.submit_quote_confirmation_text, hours, hours))
        builder.setNegativeButton(resources.getString(R.string.txt_ok)) { dialog, i ->  handleConfirmClick(loadQuote, dialog, i)}
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    //Create Toggle Global Validation
    //This will show error tags on each invalid field and the top error when the page is not valid
    fun toggleGlobalValidation(globalValidation: Boolean) {
        // Each field is marked on its own check, independently of globalValidation. The comment
        // check also takes the rate, so whether comments are required can depend on the rate.
        validateContactName(submitQuoteViewModel.isValidName(loadQuote.contactName))
        validatePhone(submitQuoteViewModel.isValidPhone(loadQuote.phone))
        validateEmail(submitQuoteViewModel.isValidEmail(loadQuote.email))
        //Required field check
        validateComments(submitQuoteViewModel.isValidMessage(loadQuote.comments,loadQuote.rate))
        // The top error banner shows exactly when the whole page is invalid.
        binding.tvSubmitQuoteTopError.visibility = if (globalValidation) View.GONE else View.VISIBLE
    }

    //validate individual fields
    //Phone
    private fun validatePhone(isValid: Boolean) {
        // The phone error is shown on the cardSubmitQuotePhoneNumber layout.
        showFieldError(isValid, binding.cardSubmitQuotePhoneNumber, R.string.help_phone_number_error)
    }

    //Comments
    private fun validateComments(isValid: Boolean) {
        // The comment error is shown on the cardSubmitQuoteComments layout.
        showFieldError(isValid, binding.cardSubmitQuoteComments, R.string.help_message_error)
    }

    //Validate Contact name
    private fun validateContactName(isValid: Boolean) {
        // The contact name error is shown on the tvContactName layout, not on a card layout like
        // the other fields.
        showFieldError(isValid, binding.tvContactName, R.string.help_contact_name_error)
    }


    //Email address
    private fun validateEmail(isValid: Boolean) {
        // The email error is shown on the cardSubmitQuoteEmailAddress layout, using the
        // help_email_address_error message.
        showFieldError(isValid, binding.cardSubmitQuoteEmailAddress, R.string.help_email_address_error)
    }
}

// end class SubmitQuoteFragment
