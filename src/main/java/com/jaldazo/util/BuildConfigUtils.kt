/*
 * Reports the current environment, which the getter always returns as Environment.PROD.
 */
package com.jaldazo.util

object BuildConfigUtils {
    val environmentName: Environment get() = Environment.PROD
}
