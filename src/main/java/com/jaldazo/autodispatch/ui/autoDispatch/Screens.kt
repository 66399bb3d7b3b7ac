/*
 * Enumerates a closed set of destinations as singleton objects, each carrying a distinct route
 * string.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

/**
 * Sealed, so a when over Screens can cover every object below and needs no else branch.
 */
sealed class Screens(val route: String) {
  object Start: Screens("start")
  object Tracking: Screens("tracking")
  object TryAgainDialog: Screens("tryAgainDialog")
  object CancelledDialog: Screens("cancelledDialog")
  object LocationNotFoundDialog: Screens("locationNotFoundDialog")
  object Checklist: Screens("checklist")
  object EtaFirstStop: Screens("etaFirstStop")
  object Security: Screens("security")
  object Loading: Screens("loading")
  object DispatchCancelledDialog: Screens("dispatchCancelledDialog")
  object SuccessfulAutoDispatch: Screens("successfulAutoDispatch")
  object Complete: Screens("complete")
}
