/*
 * Pairs an integer id with a class name, which Gson maps under the keys "Id" and "ClassName".
 */
package com.jaldazo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AppClass(id: Int = 0, className: String = "") : Serializable {
    @SerializedName("Id")
    var id: Int = id

    @SerializedName("ClassName")
    var className: String = className
}
