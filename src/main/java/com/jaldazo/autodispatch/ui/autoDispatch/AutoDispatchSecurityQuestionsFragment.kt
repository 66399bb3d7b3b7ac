/*
 * Runs a form in which a driver answers whether they are empty and picks a trailer type and size.
 * A driver who is not signed in also enters an MC or DOT number. The host must be an
 * AutoDispatchActivity, because the fragment reads and writes its autoDispatchLoadInfo, cancels
 * through its presenter and calls continueForward on success. onCreateView inflates the binding
 * and calls init, which restores earlier answers and wires the controls. The picker dialogs set
 * the labels and selected ids. Continue runs validateAndSubmit, which checks fields, trailer
 * matches, MC/DOT and emptiness, in that order. The attempt counter and empty flag live in the
 * companion object, so every instance shares them.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.autodispatch.databinding.FragmentAutoDispatchSecurityQuestionsBinding
import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

class AutoDispatchSecurityQuestionsFragment : Fragment() {

    /**
     * Set by the trailer type dialog, and by init from the restored label text. It starts at 0.
     */
    private var selectedTrailerTypeId = 0
    /**
     * Set by the trailer size dialog, and by init from the restored label text. It starts at 0.
     */
    private var selectedTrailerSizeId = 0
    /**
     * Inflated in onCreateView before init runs; every toggle, dialog and handler reads views
     * through it, so none of them may run before that.
     */
    lateinit var binding: FragmentAutoDispatchSecurityQuestionsBinding

    companion object {
        /**
         * Number of counted submits after which an MC/DOT mismatch cancels the auto-dispatch with
         * FAILED_MC_OR_DOT.
         */
        const val NUMBER_OF_ATTEMPTS = 3

        /**
         * Counts submits that pass the field and trailer checks, whether or not MC/DOT then
         * matches; init resets it to 0. Example: three failing guest submits take it from 0 to 1,
         * 2, then 3, and the third one cancels.
         */
        var failedAttempts = 0

        /**
         * Set only in the are-you-empty dialog's Select handler, from whether the chosen label is
         * Yes; validateAndSubmit and getValidationErrorMessage read it through isDriverEmpty.
         */
        var driverEmpty = false

        /**
         * Labels listed by the are-you-empty dialog; the chosen one is stored in the load info and
         * compared to Yes, ignoring case, by isYesAnswer.
         */
        private val areYouEmptyOptions = arrayOf("Yes", "No")
    }

    /**
     * Requires the empty answer and the trailer type and size labels to be non-empty; a signed-out
     * user also needs an MC or DOT that parsed as an Int. MC/DOT text that is blank or not numeric
     * arrives here as null. Returns true only if every check passes.
     */
    private fun validateInputs(mcNumber : Int?, dotNumber : Int?, areYouEmptyString : String?, trailerTypeString : String?, trailerSizeString: String?) : Boolean {
        val validationErrorText = this.resources.getString(R.string.dispatch_form_validation_error);
        // Hides the banner and restores every field's normal look first, so red marks from an
        // earlier submit never linger on fields that are now filled.
        toggleValidationMessage(false, validationErrorText)
        toggleAreYouEmptyValidation(true)
        toggleMcNumberValidation(true)
        toggleDotNumberValidation(true)
        toggleTrailerTypeValidation(true)
        toggleTrailerSizeValidation(true)

        var isValidAll = true

        if(areYouEmptyString.isNullOrEmpty()) {
            toggleAreYouEmptyValidation(false)
            isValidAll = false
        }

        // Only signed-out users need an MC or DOT, and both fields turn red when neither parsed,
        // for example MC "abc" with DOT blank.
        if(!isUserAuthenticated() && mcNumber == null && dotNumber == null) {
            toggleMcNumberValidation(false)
            toggleDotNumberValidation(false)
            isValidAll = false
        }

        if(trailerTypeString.isNullOrEmpty()) {
            toggleTrailerTypeValidation(false)
            isValidAll = false
        }

        if(trailerSizeString.isNullOrEmpty()) {
            toggleTrailerSizeValidation(false)
            isValidAll = false
        }

        // The banner shows the generic form error only when at least one check failed.
        toggleValidationMessage(!isValidAll, validationErrorText)

        return isValidAll
    }

    /**
     * Compares the typed MC/DOT text with the load's record. When both are typed, both must match.
     * Otherwise a typed MC equal to the load's MC, or a DOT equal to the load's DOT, is enough.
     * Example: MC "123" with DOT blank and load MC "123" passes; MC "123" with DOT "9" and load
     * DOT "8" fails and shows the mismatch banner. Values are compared as text, so "0123" does not
     * equal "123".
     */
    private fun checkMcOrDotMatch(loadInfo : AutoDispatchLoadInfo, mcNumberInput: String?, dotNumberInput: String?) : Boolean {

        //If there is an active user, bypass mc/dot check
        if(isUserAuthenticated())
            return true

        val loadMcNumber = loadInfo.mcNumber
        // A null or empty DOT on the load becomes null; from validateAndSubmit a blank typed DOT
        // is an empty string, so it cannot equal that null.
        val loadDotNumber = if (loadInfo.dotNumber.isNullOrEmpty()) null else loadInfo.dotNumber
        val wrongMcDotMessage = "We're sorry, that MC or DOT number does not match our records. Please try again."

        // Clears any banner left by validateInputs or an earlier attempt before the mismatch
        // banner may be shown.
        toggleValidationMessage(false, wrongMcDotMessage)

        //At this point, we need to make sure that entered MC/DOT number matches what the load contains
        //Entered MC/DOT can either have something in it, or both
        if(!mcNumberInput.isNullOrEmpty() && !dotNumberInput.isNullOrEmpty()) {
            if(mcNumberInput == loadMcNumber && dotNumberInput == loadDotNumber) {
                return true
            }

            toggleValidationMessage(true, wrongMcDotMessage)
        }
        else if((!mcNumberInput.isNullOrEmpty() && mcNumberInput == loadMcNumber) || dotNumberInput == loadDotNumber) {
            //Either MC or DOT may be empty, but we still match at least one field on the record -- success
            return true
        }
        else {
            toggleValidationMessage(true, wrongMcDotMessage)
        }

        return false
    }

    /**
     * Signed-in users skip MC/DOT entry, validation and matching.
     */
    private fun isUserAuthenticated() : Boolean {
        return AuthUtils.isAuthenticationValid(activity)
    }

    /**
     * Handles Continue. A failed trailer or empty check cancels through the host presenter,
     * passing its status and the message from getValidationErrorMessage, and reports an analytics
     * action. continueForward runs only when MC/DOT matches and the driver answered Yes.
     */
    private fun validateAndSubmit(loadInfo : AutoDispatchLoadInfo) {

        // These Int values feed only validateInputs; checkMcOrDotMatch and the stored load info
        // use the raw text instead.
        val inputMcNumber = binding.etAutoDispatchMcNumber.text.toString().toIntOrNull()
        val inputDotNumber = binding.etAutoDispatchDotNumber.text.toString().toIntOrNull()

        val areYouEmptyString = binding.tvAutoDispatchAreYouEmpty.text.toString()
        val inputTrailerType = binding.tvAutoDispatchTrailerType.text.toString()
        val inputTrailerSize = binding.tvAutoDispatchTrailerSize.text.toString()

        if(!validateInputs(inputMcNumber, inputDotNumber, areYouEmptyString, inputTrailerType, inputTrailerSize))
            return

        //Cancel the auto-dispatch and return immediately if the selected trailer type does not match
        if(!isTrailerTypeMatch()){

            // Built before cancelling, so it lists every rule that currently fails, including
            // "must be empty" when the driver answered No; the trailer label is passed as the
            // third argument.
            var validationErrorMessage = getValidationErrorMessage()

            (activity as AutoDispatchActivity).presenter.cancelAutoDispatch(
                AutoDispatchStatusTypes.FAILED_TRAILER_TYPE,
                validationErrorMessage,
                binding.tvAutoDispatchTrailerType.text.toString()
            )

            AnalyticsEventUtils.reportAnalyticsEvent(activity!!,
                AnalyticsEvents.AUTO_DISPATCH,
                AnalyticsActions.CANCELLED_FAILED_TRAILER_TYPE)
            return
        }

        //Cancel the auto-dispatch and return immediately if the selected trailer size does not match
        if(!isTrailerSizeMatch()){

            var validationErrorMessage = getValidationErrorMessage()

            (activity as AutoDispatchActivity).presenter.cancelAutoDispatch(
                AutoDispatchStatusTypes.FAILED_TRAILER_SIZE,
                validationErrorMessage,
                binding.tvAutoDispatchTrailerSize.text.toString()
            )

            AnalyticsEventUtils.reportAnalyticsEvent(activity!!,
                AnalyticsEvents.AUTO_DISPATCH,
                AnalyticsActions.CANCELLED_FAILED_TRAILER_SIZE)
            return
        }

        // Written only after both trailer checks pass; init reads them back into the labels when
        // the view is created again.
        loadInfo.inputTrailerType = binding.tvAutoDispatchTrailerType.text.toString()
        loadInfo.inputTrailerSize = binding.tvAutoDispatchTrailerSize.text.toString()

        // Incremented before the MC/DOT check, so every submit that reaches this point counts,
        // including matching ones and those by signed-in users.
        failedAttempts++

        val isMcOrDotMatch = checkMcOrDotMatch(loadInfo, binding.etAutoDispatchMcNumber.text.toString(), binding.etAutoDispatchDotNumber.text.toString())

        //If MC/DOT matches record, and the driver is empty, we continue with the tender/book process
        if(isMcOrDotMatch) {

            // The MC/DOT text is saved into the load info only on this success path, right before
            // continueForward.
            if(isDriverEmpty()) {
                loadInfo.inputMcNumber = binding.etAutoDispatchMcNumber.text.toString()
                loadInfo.inputDotNumber = binding.etAutoDispatchDotNumber.text.toString()

                (activity as AutoDispatchActivity).continueForward()
            }
            else {
                //If the driver is not empty, we want to cancel the auto-dispatch process, and notify the driver
                var validationErrorMessage = getValidationErrorMessage()

                (activity as AutoDispatchActivity).presenter.cancelAutoDispatch(
                    AutoDispatchStatusTypes.FAILED_EMPTY,
                    validationErrorMessage
                )

                AnalyticsEventUtils.reportAnalyticsEvent(activity!!,
                    AnalyticsEvents.AUTO_DISPATCH,
                    AnalyticsActions.CANCELLED_NOT_EMPTY)
            }
        }
        else {
            //If there is no user (i.e. the guest flow), we must make sure there is an mc or dot that matches record
            //If mc or dot does NOT match record, the user is notified that something does not match

            if(failedAttempts >= NUMBER_OF_ATTEMPTS)
            {
                //Here, we reached failure state for not matching mc or dot
                (activity as AutoDispatchActivity).presenter.cancelAutoDispatch(
                    AutoDispatchStatusTypes.FAILED_MC_OR_DOT
                )

                AnalyticsEventUtils.reportAnalyticsEvent(activity!!,
                    AnalyticsEvents.AUTO_DISPATCH,
                    AnalyticsActions.CANCELLED_FAILED_MC_DOT)

                // Returning here skips the empty check, so reaching the limit always ends as
                // FAILED_MC_OR_DOT, even if the driver answered No.
                return
            }

            // Below the limit a mismatch alone cancels nothing: the banner from checkMcOrDotMatch
            // stays and the driver may retry. An answer of No still cancels at once with
            // FAILED_EMPTY.
            if(!isDriverEmpty()) {

                var validationErrorMessage = getValidationErrorMessage()

                (activity as AutoDispatchActivity).presenter.cancelAutoDispatch(
                    AutoDispatchStatusTypes.FAILED_EMPTY,
                    validationErrorMessage
                )

                AnalyticsEventUtils.reportAnalyticsEvent(activity!!,
                    AnalyticsEvents.AUTO_DISPATCH,
                    AnalyticsActions.CANCELLED_NOT_EMPTY)
            }
        }
    }

    private fun isDriverEmpty(): Boolean {
        return driverEmpty
    }

    /**
     * True only when the load lists trailer size ids and one of them equals selectedTrailerSizeId.
     * A null or empty list fails, and the starting id 0 passes only if the list holds 0.
     */
    private fun isTrailerSizeMatch() : Boolean {
        val loadInfo = (this.activity as AutoDispatchActivity).autoDispatchLoadInfo
        val matchingTrailerSizes = loadInfo.trailerSizeIds

        return matchingTrailerSizes != null
                && matchingTrailerSizes.isNotEmpty()
                && matchingTrailerSizes.contains(selectedTrailerSizeId)
    }

    /**
     * Same rule as isTrailerSizeMatch, applied to the load's trailer type ids and
     * selectedTrailerTypeId.
     */
    private fun isTrailerTypeMatch() : Boolean {
        val loadInfo = (this.activity as AutoDispatchActivity).autoDispatchLoadInfo
        val matchingTrailerTypes = loadInfo.trailerTypeIds

        return matchingTrailerTypes != null
                && matchingTrailerTypes.isNotEmpty()
                && matchingTrailerTypes.contains(selectedTrailerTypeId)
    }

    /**
     * Copies saved answers from the host's load info into the form and recovers the selected ids
     * from the restored labels through SharedPreferencesManager. It then wires the buttons and
     * cards, hides MC/DOT entry for signed-in users and resets failedAttempts.
     */
    fun init(){
        val loadInfo = (this.activity as AutoDispatchActivity).autoDispatchLoadInfo

        binding.tvAutoDispatchAreYouEmpty.text = loadInfo.areYouEmpty
        binding.tvAutoDispatchTrailerType.text = loadInfo.inputTrailerType
        binding.tvAutoDispatchTrailerSize.text = loadInfo.inputTrailerSize
        // Ids are looked up only for non-empty labels; otherwise they keep their current value,
        // which is 0 on a new instance.
        if (!loadInfo.inputTrailerType.isNullOrEmpty())
            selectedTrailerTypeId = SharedPreferencesManager.getTrailerTypeId(activity!!,
                loadInfo.inputTrailerType.toString(), false)
        if (!loadInfo.inputTrailerSize.isNullOrEmpty())
            selectedTrailerSizeId = SharedPreferencesManager.getTrailerSizeId(loadInfo.inputTrailerSize)
        binding.etAutoDispatchMcNumber.setText(loadInfo.inputMcNumber)
        binding.etAutoDispatchDotNumber.setText(loadInfo.inputDotNumber)

        // Both buttons check connectivity first and show the network dialog instead when offline.
        binding.btnAutoDispatchSecurityQuestionsContinue.setOnClickListener {
            if (SupportUtils.isNetworkConnected(activity!!))
                validateAndSubmit(loadInfo)
            else
                SupportUtils.showNetworkDialog(activity!!)
        }

        binding.btnAutoDispatchSecurityQuestionsCancel.setOnClickListener {
            if (SupportUtils.isNetworkConnected(activity!!))
                (activity as AutoDispatchActivity).showAreYouSureDialog()
            else
                SupportUtils.showNetworkDialog(activity!!)
        }

        binding.cardAutoDispatchAreYouEmpty.setOnClickListener {
            showAreYouEmptyDialog()
        }

        binding.cardAutoDispatchTrailerType.setOnClickListener {
            showTrailerTypeDialog()
        }

        binding.cardAutoDispatchTrailerSize.setOnClickListener {
            showTrailerSizeDialog()
        }

        // Hiding these fields matches validateInputs and checkMcOrDotMatch, which skip MC/DOT for
        // signed-in users.
        if(isUserAuthenticated()) {
            binding.llAutoDispatchMcDotEntry.visibility = View.GONE
        }

        failedAttempts = 0
    }

    /**
     * The one-element selection array is shared with SingleChoiceIndexListener, which writes each
     * tapped index into it, so the Select handler reads the last tap.
     */
    private fun showAreYouEmptyDialog() {
        val selection = intArrayOf(0)
        try {
            val selectedString = binding.tvAutoDispatchAreYouEmpty.text.toString()
            // indexOfFirst yields -1 when the label is blank or matches no option, so no item
            // starts checked.
            selection[0] = areYouEmptyOptions.indexOfFirst { it == selectedString }
        } catch (e: Exception) {}

        try {
            val alertDialogBuilder = AlertDialog.Builder(activity!!, R.style.LightDialog)
            alertDialogBuilder.setTitle("Select an option")
            val arrayAdapter =
                ArrayAdapter(activity!!, R.layout.custom_single_choice_item, areYouEmptyOptions)
            alertDialogBuilder.setSingleChoiceItems(
                arrayAdapter,
                selection[0],
                SingleChoiceIndexListener(selection)
            )

            // If nothing was tapped and nothing was preset (-1), Select clears the label to an
            // empty string, which validateInputs then flags.
            alertDialogBuilder.setPositiveButton("Select") { dialog, _ ->
                binding.tvAutoDispatchAreYouEmpty.text =
                    if (selection[0] >= 0) areYouEmptyOptions[selection[0]] else ""

                // Writes the answer into the host's load info for init to restore, then sets the
                // shared driverEmpty flag from it.
                var loadInfo = (activity as AutoDispatchActivity).autoDispatchLoadInfo
                loadInfo.areYouEmpty = binding.tvAutoDispatchAreYouEmpty.text.toString()

                (activity as AutoDispatchActivity).autoDispatchLoadInfo = loadInfo

                driverEmpty = isYesAnswer(binding.tvAutoDispatchAreYouEmpty.text.toString())

                dialog.dismiss()
            }

            alertDialogBuilder.setNegativeButton("Cancel", AreYouEmptyCancelListener)

            alertDialogBuilder.setCancelable(true)
            alertDialogBuilder.show()
            SupportUtils.hideKeyboard(activity!!)
        } catch (e: Exception) {}
    }

    /**
     * The null-safe call yields null for a null string, and comparing with true turns that into
     * false; otherwise any case of Yes counts.
     */
    private fun isYesAnswer(areYouEmptyString : String?): Boolean {
        return true == areYouEmptyString?.equals("Yes", ignoreCase = true)
    }

    /**
     * Hides the soft keyboard, then lists trailer sizes from SharedPreferencesManager; returns
     * without a dialog when the list is null or empty.
     */
    private fun showTrailerSizeDialog() {
        val inputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val trailerSizeList: MutableList<String>? =
            SharedPreferencesManager.getTrailerSizes(false)

        inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)

        if (trailerSizeList == null || trailerSizeList.isEmpty()) return

        try {
            val trailerSizeArraySize = trailerSizeList.size
            // Empty names stay as null entries in the array.
            val trailerSizeArray = arrayOfNulls<String>(trailerSizeArraySize)
            for (i in 0 until trailerSizeArraySize) {
                if (trailerSizeList.isNotEmpty() && trailerSizeList[i].isNotEmpty()) {
                    trailerSizeArray[i] = trailerSizeList[i]
                }
            }
            val selection = intArrayOf(0)
            try {
                val selectedString = binding.tvAutoDispatchTrailerSize.text
                if (selectedString != null) {
                    // Pre-checks the entry equal to the label text. With no match, find returns
                    // null, so indexOf gives the index of the first null entry, or -1 when there
                    // is none.
                    selection[0] = trailerSizeArray.indexOf(trailerSizeArray.find { it == selectedString })
                }
            } catch (e: Exception) {
            }

            try {
                val alertDialogBuilder = AlertDialog.Builder(activity!!, R.style.LightDialog)
                alertDialogBuilder.setTitle("Select a Trailer Size")
                val arrayAdapter = ArrayAdapter(
                    activity!!, R.layout.custom_single_choice_item, trailerSizeArray
                )

                alertDialogBuilder.setSingleChoiceItems(
                    arrayAdapter,
                    selection[0],
                    TrailerSizeChoiceListener(selection)
                )

                // While selection is -1, Select does nothing and the dialog stays open. Otherwise
                // it sets the label and looks up selectedTrailerSizeId by the chosen name.
                alertDialogBuilder.setPositiveButton("Select") { dialog, _ ->
                    if (selection[0] >= 0) {
                        binding.tvAutoDispatchTrailerSize.text = trailerSizeArray[selection[0]]

                        selectedTrailerSizeId = SharedPreferencesManager.getTrailerSizeId(trailerSizeArray[selection[0]])

                        dialog.dismiss()
                    }
                }
                alertDialogBuilder.setNegativeButton("Cancel", TrailerSizeCancelListener)

                alertDialogBuilder.setCancelable(true)
                alertDialogBuilder.show()
                SupportUtils.hideKeyboard(activity!!)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Lists trailer types from SharedPreferencesManager, falling back to a built-in JSON list
     * parsed with Gson when none are stored, and shows them in a single-choice dialog.
     */
    private fun showTrailerTypeDialog() {
        try {
            var trailerTypeList : MutableList<TrailerType>? = SharedPreferencesManager.getTrailerTypes(
                activity!!, false
            )

            if(trailerTypeList == null || trailerTypeList.size == 0) {

                trailerTypeList = Gson().fromJson<ArrayList<TrailerType>>(
                    "[{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":5,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"}]",
                    object : TypeToken<ArrayList<TrailerType?>?>() {}.type
                )
            }

            // Only the trailerType names go into the dialog; the id is looked up by name when
            // Select is pressed.
            trailerTypeList?.let { trailerList ->
                val trailerArray = arrayOfNulls<String>(trailerList.size)
                for (i in 0 until trailerList.size) {
                    if (trailerList.isNotEmpty()) {
                        trailerArray[i] = trailerList[i].trailerType
                    }
                }

                var selection = intArrayOf(0)
                // Chooses the preset index: the last entry whose name equals a non-empty label, -1
                // for a blank label, or 0 (the first entry) when a non-empty label matches
                // nothing. Example: a blank label gives -1, and a label equal to the third name
                // gives 2.
                try {
                    for(i in 0 until trailerList.size) {

                        var selectedString = binding.tvAutoDispatchTrailerType.text

                        if(selectedString.isNotEmpty()) {
                            if (trailerList[i].trailerType ==  binding.tvAutoDispatchTrailerType.text.toString()) {
                                selection[0] = i
                            }
                        }
                        else {
                            selection[0] = -1
                        }
                    }
                } catch (e: Exception) {
                }

                try {
                    val alertDialogBuilder = AlertDialog.Builder(activity!!, R.style.LightDialog)
                    alertDialogBuilder.setTitle("Select a Trailer Type")

                    val arrayAdapter = ArrayAdapter(activity!!, R.layout.custom_single_choice_item, trailerArray)

                    alertDialogBuilder.setSingleChoiceItems(arrayAdapter, selection[0], TrailerTypeChoiceListener(selection))

                    // As with sizes, Select ignores -1 and keeps the dialog open; otherwise it
                    // sets the label and looks up selectedTrailerTypeId by name.
                    alertDialogBuilder.setPositiveButton("Select") { dialog, which ->
                        if (selection[0] >= 0) {
                            binding.tvAutoDispatchTrailerType.setText(trailerArray[selection[0]])

                            selectedTrailerTypeId = SharedPreferencesManager.getTrailerTypeId(activity!!,
                                trailerArray[selection[0]].toString(), false)

                            dialog.dismiss()
                        }
                    }

                    alertDialogBuilder.setNegativeButton("Cancel", TrailerTypeCancelListener)

                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.show()
                    SupportUtils.hideKeyboard(activity!!)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reports the screen view and a STARTED event each time the view is created, then runs init on
     * the newly inflated binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentAutoDispatchSecurityQuestionsBinding.inflate(inflater, container, false)

        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_AUTO_DISPATCH_SECURITY_QUESTIONS)
        AnalyticsEventUtils.reportAnalyticsEvent(activity!!, AnalyticsEvents.AUTO_DISPATCH, AnalyticsActions.STARTED)

        init()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each validation toggle shows the normal border and text colour when valid, or the error
     * border and a red label when not.
     */
    private fun toggleAreYouEmptyValidation(isValid:Boolean) {
        if (isValid) {
            binding.cardAutoDispatchAreYouEmpty.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvAutoDispatchAreYouEmptyLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_text))
        } else {
            binding.cardAutoDispatchAreYouEmpty.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvAutoDispatchAreYouEmptyLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_red))
        }
    }

    fun toggleTrailerTypeValidation(isValid: Boolean) {
        if (isValid) {
            binding.cardAutoDispatchTrailerType.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvAutoDispatchTrailerTypeLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_text))
        } else {
            binding.cardAutoDispatchTrailerType.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvAutoDispatchTrailerTypeLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_red))
        }
    }

    fun toggleTrailerSizeValidation(isValid: Boolean) {
        if (isValid) {
            binding.cardAutoDispatchTrailerSize.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvAutoDispatchTrailerSizeLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_text))
        } else {
            binding.cardAutoDispatchTrailerSize.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvAutoDispatchTrailerSizeLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_red))
        }
    }

    private fun toggleMcNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.etAutoDispatchMcNumber.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvAutoDispatchMcNumberLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_text))
        } else {
            binding.etAutoDispatchMcNumber.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvAutoDispatchMcNumberLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_red))
        }
    }

    private fun toggleDotNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.etAutoDispatchDotNumber.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvAutoDispatchDotNumberLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_text))
        } else {
            binding.etAutoDispatchDotNumber.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvAutoDispatchDotNumberLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.ux_red))
        }
    }

    /**
     * Shared by validateInputs and checkMcOrDotMatch, so the last call in a submit decides which
     * message, if any, stays visible.
     */
    fun toggleValidationMessage(doShow : Boolean, errorMessage : String) {
        if(doShow) {
            binding.tvAutoDispatchTopError.visibility = View.VISIBLE
            binding.tvAutoDispatchTopError.text = errorMessage
        }
        else {
            binding.tvAutoDispatchTopError.visibility = View.GONE
        }
    }

    /**
     * Starts with a newline and adds a newline plus dash line for each rule that currently fails
     * (not empty, trailer type, trailer size), then ends with another newline. Example: an empty
     * driver with only the size wrong gives a blank line, the size line and a trailing newline.
     */
    private fun getValidationErrorMessage() : String {

        var validationMessage = "\n"

        if(!isDriverEmpty()) {
            validationMessage = "${validationMessage}\n-You must be empty"
        }

        if(!isTrailerTypeMatch()) {
            validationMessage = "${validationMessage}\n-Trailer type must match ACME records"
        }

        if(!isTrailerSizeMatch()) {
            validationMessage = "${validationMessage}\n-Trailer size must match ACME records"
        }

        return validationMessage + "\n"
    }
}
