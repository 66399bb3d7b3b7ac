/*
 * Supplies a three-tab pager for one invoice, built on FragmentStatePagerAdapter, which asks this
 * adapter for fragments by position as pages are needed. The pageTitles array sets both the number
 * of pages and each tab label, so the array and the when in getItem must stay in the same order.
 * Every page fragment gets the same invoice, serialized into its arguments bundle under the key
 * "Invoice".
 */
package com.jaldazo.ui.payments.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldazo.models.payments.Invoice
import com.jaldazo.ui.documentCapture.DocumentListFragment

class PaymentDetailsPagerAdapter(
    fm: FragmentManager,
    val invoice: Invoice
) : FragmentStatePagerAdapter(fm) {

    /** Titles of the individual pages (indexed by position).  */
    val pageTitles =
        arrayOf("Details", "Comcheks", "Documents")

    override fun getCount(): Int {
        return pageTitles.size
    }

    /**
     * Position indexes the array directly, so a position outside 0..2 throws instead of returning
     * a default title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }

    /** Constructs the fragments as they are needed (lazily)  */
    override fun getItem(position: Int): Fragment {
        // getCount caps positions at 3, so the else branch only guards unexpected positions, for
        // example 5 maps to the details page.
        return when (position) {
            0 -> createDetailsFragment()
            1 -> createComcheksFragment()
            2 -> createDocumentsFragment()
            else -> createDetailsFragment()
        }
    }

    fun createDetailsFragment(): Fragment {
        val detailsFragment = PaymentDetailsFragment()
        val bundle = Bundle()
        // Storing the invoice in arguments lets the pager rebuild the fragment with its data after
        // its state is restored; all three builders share this key.
        bundle.putSerializable("Invoice", invoice)
        detailsFragment.arguments = bundle
        return detailsFragment
    }

    fun createComcheksFragment(): Fragment {
        val comcheksFragment = PaymentComcheksFragment()
        val bundle = Bundle()
        bundle.putSerializable("Invoice", invoice)
        comcheksFragment.arguments = bundle
        return comcheksFragment
    }

    fun createDocumentsFragment(): Fragment {
        val documentsFragment = DocumentListFragment()
        val bundle = Bundle()
        bundle.putSerializable("Invoice", invoice)
        documentsFragment.arguments = bundle
        return documentsFragment
    }
}
