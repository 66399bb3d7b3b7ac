/*
 * Temperature requirement kinds, each pairing an integer code from 0 to 3 with a label.
 */
package com.jaldazo.core.data.models.myLoads

enum class TempType(val value: Int, val description: String) {
    NOTEMP(0, "NoTemp"),
    ONETEMP(1, "OneTemp"),
    TEMPRANGE(2, "TempRange"),
    BOL(3, "BOL")
}
