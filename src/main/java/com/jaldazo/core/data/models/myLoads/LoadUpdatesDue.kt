/*
 * Room table row for one stop, keyed by stopId; Serializable, so the whole object can be passed
 * along.
 */
package com.jaldazo.core.data.models.myLoads

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "LoadUpdatesDueTable")
data class LoadUpdatesDue(
    @PrimaryKey var stopId: Int = 0,
    var poNumber: Int = 0,
    var checkInTime: Date? = null,
    var deliveryDate: Date
) : Serializable
