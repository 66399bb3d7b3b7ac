/*
 * Loads the payment transactions for one vendor invoice and pushes the outcome to the attached
 * view. The controller call runs on the IO dispatcher, and each view update switches to the main
 * dispatcher through withContext. A success passes the returned transactions to the view. A 401
 * error forwards the raw response to handle401. Any other error or state shows an empty list. Once
 * the chosen branch finishes, the loading view is switched off.
 */
package com.jaldazo.ui.payments.details

import com.jaldazo.apis.shared.PaymentsController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** PaymentDetails Presenter
 * - handles interaction between the view and model that is related to the payments at an invoice level
 */
class PaymentDetailsPresenter<V : IPaymentDetailsView> @Inject constructor(
    val paymentsController: PaymentsController,
    val dispatchers: DispatcherProvider
): BasePresenter<V>(), IPaymentDetailsPresenter<V> {
    /** get the invoice transactions */
    override fun getInvoiceTransactions(vendorId: String, invoiceNumber: Int) {
        // Each call starts its own scope on the IO dispatcher, so getInvoiceTransactions returns
        // at once and results arrive later through baseView.
        CoroutineScope(dispatchers.io()).launch {
            when (val transactions = paymentsController.getInvoiceTransactions(vendorId, invoiceNumber)) {
                // complete list (or empty list) of payment transactions
                is NetworkState.Success -> withContext(dispatchers.main()) {
                    // The data is copied into a new ArrayList because the view's update method
                    // takes that type.
                    baseView.updateInvoiceTransactionsListUI(ArrayList(transactions.data))
                }

                // handle 401 unauthorized
                is NetworkState.Error -> {
                    // Only status 401 gets special handling; a 500, for example, falls to the else
                    // branch and shows an empty list without an error message.
                    if (transactions.response.code() == 401) {
                        withContext(dispatchers.main()) {
                            baseView.handle401(transactions.response.raw())
                        }
                    } else {
                        withContext(dispatchers.main()) {
                            baseView.updateInvoiceTransactionsListUI(ArrayList())
                        }
                    }
                }

                else -> withContext(dispatchers.main()) {
                    baseView.updateInvoiceTransactionsListUI(ArrayList())
                }
            }

            // stop the loading
            withContext(dispatchers.main()) {
                // Sits after the when so the spinner is hidden on success, on 401 and on every
                // other outcome alike.
                baseView.toggleLoadingView(false)
            }
        }
    }

}
