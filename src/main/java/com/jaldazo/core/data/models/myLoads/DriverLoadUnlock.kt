package com.jaldazo.core.data.models.myLoads

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "tblDriverLoadUnlock")
data class DriverLoadUnlock @Ignore constructor(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var userId: Int = 0,
    var carrierId: Int = 0,
    var poNumber: Int = 0
) {
    constructor() : this(0)
}
