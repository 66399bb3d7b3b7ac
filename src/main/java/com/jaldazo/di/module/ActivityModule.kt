/*
 * Registers activities with dagger.android so each one can be injected through AndroidInjection
 * without a hand-written component. Each @ContributesAndroidInjector method makes Dagger generate
 * a subcomponent for the returned activity type and bind its injector factory into the map that
 * AndroidInjectionModule's dispatching injector consults. The module is abstract and its methods
 * are never called, so only their return types matter. An activity that is not listed here but
 * calls AndroidInjection.inject fails at runtime, because no injector factory is bound for its
 * class.
 */
package com.jaldazo.di.module

import androidx.compose.runtime.internal.StabilityInferred
import com.jaldazo.core.utils.ApplicationFeedbackActivity
import com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity
import com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.authentication.response.AuthResponseActivity
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity
import com.jaldazo.ui.loadPostingDetails.ExpandedDescriptionActivity
import com.jaldazo.ui.loadSearchResults.EnhancedSearchInfoSheetActivity
import com.jaldazo.ui.loadSearchResults.FilterBottomSheetActivity
import com.jaldazo.ui.main.AppUpdateDialogActivity
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@StabilityInferred(parameters = 0)
abstract class ActivityModule {

    /**
     * No modules or scope are listed, so each generated subcomponent resolves its activity's
     * dependencies from the application graph alone.
     */
    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector
    internal abstract fun applicationFeedbackActivity(): ApplicationFeedbackActivity

    @ContributesAndroidInjector
    internal abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun authRequestActivity(): AuthRequestActivity

    @ContributesAndroidInjector
    internal abstract fun authResponseActivity(): AuthResponseActivity

    @ContributesAndroidInjector
    internal abstract fun authEndSessionResponseActivity(): AuthEndSessionResponseActivity

    @ContributesAndroidInjector
    internal abstract fun carrierSwitchingBottomSheetActivity(): CarrierSwitchingBottomSheetActivity

    /**
     * The method name need not match the class, because Dagger keys the injector by the return
     * type.
     */
    @ContributesAndroidInjector
    internal abstract fun enhancedFeatureInfoSheetActivity(): EnhancedSearchInfoSheetActivity

    @ContributesAndroidInjector
    internal abstract fun filterBottomSheetActivity(): FilterBottomSheetActivity

    @ContributesAndroidInjector
    internal abstract fun documentScannerActivity(): DocumentScannerActivity

    @ContributesAndroidInjector
    internal abstract fun trackingPermissionsActivity(): TrackingPermissionsActivity

    @ContributesAndroidInjector
    internal abstract fun expandedDescriptionActivity(): ExpandedDescriptionActivity

    @ContributesAndroidInjector
    internal abstract fun appUpdateDialogActivity(): AppUpdateDialogActivity

}
