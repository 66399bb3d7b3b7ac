/*
 * Four load filters, each with a fixed integer code from 0 to 3.
 */
package com.jaldazo.my_loads.ui

enum class LoadStatus(val status: Int) {
    ACTIVE(0), FUTURE(1), DELIVERED(2), ALL_LOADS(3);
}
