/*
 * Shows a dialog that loads carriers from CarrierRepository into a spinner, lets the user pick
 * one, and on confirmation saves the choice and hands control back to the host activity. The
 * switchCarrier argument picks one of two modes. The first-time mode shows a single continue
 * button and finishes AuthResponseActivity. The switch mode shows OK/Cancel, preselects the
 * current company and restarts through MainActivity. onViewCreated calls loadCarriers, whose
 * observer calls populateCarriers, and that sets selectedCarrier for confirmSelectedCarrier to
 * read.
 */
package com.jaldazo.ui.authentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.ui.authentication.response.AuthResponseActivity
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CarrierApplication
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarrierSwitchingDialogFragment() : DialogFragment() {

    // switchCarrier is kept in the arguments, so the fragment the framework recreates through the
    // no-argument constructor (rotation, process restore) has it again.
    constructor(switchCarrier: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(AuthResponseActivity.SWITCH_CARRIER, switchCarrier) }
    }

    /**
     * Read from the arguments on every access. requireArguments throws when no bundle was set, so
     * the fragment must come from the Boolean constructor or get a bundle with this key. A missing
     * key reads as false.
     */
    private val switchCarrier: Boolean
        get() = requireArguments().getBoolean(AuthResponseActivity.SWITCH_CARRIER)

    @Inject
    lateinit var carrierRepository: CarrierRepository

    private lateinit var noCarriersAvailableLabel: TextView
    private lateinit var spinnerCarriers: AppCompatSpinner
    private lateinit var btnContinueToDashboard: Button
    private lateinit var welcomeToCarrierDashboardLabel: TextView
    /**
     * Stays null until populateCarriers runs, so confirming before carriers load only dismisses
     * the dialog.
     */
    var selectedCarrier: Carrier? = null

    @Inject
    lateinit var gson: Gson
    /**
     * Filled only in switch mode, from AuthUtils, to preselect the spinner entry.
     */
    private var companyName: String = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so carrierRepository and gson are set before any
        // view code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_carrier_selection, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; this stretches it to full width and sizes its
        // height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use view.findViewById() to initialize views
        noCarriersAvailableLabel = view.findViewById(R.id.label_no_carriers_available)!!
        spinnerCarriers = view.findViewById(R.id.spinner_carriers)!!
        btnContinueToDashboard = view.findViewById(R.id.btn_continue_to_dashbaord)!!
        welcomeToCarrierDashboardLabel = view.findViewById(R.id.label_welcome_to_carrier_dashboard)!!

        val llOkCancel: LinearLayout = view.findViewById(R.id.ll_ok_cancel)!!
        val btnOk: Button = view.findViewById(R.id.btn_ok)!!
        val btnCancel: Button = view.findViewById(R.id.btn_cancel)!!

        // Perform actions using initialized views
        if (switchCarrier) {
            welcomeToCarrierDashboardLabel.text = getString(R.string.switch_carrier_account)
            btnContinueToDashboard.visibility = View.GONE
            llOkCancel.visibility = View.VISIBLE
        } else {
            welcomeToCarrierDashboardLabel.text = getString(R.string.welcome_to_dashboard)
            btnContinueToDashboard.visibility = View.VISIBLE
            llOkCancel.visibility = View.GONE
        }

        loadCarriers()

        btnContinueToDashboard.setOnClickListener {
            confirmSelectedCarrier()
        }

        btnOk.setOnClickListener {
            confirmSelectedCarrier()
        }

        btnCancel.setOnClickListener {
            dismiss() // Dismiss the dialog
        }
        // Back presses and outside touches no longer close the dialog; only the dismiss calls
        // behind the buttons do.
        isCancelable = false
    }

    private fun populateCarriers(carriers: List<Carrier>) {
        val carrierNames = ArrayList<String>()
        for (carrier in carriers) {
            // Carriers with a null or empty name get no spinner entry, so spinner positions can
            // differ from list indexes. For example, carriers [A, "", B] give entries [A, B].
            if (carrier.carrierName.isNullOrEmpty().not()) {
                carrierNames.add(carrier.carrierName!!)
            }
        }
        val arrayAdapter = ArrayAdapter<String>(requireActivity(), R.layout.spinner_carriers, carrierNames)
        // Specify the layout to use when the list of choices appears
        arrayAdapter
            .setDropDownViewResource(R.layout.spinner_carriers_dropdown)
        // Apply the adapter to the spinner
        spinnerCarriers.adapter = arrayAdapter
        if (switchCarrier) {
            companyName = AuthUtils.getCompanyName(requireActivity())
            // getPosition returns -1 when the stored company name is not among the entries.
            val spinnerPosition = arrayAdapter.getPosition(this.companyName)

            //set the default according to value
            spinnerCarriers.setSelection(spinnerPosition)

        }
        // Matches the shown item's text against carrier names. With duplicate names, the last
        // matching carrier wins because the loop does not stop early.
        for (carrier in carriers) {
            if (spinnerCarriers.getSelectedItem() == carrier.carrierName) {
                selectedCarrier = carrier
            }
        }
        // Any later selection the spinner reports overwrites the carrier picked by the loop above.
        spinnerCarriers.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // pos counts only the carriers that have a spinner entry.
                selectedCarrier = carriers.filter { it.carrierName.isNullOrEmpty().not() }[pos]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    private fun loadCarriers() {
        // The repository call runs on IO, but LiveData.observe must be called on the main thread,
        // hence the switch to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val allCarriers = carrierRepository.getAllCarriers()
            withContext(Dispatchers.Main) {
                allCarriers.observe(this@CarrierSwitchingDialogFragment, Observer {
                    // The spinner is shown only for two or more carriers. With exactly one
                    // carrier, the label shows instead, populateCarriers is skipped and
                    // selectedCarrier stays null.
                    if (it.size > 1) {
                        noCarriersAvailableLabel.visibility = View.GONE
                        spinnerCarriers.visibility = View.VISIBLE
                        populateCarriers(it)
                    } else {
                        noCarriersAvailableLabel.visibility = View.VISIBLE
                        spinnerCarriers.visibility = View.GONE
                    }
                })
            }
        }
    }

    private fun confirmSelectedCarrier(){
        // Without a selection, nothing is saved and the dialog just closes.
        if (selectedCarrier != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Save the carrier id, store the JSON user info, and refresh the LaunchDarkly user
                // before leaving the IO thread. The dialog and activity are touched only on Main,
                // and only while the fragment lives: its destruction cancels this work.
                carrierRepository.saveSelectedCarrier(selectedCarrier!!.carrierId)
                Account().setUserInfo(
                    CarrierApplication.instance,
                    gson.toJson(selectedCarrier)
                )
                CarrierApplication.instance.updateLaunchDarklyUser()
                withContext(Dispatchers.Main) {
                    dismiss()
                    val currentActivity = this@CarrierSwitchingDialogFragment.activity
                    // Each mode assumes its host type: AuthResponseActivity when not switching,
                    // MainActivity when switching. Any other host makes the cast throw
                    // ClassCastException.
                    if (switchCarrier.not()) (currentActivity as AuthResponseActivity).finishActivity(true) else (currentActivity as MainActivity).restartApplication(false)
                }
            }

        } else {
            // Reached when no carrier was resolved, for example when there was only one carrier
            // and the spinner stayed hidden.
            dismiss()
        }
    }
}
