/*
 * Shows one payment invoice in a three-tab pager and offers actions to call about it, open a
 * contact screen, or capture a document for it. newInstance stores the invoice under the "Invoice"
 * argument, and onCreateView reads it, wires the toolbar, tabs and buttons, and asks the view
 * model for carrier pay terms by the invoice's PO number. The pay terms arrive later through
 * LiveData and are cached in fields, so the document sheet and the scanner launch use whatever
 * terms arrived last. The call, contact and document-choice actions report an analytics event
 * before acting.
 */
package com.jaldazo.payments.ui.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.BottomSheetDocumentTypeBinding
import com.jaldazo.payments.databinding.ActivityPaymentDetailsBinding
import com.jaldazo.payments.di.PaymentsComponent
import com.jaldazo.payments.ui.PaymentsBaseFragment
import com.jaldazo.payments.ui.PaymentsViewModel
import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils

import java.util.Locale

import javax.inject.Inject

class PayDetailsFragment : PaymentsBaseFragment(), ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject
    internal lateinit var appPreferencesHelper: AppPreferencesHelper
    /**
     * When non-null, the document analytics events label the user as lightly authenticated, ahead
     * of the anonymous-role check.
     */
    private var securityToken: LoadSecurityToken? = null
    /**
     * Mirrors isFactoring from the latest observed pay terms. It stays false until the observer
     * fires, so a final-paperwork tap before then goes straight to the scanner.
     */
    private var factoring = false

    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel
    /**
     * Holds an empty default until onCreateView finds an "Invoice" argument. Without one, the
     * default's PO number is used for analytics, the pay-terms request and the scanner extras.
     */
    private var invoice = Invoice()
    var toolBar: Toolbar by onDestroyNullable()
    private var toolbarTitle: TextView by onDestroyNullable()
    private var binding: ActivityPaymentDetailsBinding by onDestroyNullable()
    /**
     * The initializer reads invoice, so the invoice has to be assigned before this adapter is
     * first read for the pager to get the passed invoice rather than the empty default.
     */
    private val paymentDetailsPagerAdapter by onDestroyNullable {
        PaymentDetailsPagerAdapter(
            childFragmentManager,
            invoice,
            viewLifecycleOwner.lifecycle
        )
    }
    /**
     * Sent to the scanner as the "PayTerms" extra. The empty default is sent if no terms have been
     * observed yet.
     */
    private var payTerms: CarrierPayTerms = CarrierPayTerms()

    override fun inject(paymentsComponent: PaymentsComponent) {
        paymentsComponent.inject(this)
    }

    /**
     * Builds the view, restores the invoice, sets up tabs and click handlers, and starts the
     * pay-terms request, so the view model's answer lands on an observer that is already
     * registered.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityPaymentDetailsBinding.inflate(inflater, container, false)

        toolBar = binding.root.findViewById(R.id.fragment_toolbar)
        toolbarTitle = binding.root.findViewById(R.id.toolbar_title)
        toolBar.setNavigationIcon(R.drawable.ic_back_button)
        toolbarTitle.text = getString(R.string.txt_payment_details)
        toolBar.setNavigationOnClickListener {
            // Routes the toolbar back arrow through the activity's back dispatcher, so any
            // registered back callbacks run as they would for the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val args = arguments
        // The tabs and pager are only set up when an invoice was passed, so an empty-argument
        // fragment shows no pages.
        if (args != null && args.containsKey("Invoice")) {

            // The mediator indexes this array by page position, so positions 0 to 2 map to these
            // three titles, and a fourth page from the adapter would index past its end.
            val tabTitles = arrayOf(
                context!!.getString(R.string.txt_details),
                context!!.getString(R.string.txt_comcheks),
                context!!.getString(R.string.txt_documents)
            )

            // Done before the adapter is assigned on the next statement, keeping the order the
            // adapter's initializer relies on.
            invoice = CommonUtils.getSerializableCompat(args, "Invoice", Invoice::class.java)

            binding.pagerPaymentDetails.adapter = paymentDetailsPagerAdapter
            TabLayoutMediator(
                binding.tabsPaymentDetails,
                binding.pagerPaymentDetails
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]
            }.attach()

        }

        binding.btnPaymentDetailsCall.setOnClickListener {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.CALL_CONVERSION,
                AnalyticsEventHelper.buildPONumberConversionAnalyticsEvent(
                    ParameterValues.PAYMENTS,
                    ParameterValues.PHONE_ICON,
                    invoice.poNumber
                )
            )

            // An empty number from getTQLNumber skips the confirmation dialog and only asks for
            // phone permissions.
            if (CommonUtils.getTQLNumber(requireActivity()).isNotEmpty()) {
                confirmCallTql(requireActivity())
            } else {
                PermissionsUtils.requestPhonePermissions(requireActivity())
            }
        }

        binding.btnPaymentDetailsContact.setOnClickListener {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.EMAIL_CONVERSION,
                AnalyticsEventHelper.buildPONumberConversionAnalyticsEvent(
                    ParameterValues.PAYMENTS,
                    ParameterValues.EMAIL_ICON,
                    invoice.poNumber
                )
            )
            val activityIntent =
                Intent(requireActivity(), PaymentContactTQLActivity::class.java)
            // Passes the whole serializable invoice to the contact screen under the same "Invoice"
            // key this fragment reads.
            activityIntent.putExtra("Invoice", invoice)
            startActivity(activityIntent)
        }
        binding.btnPaymentDetailsAddDocument.setOnClickListener {
            // Opens the sheet without reporting an event. Each choice inside the sheet reports its
            // own event.
            showDocumentTypeSheet(this, invoice.originalRequired)
        }
        // The observer is tied to the view lifecycle, so results after the view is destroyed are
        // not delivered to it.
        paymentsViewModel.payTerms.observe(viewLifecycleOwner) {
            factoring = it.isFactoring
            payTerms = it
        }
        paymentsViewModel.getCarrierPayTerms(invoice.poNumber)
        return binding.root
    }

    @SuppressLint("InflateParams")
    private fun showDocumentTypeSheet(fragment: Fragment, originalsRequired: Boolean) {
        val view = requireActivity().layoutInflater
            .inflate(R.layout.bottom_sheet_document_type, null)
        val dialog = BottomSheetDialog(
            requireActivity()
        )
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        val binding = BottomSheetDocumentTypeBinding.bind(view)

        binding.btnBsLumper.setOnClickListener {
            // The chosen category is saved in preferences and also sent as the "DocumentType"
            // extra, so both carry the same value when the scanner starts.
            appPreferencesHelper.currentDocumentCaptureType = DocumentCategory.LUMPER
            openDocumentScanner(DocumentCategory.LUMPER)
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionAnalyticsEvent(
                    ParameterValues.PAYMENTS,
                    ParameterValues.LUMPER_RECEIPT,
                    ParameterValues.DOCUMENTS_ICON,
                    if (securityToken != null) {
                        // The auth label is picked in order: a security token gives lightly
                        // authenticated, then the anonymous role gives unauthenticated, and
                        // otherwise the user counts as authenticated. The same choice is repeated
                        // in the other two sheet buttons.
                        ParameterValues.LIGHTLY_AUTHENTICATED
                    } else if (AuthUtils.isAnonymousRole(context)) {
                        ParameterValues.UNAUTHENTICATED
                    } else {
                        ParameterValues.AUTHENTICATED
                    }
                )
            )
            dialog.dismiss()
        }

        binding.btnBsBol.setOnClickListener {
            appPreferencesHelper.currentDocumentCaptureType = DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL
            openDocumentScanner(DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL)
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionAnalyticsEvent(
                    ParameterValues.PAYMENTS,
                    ParameterValues.BOL,
                    ParameterValues.DOCUMENTS_ICON,
                    if (securityToken != null) {
                        ParameterValues.LIGHTLY_AUTHENTICATED
                    } else if (AuthUtils.isAnonymousRole(context)) {
                        ParameterValues.UNAUTHENTICATED
                    } else {
                        ParameterValues.AUTHENTICATED
                    }
                )
            )

            dialog.dismiss()
        }


        binding.btnBsFinalPayment.setOnClickListener {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionAnalyticsEvent(
                    ParameterValues.PAYMENTS,
                    ParameterValues.FINAL_PAYMENT_PAPERWORK,
                    ParameterValues.DOCUMENTS_ICON,
                    if (securityToken != null) {
                        ParameterValues.LIGHTLY_AUTHENTICATED
                    } else if (AuthUtils.isAnonymousRole(context)) {
                        ParameterValues.UNAUTHENTICATED
                    } else {
                        ParameterValues.AUTHENTICATED
                    }
                )
            )
            // With factoring on, no scanner opens. The sheet closes and an alert shows instead,
            // and its OK button reopens a fresh document sheet so the user can pick another type.
            if (factoring) {
                val builder = AlertDialog.Builder(activity)
                builder.setPositiveButton(R.string.txt_ok) { alertDialog: DialogInterface, _: Int ->
                    alertDialog.dismiss()
                    showDocumentTypeSheet(
                        fragment,
                        originalsRequired
                    )
                }

                builder.setMessage(R.string.contact_fac_comp)
                    .setTitle(R.string.txt_submit_final_paperwork)
                val factoringAlert = builder.create()
                // The bottom sheet is dismissed before the alert shows, so the two dialogs never
                // stack.
                dialog.dismiss()
                factoringAlert.show()
            } else {
                appPreferencesHelper.currentDocumentCaptureType = DocumentCategory.FINAL_PAYMENT_PAPERWORK
                openDocumentScanner(DocumentCategory.FINAL_PAYMENT_PAPERWORK)
                dialog.dismiss()
            }
        }


    }

    /**
     * Launches the scanner with the invoice's PO number, the chosen category and the cached pay
     * terms as extras. These are read when the intent is built, not when the scanner starts.
     */
    private fun openDocumentScanner(
        docType: DocumentCategory
    ) {
        val activityIntent =
            Intent(requireActivity(), DocumentScannerActivity::class.java)
        activityIntent.putExtra("PONumber", invoice.poNumber)
        activityIntent.putExtra("DocumentType", docType)
        activityIntent.putExtra("PayTerms", payTerms)
        startActivity(activityIntent)
    }


    /**
     * Asks before dialing, and only when CALL_PHONE is already granted. Otherwise it requests
     * phone permissions and shows nothing. Any exception thrown inside is caught and ignored.
     */
    private fun confirmCallTql(activity: Activity) {
        try {
            if ((ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CALL_PHONE
                )) == PackageManager.PERMISSION_GRANTED
            ) {
                val tqlNum = SharedPreferencesManager.getTqlPhoneNumber()
                // The dialog text formats the stored number for the US region and appends two
                // commas and the extension. In a dial string the commas are pauses, so the
                // extension is sent after the call connects.
                val numberForMessage =
                    PhoneNumberUtils.formatNumber(
                        tqlNum,
                        Locale.US.country
                    ) + ",," + CommonUtils.PAYMENT_RESOLUTION_TEAM_EXTENSION

                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setTitle(R.string.txt_call_TQL_PRT)
                builder.setMessage(numberForMessage)
                builder.setPositiveButton(R.string.txt_yes) { dialogInterface: DialogInterface, _: Int ->
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Non-digits are stripped before dialing, so "(800) 555-0100" becomes
                    // "8005550100", followed by ",," and the extension as in the displayed text.
                    intent.data = Uri.parse(
                        "tel:" + tqlNum.replace("\\D".toRegex(), "") + ",," + CommonUtils.PAYMENT_RESOLUTION_TEAM_EXTENSION
                    )
                    activity.startActivity(intent)
                    dialogInterface.dismiss()

                }
                builder.setNegativeButton(R.string.txt_no) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }
                builder.setCancelable(true)
                builder.show()
            } else {
                PermissionsUtils.requestPhonePermissions(activity)
            }
        } catch (ex: Exception) {

        }
    }

    companion object {
        /**
         * Creates a new instance of PayDetailsFragment and, if [invoice] is not null,
         * adds it to the fragment's arguments.
         * @param invoice The invoice to show.
         * @return A new instance of PayDetailsFragment.
         */
        fun newInstance(invoice: Invoice?): PayDetailsFragment {
            val args = Bundle()
            val fragment = PayDetailsFragment()
            invoice?.let {
                args.putSerializable("Invoice", it)
            }
            // Arguments are set even when invoice is null. The empty bundle then fails the
            // containsKey check in onCreateView, so the empty default invoice is kept.
            fragment.arguments = args
            return fragment
        }
    }
}
