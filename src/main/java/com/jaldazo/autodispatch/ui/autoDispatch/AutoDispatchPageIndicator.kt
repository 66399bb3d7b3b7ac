/*
 * Names the auto dispatch pages in declaration order, each passed false.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

enum class AutoDispatchPageIndicator(completed: Boolean) {
    TERMS(false),
    SECURITY_QUESTIONS(false),
    TRACKING(false),
    CHECKLIST(false),
    ETA(false);
}
