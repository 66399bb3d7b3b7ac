/*
 * Holds a named feature flag and whether it is on, with Gson keys matching the property names. By
 * default the name is empty and the flag is off.
 */
package com.jaldazo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeatureToggle(featureName: String = "", isEnabled: Boolean = false) : Serializable{

    @SerializedName("featureName")
    var featureName: String = featureName

    @SerializedName("isEnabled")
    var isEnabled: Boolean = isEnabled
}
