/*
 * Requests invoices for the chosen search date and sends the outcome to the attached view. Invoice
 * data goes to applyFiltersAndUpdateUI. An empty success does nothing, and an error reaches
 * handle401 only when its HTTP code is 401.
 */
package com.jaldazo.ui.payments

import com.jaldazo.apis.shared.PaymentsController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.payments.SearchDateEnum
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentsPresenter<V: IPaymentsView> @Inject constructor(private val paymentsController: PaymentsController,  private val dispatchers: DispatcherProvider) : BasePresenter<V>(), IPaymentsPresenter<V> {
    override fun getInvoices(searchDateEnum: SearchDateEnum) {
        CoroutineScope(dispatchers.io()).launch {
            when (val response = paymentsController.getInvoices(searchDateEnum)) {
                is NetworkState.Success -> {
                    // The request runs on the IO dispatcher, so the code switches to the main
                    // dispatcher before it calls the view.
                    withContext(dispatchers.main()) { baseView.applyFiltersAndUpdateUI(response.data) }
                }
                is NetworkState.SuccessEmpty -> {}
                is NetworkState.Error -> when (response.response.code()) {
                    401 -> withContext(dispatchers.main()) { baseView.handle401(response.response.raw()) }
                }
            }
        }
    }
}
