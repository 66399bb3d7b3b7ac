/*
 * Load statuses with integer codes 0 to 2, plus ALL coded as -1.
 */
package com.jaldazo.core.data.models.myLoads

enum class MobileLoadStatus(val status: Int, val description: String) {
    ALL(-1, "All"),
    FUTURE(0, "Future"),
    ACTIVE(1, "Active"),
    DELIVERED(2, "Delivered")
}
