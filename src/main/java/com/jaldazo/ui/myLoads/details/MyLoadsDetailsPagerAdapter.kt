/*
 * Pager adapter for the four load detail tabs. Each tab gets a new fragment built from the same
 * MobileLoad, passed under the "MobileLoad" argument key. As a FragmentStatePagerAdapter, it may
 * drop fragments that are off screen and rebuild them through getItem.
 */
package com.jaldazo.ui.myLoads.details

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.ui.documentCapture.DocumentListFragment

class MyLoadsDetailsPagerAdapter(fm:FragmentManager, private val mobileLoad: MobileLoad) : FragmentStatePagerAdapter(fm) {
    /**
     * The order of these titles must match the positions in getItem, and getCount comes from the
     * length of this array.
     */
    private val tabTitles = arrayOf("Summary", "Stops", "Check Calls", "Documents")

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Position 0 is Summary, 1 is Stops, 2 is Check Calls and 3 is Documents. Any other position
     * falls back to a summary fragment.
     */
    override fun getItem(position: Int): Fragment = when(position)
    {
        0 ->    createSummaryFragment()
        1 ->    createStopsFragment()
        2 ->    createCheckCallsFragment()
        3 ->    createDocumentsFragment()
        else -> createSummaryFragment()
    }

    /**
     * This indexes the array directly, so a position outside 0 to 3 throws an exception instead of
     * falling back.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    private fun createSummaryFragment(): Fragment {
        val myLoadsSummaryFragment = MyLoadsSummaryFragment()
        val bundle = Bundle()
        // The receiving fragments must read the load under this same "MobileLoad" key. MobileLoad
        // has to be Serializable for this call to compile.
        bundle.putSerializable("MobileLoad", mobileLoad)
        myLoadsSummaryFragment.arguments = bundle
        return myLoadsSummaryFragment
    }

    private fun createStopsFragment(): Fragment {
        val myLoadsStopsFragment = MyLoadsStopsFragment()
        val bundle = Bundle()
        bundle.putSerializable("MobileLoad", mobileLoad)
        myLoadsStopsFragment.arguments = bundle
        return myLoadsStopsFragment
    }

    private fun createCheckCallsFragment(): Fragment {
        val myLoadsCheckCallsFragment = MyLoadsCheckCallsFragment()
        val bundle = Bundle()
        bundle.putSerializable("MobileLoad", mobileLoad)
        myLoadsCheckCallsFragment.arguments = bundle
        return myLoadsCheckCallsFragment
    }

    private fun createDocumentsFragment(): Fragment {
        val docsListFragment = DocumentListFragment()
        val bundle = Bundle()
        bundle.putSerializable("MobileLoad", mobileLoad)
        docsListFragment.arguments = bundle
        return docsListFragment
    }
}
