/*
 * Supplies the three pages of the payment details pager. Each page is a fresh fragment carrying
 * the same invoice, serialized under the "Invoice" key that the page fragments read back from
 * their arguments.
 */
package com.jaldazo.payments.ui.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.ui.documentCapture.DocumentListFragment

class PaymentDetailsPagerAdapter(fm: FragmentManager, private val invoice: Invoice, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private fun createDocumentsFragment(): Fragment {
        val documentsFragment = DocumentListFragment()
        val arguments = Bundle()
        arguments.putSerializable("Invoice", invoice)
        documentsFragment.arguments = arguments
        return documentsFragment
    }

    private fun createComChekFragment(): Fragment {
        val comChekFragment = PaymentComCheksFragment()
        val arguments = Bundle()
        arguments.putSerializable("Invoice", invoice)
        comChekFragment.arguments = arguments
        return comChekFragment
    }

    private fun createDetailsFragment(): Fragment {
        val detailsFragment = PaymentDetailsFragment()
        val arguments = Bundle()
        arguments.putSerializable("Invoice", invoice)
        detailsFragment.arguments = arguments
        return detailsFragment
    }

    override fun createFragment(position: Int): Fragment {
        // Position 1 is the ComCheks page and 2 is the documents page. The else branch makes
        // position 0, and any other value, the details page.
        return when (position) {
            1 -> {
                createComChekFragment()
            }
            2 -> {
                createDocumentsFragment()
            }
            else -> {
                createDetailsFragment()
            }
        }
    }

    /**
     * Must stay in step with the positions handled in createFragment, since the pager only asks
     * for positions 0 to 2.
     */
    override fun getItemCount() = 3
}
