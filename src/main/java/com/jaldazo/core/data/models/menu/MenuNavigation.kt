package com.jaldazo.core.data.models.menu

/**
Interface for menu navigation
 */
interface MenuNavigation {

  // Perform Navigation to carriers
  fun selectCarrierNavigation()

  // Perform Navigation to sign up
  fun signUpNavigation()

  fun loginNavigation(requestAction: String, finishAction: String)

  fun navigateToFragment(item: String)

  /**
   * Has a no-op default, so implementers may leave it unoverridden.
   */
  fun myProfileNavigation() {
    // no op
  }

}
