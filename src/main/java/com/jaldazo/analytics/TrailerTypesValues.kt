/*
 * Enum pairing three constants with fixed Int codes; value, not ordinal (0 to 2), holds them.
 */
package com.jaldazo.analytics

enum class TrailerTypesValues(val value: Int) {
    FLATBED_HOTSHOT(39),
    SPRINTER_VAN(40),
    STRAIGHT_BOX_TRUCK(41);
}
