/*
 * Maps each workflow check to a fixed string; casing and spacing differ between entries, from
 * "Call Broker" to camel case.
 */
package com.jaldazo.core.data.models.myLoads.workflow

enum class StringCheck(val value: String) {
    CALL_BROKER("Call Broker"),
    CONFIRM_COMMODITY("CommodityConfirm"),
    PULP_TEMPERATURE_MATCH("PulpTemperatureMatch"),
    SAD_PATH("sadPath"),
    TEMPERATURE_VALIDATION_FAIL("TempValidationFail"),
    TARPS_CONDITION("TarpsCondition")
}
