/*
 * Supplies ViewPager2 with the load-details tab pages, building a fresh page for each position and
 * giving every page the same MobileLoad. The page count comes from the size of titleArray, while
 * createFragment handles positions 0 to 4. The summary, stops, check-calls and documents pages get
 * the load as a Serializable under "MobileLoad". The location history page is built through its
 * own newInstance.
 */
package com.jaldazo.my_loads.ui.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.ui.documentCapture.DocumentListFragment

class MyLoadsDetailsPagerAdapter(
    fm: FragmentManager,
    private val mobileLoad: MobileLoad,
    private val titleArray: Array<String>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    // Tabs: summary, stops, check calls, documents, location history
    override fun createFragment(position: Int): Fragment {
        // Example: with six titles, position 5 falls to the else branch and shows the summary page
        // a second time.
        return when (position) {
            0 -> {
                createSummaryFragment()
            }
            1 -> {
                createStopsFragment()
            }
            2 -> {
                createCheckCallsFragment()
            }
            3 -> {
                createDocumentsFragment()
            }
            4 -> {
                createLocationHistoryFragment()
            }
            else -> createSummaryFragment()
        }
    }

    /**
     * With fewer than five titles, the later pages are never requested; for example, three titles
     * show summary, stops and check calls only.
     */
    override fun getItemCount(): Int {
        return titleArray.size
    }

    private fun createCheckCallsFragment(): Fragment {
        val fragment = MyLoadsCheckCallsFragment()
        val bundle = Bundle()
        // "MobileLoad" is the key MyLoadsCheckCallsFragment looks for; under any other key that
        // fragment would keep its empty MobileLoad.
        bundle.putSerializable("MobileLoad", mobileLoad)
        fragment.arguments = bundle
        return fragment
    }

    private fun createDocumentsFragment(): Fragment {
        val fragment = DocumentListFragment()
        val bundle = Bundle()
        bundle.putSerializable("MobileLoad", mobileLoad)
        fragment.arguments = bundle
        return fragment
    }

    private fun createLocationHistoryFragment(): Fragment {
        return MyLoadsLocationHistoryFragment.newInstance(mobileLoad)
    }

    private fun createStopsFragment(): Fragment {
        val fragment = MyLoadsStopsFragment()
        val bundle = Bundle()
        bundle.putSerializable("MobileLoad", mobileLoad)
        fragment.arguments = bundle
        return fragment
    }

    private fun createSummaryFragment(): Fragment {
        val fragment = MyLoadsSummaryFragment()
        val bundle = Bundle()
        bundle.putSerializable("MobileLoad", mobileLoad)
        fragment.arguments = bundle
        return fragment
    }
}
