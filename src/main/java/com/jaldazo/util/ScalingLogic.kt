/*
 * Names two scaling modes, CROP and FIT, with no behavior attached.
 */
package com.jaldazo.util

enum class ScalingLogic {
    CROP, FIT
}
