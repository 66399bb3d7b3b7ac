/*
 * Room row in SecurityTokenTable holding a token for a PO number, also mapped from JSON by Gson.
 */
package com.jaldazo.core.data.models.autodispatch

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Without a SerializedName, time uses its property name in JSON and defaults to creation time.
 */
@Entity(tableName = "SecurityTokenTable")
data class LoadSecurityToken(
    @PrimaryKey()
    var id: Long = 0L,
    @SerializedName("poNumber")
    var poNumber: Int = 0,
    @SerializedName("tokenValue")
    var tokenValue: String = "",
    var time: Date = Date()
) : Serializable {
}
