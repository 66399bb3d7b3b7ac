/*
 * Maps each pairing of backend service and tier to a base URL. Environment has one constant for
 * each service and tier (dev, stage, beta, prod), and getBaseUrl turns a constant into its address
 * string. The object holds no state, so calls can come in any order and the same constant always
 * yields the same string.
 */
package com.jaldazo.support.baseUrls

object BaseUrls {

    /**
     * Adding a constant here makes the when in getBaseUrl fail to compile until a branch is added
     * for it, because that when has no else.
     */
    enum class Environment {
        CARRIER_DASHBOARD_MOBILE_API_DEV,
        CARRIER_DASHBOARD_MOBILE_API_STAGE,
        CARRIER_DASHBOARD_MOBILE_API_BETA,
        CARRIER_DASHBOARD_MOBILE_API_PROD,
        CARRIER_DASHBOARD_API_DEV,
        CARRIER_DASHBOARD_API_STAGE,
        CARRIER_DASHBOARD_API_BETA,
        CARRIER_DASHBOARD_API_PROD,
        CARRIER_DASHBOARD_BFF_DEV,
        CARRIER_DASHBOARD_BFF_STAGE,
        CARRIER_DASHBOARD_BFF_BETA,
        CARRIER_DASHBOARD_BFF_PROD,
        ACCOUNTING_API_DEV,
        ACCOUNTING_API_STAGE,
        ACCOUNTING_API_BETA,
        ACCOUNTING_API_PROD,


        IDSRV_DEV,
        IDSRV_STAGE,
        IDSRV_BETA,
        IDSRV_PROD,


        OTG_API_DEV,
        /**
         * BETA is declared before STAGE here, as in the TRAX and TQL groups; when matches by
         * constant, so the mapping does not depend on this order.
         */
        OTG_API_BETA,
        OTG_API_STAGE,
        OTG_API_PROD,


        PUSH_NOTIFICATION_API_DEV,
        PUSH_NOTIFICATION_API_STAGE,
        PUSH_NOTIFICATION_API_BETA,
        PUSH_NOTIFICATION_API_PROD,


        TRAX_API_DEV,
        TRAX_API_BETA,
        TRAX_API_STAGE,
        TRAX_API_PROD,


        TQL_API_DEV,
        TQL_API_BETA,
        TQL_API_STAGE,
        TQL_API_PROD,

    }

    /**
     * Resolves the address through an exhaustive when, and every returned string ends in a slash.
     */
    fun getBaseUrl(environment: Environment): String {
        return when (environment) {
            // Services in this family share one tier-specific host and are told apart by their
            // path segment, while most other families use their own hosts.
            Environment.CARRIER_DASHBOARD_MOBILE_API_DEV -> "https://mobileservicesdev.example/CarrierDashboardMobileApi/"
            Environment.CARRIER_DASHBOARD_MOBILE_API_STAGE -> "https://mobileservicesstage.example/CarrierDashboardMobileApi/"
            Environment.CARRIER_DASHBOARD_MOBILE_API_BETA -> "https://mobileservicesbeta.example/CarrierDashboardMobileApi/"
            Environment.CARRIER_DASHBOARD_MOBILE_API_PROD -> "https://mobileservices.example/CarrierDashboardMobileApi/"


            Environment.CARRIER_DASHBOARD_API_DEV -> "https://cpdevapi.example/api/"
            Environment.CARRIER_DASHBOARD_API_STAGE -> "https://cdstageapi.example/api/"
            Environment.CARRIER_DASHBOARD_API_BETA -> "https://carrierdashboardapi-beta.example/api/"
            Environment.CARRIER_DASHBOARD_API_PROD -> "https://carrierdashboardapi.example/api/"

            Environment.CARRIER_DASHBOARD_BFF_DEV -> "https://lmservicesdev.example/carrierdashboard.mobile/api/"
            Environment.CARRIER_DASHBOARD_BFF_STAGE -> "https://lmservicesextstage.example/carrierdashboard.mobile/api/"
            // Beta and prod share one address for this service, so either constant reaches the
            // same host.
            Environment.CARRIER_DASHBOARD_BFF_BETA -> "https://lmservicesext.example/carrierdashboard.mobile/api/"
            Environment.CARRIER_DASHBOARD_BFF_PROD -> "https://lmservicesext.example/carrierdashboard.mobile/api/"

            Environment.ACCOUNTING_API_DEV -> "http://dev.boat.example/api/"
            // Dev and stage share one address here, and beta and prod share another just below.
            Environment.ACCOUNTING_API_STAGE -> "http://dev.boat.example/api/"
            Environment.ACCOUNTING_API_BETA -> "https://boat.example/api/"
            Environment.ACCOUNTING_API_PROD -> "https://boat.example/api/"

            Environment.IDSRV_DEV -> "https://identitydev.example/identitydev.onmicrosoft.example/B2C_1A_signup_signin_passwordreset/v2.0/"
            Environment.IDSRV_STAGE -> "https://identitystage.example/identitystage.onmicrosoft.example/B2C_1A_signup_signin_passwordreset/v2.0/"
            // Beta and prod resolve to the same identity address.
            Environment.IDSRV_BETA -> "https://identity.example/identity.onmicrosoft.example/B2C_1A_signup_signin_passwordreset/v2.0/"
            Environment.IDSRV_PROD -> "https://identity.example/identity.onmicrosoft.example/B2C_1A_signup_signin_passwordreset/v2.0/"

            Environment.OTG_API_DEV -> "https://mobileservicesdev.example/OnTheGoApi/"
            Environment.OTG_API_STAGE -> "https://mobileservicesstage.example/OnTheGoApi/"
            Environment.OTG_API_BETA -> "https://mobileservicesbeta.example/OnTheGoApi/"
            Environment.OTG_API_PROD -> "https://mobileservices.example/OnTheGoApi/"

            Environment.PUSH_NOTIFICATION_API_DEV -> "https://mobileservicesdev.example/PushNotificationApi/"
            Environment.PUSH_NOTIFICATION_API_STAGE -> "https://mobileservicesstage.example/PushNotificationApi/"
            Environment.PUSH_NOTIFICATION_API_BETA -> "https://mobileservicesbeta.example/PushNotificationApi/"
            Environment.PUSH_NOTIFICATION_API_PROD -> "https://mobileservices.example/PushNotificationApi/"

            Environment.TRAX_API_DEV -> "https://traxapidev.example/"
            Environment.TRAX_API_STAGE -> "https://traxapistage.example/"
            // Beta and prod share one host for this service.
            Environment.TRAX_API_BETA -> "https://traxapi.example/"
            Environment.TRAX_API_PROD -> "https://traxapi.example/"

            // Dev, beta and stage all return the same address; only prod differs.
            Environment.TQL_API_DEV -> "http://appstage.example/"
            Environment.TQL_API_BETA -> "http://appstage.example/"
            Environment.TQL_API_STAGE -> "http://appstage.example/"
            Environment.TQL_API_PROD -> "https://app.example/"


        }
    }
}
