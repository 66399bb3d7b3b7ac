/*
 * Sets up app-wide services when the process starts: it builds the Dagger graph that fills the
 * injected database and DAO fields, configures Firebase Remote Config, and starts LaunchDarkly
 * with a context built from the stored user and company. It also hands out one shared Firebase
 * Analytics tracker tagged with the signed-in user's details. getFireBaseAnalytics and
 * clearTracker share the tracker and the userPropertiesSet flag, and both are synchronized. After
 * a logout, clearTracker blanks the properties, and the next getFireBaseAnalytics call writes the
 * full set again once a user GUID is stored.
 */
package com.jaldazo.util

import android.app.Application
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.jaldazo.R
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.LoadUpdatesRoomDB
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.di.component.DaggerApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject

open class CarrierApplication : Application(), TextToSpeech.OnInitListener, HasAndroidInjector {
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper
    private var firebaseAnalytics: FirebaseAnalytics? = null

    @Inject
    lateinit var documentDao: DocumentDao

    @Inject
    lateinit var documentRoomDatabase: DocumentEncryptedRoomDatabase

    @Inject
    lateinit var documentSessionsDao: DocumentSessionsDao

    @Inject
    lateinit var loadUpdateDueDao: LoadUpdatesDueDao

    @Inject
    lateinit var loadUpdatesRoomDB: LoadUpdatesRoomDB

    @Inject
    lateinit var securityEncryptedRoomDatabase: SecurityEncryptedRoomDatabase

    @Inject
    lateinit var securityTokenDao: SecurityTokenDao

    @Inject
    lateinit var trackingDao: TrackingDao

    @Inject
    lateinit var trackingRoomDatabase: TrackingEncryptedRoomDatabase

    /**
     * True once the full user profile has been written to the current tracker, so later calls
     * write only the fields that can change.
     */
    private var userPropertiesSet = false

    private lateinit var ldContext: LDContext

    @Synchronized
    fun getFireBaseAnalytics(): FirebaseAnalytics {
        // Creating the tracker resets the flag so the profile is written to the new instance even
        // if it was written before.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            userPropertiesSet = false
        }
        if (!userPropertiesSet && AuthUtils.getUserGuId() != null) {
            firebaseAnalytics?.setUserId(AuthUtils.getUserGuId().toString())
            firebaseAnalytics?.setUserProperty("Name", AuthUtils.getName(this))
            firebaseAnalytics?.setUserProperty("PhoneNumber", AuthUtils.getUserPhoneNumber())
            firebaseAnalytics?.setUserProperty("EmailAddress", AuthUtils.getEmailAddress())
            firebaseAnalytics?.setUserProperty(
                "user_id",
                AuthUtils.getUserGuId().toString()
            )
            firebaseAnalytics?.setUserProperty(
                "company_id",
                AuthUtils.getCompanyId(this).toString()
            )
            firebaseAnalytics?.setUserProperty(
                "device_language",
                Locale.getDefault().language
            )
            firebaseAnalytics?.setUserProperty(
                "enhanced_search_exp",
                SharedPreferencesManager.enhancedSearchOn().toString()
            )
            // Later calls skip this branch. The else branch keeps company, language and the search
            // flag current, and blanks user_id only while no user GUID is stored.
            userPropertiesSet = true
        } else {
            firebaseAnalytics?.setUserProperty(
                "company_id",
                AuthUtils.getCompanyId(this).toString()
            )
            firebaseAnalytics?.setUserProperty(
                "device_language",
                Locale.getDefault().language
            )
            if (AuthUtils.getUserGuId() == null) firebaseAnalytics?.setUserProperty("user_id", "")
            firebaseAnalytics?.setUserProperty(
                "enhanced_search_exp",
                SharedPreferencesManager.enhancedSearchOn().toString()
            )
        }
        // Cannot be null here: the block above assigns it under the same lock whenever it was
        // null.
        return firebaseAnalytics!!
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var appComponent: ApplicationComponent

    /**
     * Reading this before initDependencyInjection has run throws, because appComponent is
     * lateinit.
     */
    val component: ApplicationComponent
        get() = appComponent

    override fun onCreate() {
        super.onCreate()
        // Order matters: the @Inject fields are usable only after initDependencyInjection, and
        // instance is assigned last, so code that reads CarrierApplication.instance during the
        // earlier steps would hit an uninitialized lateinit.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        SharedPreferencesManager.init(this)
        initDependencyInjection()
        setupRemoteConfig()
        initLaunchDarkly()
        instance = this

    }

    fun initLaunchDarkly() {
        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
            .generateAnonymousKeys(true)
            .build()

        // A stored user GUID selects a multi-context of a user kind and a "carrier" kind. With no
        // GUID, a single anonymous context is used instead.
        ldContext = if (AuthUtils.getUserGuId() != null) {
            val userContext = createUserContext(
                key = AuthUtils.getUserGuId().toString(),
                name = AuthUtils.getUserName(),
                email = AuthUtils.getEmailAddress() ?: "")
            val carrierContext = createCarrierContext(
                carrierName = AuthUtils.getCompanyName(this),
                carrierId = AuthUtils.getCompanyId(this),
                role = AuthUtils.getUserRole(this))
            LDContext.multiBuilder().add(userContext).add(carrierContext).build()
        } else {
            LDContext.builder("unknown-context-key").anonymous(true).build()
        }
        // The last argument is how many seconds init waits for the first flag values before
        // returning.
        LDClient.init(this, ldConfig, ldContext, 5)
    }

    // Create a method to update the LDUser later if needed
    fun updateLaunchDarklyUser() {
        // Reads the same AuthUtils values as the signed-in branch of initLaunchDarkly. It uses
        // LDClient.get(), so initLaunchDarkly must have run first, which onCreate ensures.
        val userContext = createUserContext(
            key = AuthUtils.getUserGuId().toString(),
            name = AuthUtils.getUserName(),
            email = AuthUtils.getEmailAddress() ?: "")
        val carrierContext = createCarrierContext(
            carrierName = AuthUtils.getCompanyName(this),
            carrierId = AuthUtils.getCompanyId(this),
            role = AuthUtils.getUserRole(this))

        ldContext = LDContext.multiBuilder()
            .add(userContext)
            .add(carrierContext)
            .build()

        // identify switches the client to the new context, so later flag reads are evaluated for
        // this user and carrier.
        LDClient.get().identify(ldContext)

    }

    /**
     * The key identifies the user across sessions; email is stored as a custom attribute. Callers
     * pass "" when no email is stored.
     */
    fun createUserContext(key: String, name: String?, email: String): LDContext {
        return LDContext.builder(ContextKind.DEFAULT, key)
            .name(name)
            .set("email", email)
            .build()
    }

    fun createCarrierContext(carrierName: String?, carrierId: Int, role: String?): LDContext {
        // The company id is both the context key and a numeric attribute. For example, id 42 gives
        // the key "42" and carrierId = 42.
        return LDContext.builder(ContextKind.of("carrier"), carrierId.toString())
            .name(carrierName)
            .set("carrierId", carrierId)
            .set("role", role)
            .build()
    }

    fun setupRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
            // 60 * 60 = 3600 seconds, so fetches made within an hour of the last one are served
            // from the cached values.
            setMinimumFetchIntervalInSeconds(
                60 *
                        60 /// 1 hour
            )

        }.build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults come from the XML resource and apply until fetched values are activated. No
        // fetch or activate call is made here.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_config)

    }

    @Synchronized
    fun clearTracker() {
        // The properties are blanked only if a tracker already exists. The flag is reset either
        // way, so the next getFireBaseAnalytics call writes the full profile again once a GUID is
        // stored.
        if (firebaseAnalytics != null) {
            // reset to empty user id in tracker
            firebaseAnalytics?.setUserId("")
            firebaseAnalytics?.setUserProperty("Name", "")
            firebaseAnalytics?.setUserProperty("PhoneNumber", "")
            firebaseAnalytics?.setUserProperty("EmailAddress", "")
            firebaseAnalytics?.setUserProperty("user_id", "")
            firebaseAnalytics?.setUserProperty("company_id", "")
            firebaseAnalytics?.setUserProperty("device_language", "")
            firebaseAnalytics?.setUserProperty("enhanced_search_exp", "")
        }
        userPropertiesSet = false
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onInit(status: Int) {}
    fun initDependencyInjection() {
        // The component is built with this Application bound, and inject then fills every @Inject
        // field above, including dispatchingAndroidInjector, which androidInjector returns.
        appComponent = DaggerApplicationComponent.builder().application(this).build()
        appComponent.inject(this)
    }

    companion object {
        /**
         * Set only in onCreate, after every other startup step.
         */
        lateinit var instance: CarrierApplication
            private set
    }
}
