package com.jaldazo.my_loads.ui.details

import com.jaldazo.my_loads.ui.MyLoadsBaseFragment

/**
 * Base of the load details screen and its sub pages: injected from the My Loads component like
 * every other My Loads fragment, with the shared interaction analytics of MyLoadsBaseFragment.
 */
abstract class MyLoadDetailSubBaseFragment : MyLoadsBaseFragment()
