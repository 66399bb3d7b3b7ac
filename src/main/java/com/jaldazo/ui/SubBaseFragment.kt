package com.jaldazo.ui

import com.jaldazo.core.ui.base.BaseFragment

/**
 * Base of the screens opened on top of another screen (they bring their own toolbar). They are
 * injected like every BaseFragment, so each one is listed in FragmentModule.
 */
abstract class SubBaseFragment : BaseFragment()
