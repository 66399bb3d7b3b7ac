/*
 * Named deployment environments, each carrying a lowercase string value.
 */
package com.jaldazo.util

enum class Environment(val value: String) {
    DEV("dev"),
    STAGE("stage"),
    BETA("beta"),
    PROD("prod"),
    UNKNOWN("unknown");
}
