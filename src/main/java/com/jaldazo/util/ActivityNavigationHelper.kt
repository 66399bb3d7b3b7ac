/*
 * Maps app destinations to fully qualified class names and builds either an Intent or a Fragment
 * instance from them. Each destination is a singleton implementing AddressableActivity, grouped
 * under Fragments or Activities. Some destinations also carry string keys for arguments or extras.
 * intentTo targets a component inside this app's own package, while fragmentTo loads the class by
 * reflection, so a moved or renamed class fails only at runtime.
 */
package com.jaldazo.util

import android.content.Intent
import com.jaldazo.BuildConfig
import androidx.fragment.app.Fragment

object ActivityNavigationHelper {

    /**
     * The Intent is explicit: its component is this application's package plus the given class
     * name, with ACTION_VIEW as the action.
     */
    fun intentTo(addressableActivity: AddressableActivity): Intent {
        return Intent(Intent.ACTION_VIEW)
            .setClassName(BuildConfig.APPLICATION_ID, addressableActivity.className)
    }

    /**
     * Instantiates through the class's no-argument constructor. An unknown name throws
     * ClassNotFoundException, and a class that is not a Fragment throws ClassCastException, so
     * only Fragments entries fit here.
     */
    fun fragmentTo(addressableActivity: AddressableActivity): Fragment {
        return Class.forName(addressableActivity.className).newInstance() as Fragment
    }

    object Fragments {

        object DebugInformation : AddressableActivity {
            override val className = "com.jaldazo.debuginfo.ui.DebugInformationFragment"
        }

        object MyLoads : AddressableActivity {
            override val className = "com.jaldazo.my_loads.ui.MyLoadsFragment"
            /**
             * These keys name values in the fragment's arguments; any code that reads them must
             * use the same strings, so changing a value here changes the hand-off.
             */
            const val ARG_MY_LOADS = "MyLoads"
            const val ARG_RESET_MY_LOADS = "ResetMyLoads"
            const val ARG_OPEN_LOAD_AUTOMATION_FROM_MY_LOADS = "OpenLoadAutomationActivity"
            const val ARG_OPEN_MY_LOADS_DETAILS_ACTIVITY = "OpenMyLoadsDetailsActivity"
            const val ARG_CURRENT_SELECTED_PO = "currentSelectedPONumber"
            const val ARG_FROM_INCOMPLETE_WORKFLOW_NOTIFICATION = "IsIncompleteWorkflowNotification"
            const val ARG_IS_TRACKING_LOCALLY = "IsTrackingLocally"
            const val ARG_INACTIVE_TRACKING_LINK = "IsTrackingLinkInActive"
            const val ARG_NOTIFICATION_STOP_ID = "StopId"
            const val ARG_OPEN_CHECK_CALL = "OpenCheckCall"
        }

        object MyLoadDetailsFragment : AddressableActivity {
            override val className = "com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment"
            const val ARG_MOBILE_LOAD = "MobileLoad"
        }

        object HelpFragment : AddressableActivity {
            override val className = "com.jaldazo.help.ui.HelpFragment"
        }

        object PostATruckFragment : AddressableActivity {
            override val className = "com.jaldazo.post_a_truck.ui.PostATruckFragment"
            const val ARG_TRUCK = "Truck"
        }

        object Payments : AddressableActivity {
            override val className = "com.jaldazo.payments.ui.PaymentsFragment"
            const val ARG_INVOICE_REQUEST = "Invoice"
        }

        object ActiveQuotesFragment : AddressableActivity {
            override val className = "com.jaldazo.active_quotes.ui.ActiveQuotesFragment"
        }

        object BookItNow : AddressableActivity {
            override val className = "com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment"
            const val ARG_BOOK_IT_NOW_LOAD = "BookItNowLoad"
        }

        object SettingsFragment : AddressableActivity {
            override val className = "com.jaldazo.settings.ui.SettingsFragment"
        }

        object FavoritesFragment : AddressableActivity {
            override val className = "com.jaldazo.favorites.ui.FavoritesFragment"
        }

        object TakeMeHomeSettingsFragment: AddressableActivity {
            override val className = "com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment"
        }

        object AccountSettingsFragment : AddressableActivity {
            override val className = "com.jaldazo.settings.ui.account.AccountSettingsFragment"
        }

        object SearchResultsFragment : AddressableActivity {
            override val className = "com.jaldazo.ui.loadSearchResults.SearchResultsFragment"
        }

        /** The load search form. */
        object LoadSearch : AddressableActivity {
            /**
             * The object is named LoadSearch but resolves to FreightFinderFragment, so search by
             * this class name rather than the object name.
             */
            override val className = "com.jaldazo.ui.freightFinder.FreightFinderFragment"
        }
    }

    object Activities {

        object MyLoadsEmailBroker : AddressableActivity {
            override val className = "com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity"
            const val ARG_MOBILE_LOAD = "MobileLoad"
            /**
             * Each of these extra keys has the same text as its constant name.
             */
            const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
            const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
        }

        object AutoDispatch : AddressableActivity {
            /**
             * This destination is meant to be opened through intentTo rather than created as a
             * fragment.
             */
            override val className = "com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost"
            const val EXTRA_DISPATCH_LINK = "EXTRA_DISPATCH_LINK"
        }
    }

    /**
     * The only contract is a fully qualified class name; the caller decides whether it is started
     * as an activity or created as a fragment.
     */
    interface AddressableActivity {
        val className: String
    }
}
