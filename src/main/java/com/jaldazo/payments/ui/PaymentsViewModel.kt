/*
 * Holds the payments screen's state in lazily created LiveData holders and fills them from the
 * payments and carrier controllers inside viewModelScope coroutines. Each fetch method posts the
 * data on NetworkState.Success and an empty list or default object on any other result, so
 * observers get a value either way. getInvoices, getComCheks and getInvoiceTransactions share one
 * loading flag: each sets it true before launching and false after posting its result.
 * searchInvoices runs synchronously over a list the caller passes in and publishes to
 * filteredInvoices.
 */
package com.jaldazo.payments.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.PaymentsController
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.payments.ComChek
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.data.models.payments.InvoiceTransaction
import com.jaldazo.core.data.models.payments.SearchDateEnum
import com.jaldazo.core.data.models.payments.StatusFilterEnum
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentsViewModel @Inject constructor(
    private val paymentsController: PaymentsController,
    private val documentCaptureUtils: DocumentCaptureUtils,
    private val carrierController: CarrierController
) : ViewModel() {

    /**
     * lazy creates each holder on first access. loading, invoices and filteredInvoices expose the
     * MutableLiveData itself, so callers can also set them; the other holders are exposed only as
     * read-only LiveData.
     */
    private val loadingState: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    val loading : MutableLiveData<Boolean> get() = loadingState.value

    private val invoicesState : Lazy<MutableLiveData<List<Invoice>>> = lazy { MutableLiveData<List<Invoice>>() }
    val invoices: MutableLiveData<List<Invoice>> get() = invoicesState.value

    private val filteredInvoicesState : Lazy<MutableLiveData<List<Invoice>>> = lazy { MutableLiveData<List<Invoice>>() }
    val filteredInvoices : MutableLiveData<List<Invoice>> get() = filteredInvoicesState.value

    private val invoiceTransactionsState : Lazy<MutableLiveData<ArrayList<InvoiceTransaction>>> = lazy { MutableLiveData<ArrayList<InvoiceTransaction>>() }
    val invoiceTransactions : LiveData<ArrayList<InvoiceTransaction>> get() = invoiceTransactionsState.value

    private val payTermsState : Lazy<MutableLiveData<CarrierPayTerms>> = lazy { MutableLiveData<CarrierPayTerms>() }
    val payTerms : LiveData<CarrierPayTerms> get() = payTermsState.value

    private val comCheksState : Lazy<MutableLiveData<ArrayList<ComChek>>> = lazy { MutableLiveData<ArrayList<ComChek>>() }
    val comCheks: LiveData<ArrayList<ComChek>> get() = comCheksState.value

    /**
     * The server is queried by date range only; the status filter is applied here on the returned
     * list.
     */
    fun getInvoices(searchDateEnum: SearchDateEnum, statusFilterEnum: StatusFilterEnum) {
        loadingState.value.postValue(true)
        viewModelScope.launch {
            when( val result = paymentsController.getInvoices(searchDateEnum)) {
                is NetworkState.Success -> {
                    when(statusFilterEnum){
                        StatusFilterEnum.PAID-> {
                            // Statuses are lowercased with Locale.US, so "PAID" and "Paid" both
                            // match. A fixed locale keeps results stable on devices whose default
                            // locale lowercases letters differently, such as Turkish.
                            invoicesState.value.postValue(result.data.filter {
                                it.status.lowercase(Locale.US) == "paid"
                            })
                        }
                        StatusFilterEnum.UNPAID-> {
                            invoicesState.value.postValue(result.data.filter {
                                // An unpaid status must read "un-paid" after lowercasing; "unpaid"
                                // without the hyphen is not matched.
                                it.status.lowercase(Locale.US) == "un-paid"
                            })
                        }
                        else-> {
                            // Any other filter value publishes the full server list unchanged.
                            invoicesState.value.postValue(result.data)
                        }
                    }
                }
                else-> {
                    invoicesState.value.postValue(listOf())
                }
            }

            // This runs inside the coroutine after the controller call returns, so loading stays
            // true until the result is posted.
            loadingState.value.postValue(false)
        }
    }

    /**
     * Three passes append matches in order: PO number, then pickup city/state, then drop
     * city/state. An invoice matching several fields is added once per match. For example, query
     * "12" against PO 1234 with pickCityState "12 Oaks" adds that invoice twice. An empty query
     * matches every field, so each invoice appears three times.
     */
    fun searchInvoices(searchQuery : String,invoices : List<Invoice>){

        val filteredList = arrayListOf<Invoice>()
        invoices.filter {
            // poNumber is converted to a string, so a search matches it by leading digits.
            it.poNumber.toString().startsWith(searchQuery,ignoreCase = true) }.also {
                filteredList.addAll(it)
        }
        invoices.filter {
            it.pickCityState.startsWith(searchQuery,ignoreCase = true) }.also {
            filteredList.addAll(it)
        }
        invoices.filter {
            it.dropCityState.startsWith(searchQuery,ignoreCase = true) }.also {
            filteredList.addAll(it)
        }

        filteredInvoicesState.value.postValue(filteredList)
    }

    fun getComCheks(poNumber: Int) {
        loadingState.value.postValue(true)
        viewModelScope.launch {
             when(val result = paymentsController.getComcheks(poNumber)){
                is NetworkState.Success -> {
                    // The result is copied into an ArrayList because the holder's type is
                    // ArrayList.
                    comCheksState.value.postValue(ArrayList(result.data))
                }
                else-> {
                    comCheksState.value.postValue(arrayListOf())
                }
            }
            loadingState.value.postValue(false)
        }
    }
    fun getInvoiceTransactions(vendorId: String, poNumber: Int) {
        loadingState.value.postValue(true)
        viewModelScope.launch {
            when(val result = paymentsController.getInvoiceTransactions(vendorId, poNumber)){
                is NetworkState.Success -> {
                    invoiceTransactionsState.value.postValue(ArrayList(result.data))
                }
                else-> {
                    invoiceTransactionsState.value.postValue(arrayListOf())
                }
            }

            loadingState.value.postValue(false)
        }
    }

    /**
     * Runs without touching the loading flag, and its result is not observed.
     */
    fun removeOldImages(){
        viewModelScope.launch {
            documentCaptureUtils.removeOldImages()
        }
    }

    fun getCarrierPayTerms(poNumber: Int) {
        viewModelScope.launch {
            when (val result = carrierController.getCarrierPayTerms(poNumber)) {
                is NetworkState.Success -> {
                    payTermsState.value.postValue(result.data)
                }

                else -> {
                    // On failure a default-constructed CarrierPayTerms is posted instead of null.
                    // This method never sets the loading flag.
                    payTermsState.value.postValue(CarrierPayTerms())
                }
            }
        }
    }
}
