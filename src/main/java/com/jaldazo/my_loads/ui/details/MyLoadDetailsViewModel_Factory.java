/*
 * Builds MyLoadDetailsViewModel instances from nine dependencies: a TrackingUtils, the carrier,
 * load, feedback and tracking controllers, and the security token, tracking, check-call and
 * load-updates DAOs. The constructor keeps one provider for each. get() draws one value from every
 * provider and passes them to newInstance, which forwards them to the view model's constructor in
 * the same order. No state beyond the providers is kept.
 */
package com.jaldazo.my_loads.ui.details;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.FeedbackController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoadDetailsViewModel_Factory implements Factory<MyLoadDetailsViewModel> {
    public final Provider<TrackingUtils> trackingUtilsProvider;

    /**
     * One provider per constructor argument, declared in the order newInstance consumes them.
     */
    public final Provider<CarrierController> carrierControllerProvider;

    public final Provider<LoadController> loadControllerProvider;

    public final Provider<FeedbackController> feedbackControllerProvider;

    public final Provider<SecurityTokenDao> securityTokenDaoProvider;

    public final Provider<TrackingDao> trackingDaoProvider;

    public final Provider<CheckCallDao> checkCallDaoProvider;

    public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

    public final Provider<TrackingController> trackingControllerProvider;

    /**
     * Stores the nine providers without checking them; the order here is the order in which get()
     * reads them.
     */
    public MyLoadDetailsViewModel_Factory(Provider<TrackingUtils> trackingUtilsProvider,
            Provider<CarrierController> carrierControllerProvider,
            Provider<LoadController> loadControllerProvider,
            Provider<FeedbackController> feedbackControllerProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<CheckCallDao> checkCallDaoProvider,
            Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
            Provider<TrackingController> trackingControllerProvider) {
        this.trackingUtilsProvider = trackingUtilsProvider;
        this.carrierControllerProvider = carrierControllerProvider;
        this.loadControllerProvider = loadControllerProvider;
        this.feedbackControllerProvider = feedbackControllerProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.trackingDaoProvider = trackingDaoProvider;
        this.checkCallDaoProvider = checkCallDaoProvider;
        this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
        this.trackingControllerProvider = trackingControllerProvider;
    }

    @Override
    public MyLoadDetailsViewModel get() {
        // Every call constructs a new view model. The providers are read left to right, so a
        // failure in, for example, the carrier controller provider stops before the load
        // controller provider is asked. Whether two calls share the same controllers or DAOs
        // depends only on what those providers return.
        return newInstance(trackingUtilsProvider.get(), carrierControllerProvider.get(), loadControllerProvider.get(), feedbackControllerProvider.get(), securityTokenDaoProvider.get(), trackingDaoProvider.get(), checkCallDaoProvider.get(), loadUpdatesDueDaoProvider.get(), trackingControllerProvider.get());
    }

    /**
     * Static builder with the constructor's argument order. The nine provider types are all
     * distinct, so a misplaced argument is a compile error rather than a silent mis-wiring.
     */
    public static MyLoadDetailsViewModel_Factory create(
            Provider<TrackingUtils> trackingUtilsProvider,
            Provider<CarrierController> carrierControllerProvider,
            Provider<LoadController> loadControllerProvider,
            Provider<FeedbackController> feedbackControllerProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<CheckCallDao> checkCallDaoProvider,
            Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
            Provider<TrackingController> trackingControllerProvider) {
        return new MyLoadDetailsViewModel_Factory(trackingUtilsProvider, carrierControllerProvider, loadControllerProvider, feedbackControllerProvider, securityTokenDaoProvider, trackingDaoProvider, checkCallDaoProvider, loadUpdatesDueDaoProvider, trackingControllerProvider);
    }

    /**
     * Entry point for callers that already hold the dependencies. The argument order must match
     * the view model constructor, and because each type appears once, the compiler enforces it.
     */
    public static MyLoadDetailsViewModel newInstance(TrackingUtils trackingUtils,
            CarrierController carrierController, LoadController loadController,
            FeedbackController feedbackController, SecurityTokenDao securityTokenDao,
            TrackingDao trackingDao, CheckCallDao checkCallDao, LoadUpdatesDueDao loadUpdatesDueDao,
            TrackingController trackingController) {
        return new MyLoadDetailsViewModel(trackingUtils, carrierController, loadController, feedbackController, securityTokenDao, trackingDao, checkCallDao, loadUpdatesDueDao, trackingController);
    }
}
