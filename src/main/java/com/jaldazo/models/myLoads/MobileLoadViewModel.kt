/*
 * Holds one load's display fields as mutable properties. They are filled either by named
 * arguments, with all defaults being empty strings or zero, or by copying from a MobileLoad
 * through the secondary constructor.
 */
package com.jaldazo.models.myLoads

import com.jaldazo.core.data.models.myLoads.MobileLoad

data class MobileLoadViewModel(
    var originCityState: String? = "",
    var formattedLoadDate: String = "",
    var destCityState: String? = "",
    var formattedDeliveryDate: String = "",
    var trailerString: String = "",
    var statusDisplayString: String = "",
    var brokerNameAbbr: String = "",
    var salesPersonName: String? = "",
    var status: Int = 0,
    var extension: String? = "",
    var extensionString: String = "",
    var poNumber: Int = 0,
    var poNumberString: String = ""
) {
    /**
     * Calls the all-default primary constructor, then overwrites every field from mobileLoad;
     * nullable fields such as originCityState or salesPersonName can end up null.
     */
    constructor(mobileLoad: MobileLoad) : this() {
        this.originCityState = mobileLoad.originCityState
        this.formattedLoadDate = mobileLoad.formattedLoadDate
        this.destCityState = mobileLoad.destCityState
        this.formattedDeliveryDate = mobileLoad.formattedDeliveryDate
        this.trailerString = mobileLoad.trailerString
        this.statusDisplayString = mobileLoad.statusDisplayString
        this.brokerNameAbbr = mobileLoad.brokerNameAbbr
        this.salesPersonName = mobileLoad.salesPersonName
        this.status = mobileLoad.status
        this.extension = mobileLoad.extension
        // Gives a non-null copy of extension: a null extension becomes an empty string, while the
        // extension property itself stays null.
        this.extensionString = mobileLoad.extension ?: ""
        this.poNumber = mobileLoad.poNumber
        this.poNumberString = mobileLoad.poNumberString
    }
}
