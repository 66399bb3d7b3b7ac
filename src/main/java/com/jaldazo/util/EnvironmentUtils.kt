/*
 * Both checks compare fixed literals, so dev-or-stage is always false and prod-or-beta always
 * true.
 */
package com.jaldazo.util

object EnvironmentUtils {
    
    fun isDevOrStageEnvironment() = "prod" == "dev" || "prod" == "stage"

    fun isProdOrBetaReleaseEnvironment() = "prod" == "prod" || "prod" == "beta"
}
