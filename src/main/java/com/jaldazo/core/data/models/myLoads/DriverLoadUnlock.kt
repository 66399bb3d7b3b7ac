/*
 * Room row in tblDriverLoadUnlock linking a user, carrier and PO number.
 */
package com.jaldazo.core.data.models.myLoads

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "tblDriverLoadUnlock")
data class DriverLoadUnlock @Ignore constructor(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "user_id") var userId: Int = 0,
    @ColumnInfo(name = "carrier_id") var carrierId: Int = 0,
    @ColumnInfo(name = "po_number") var poNumber: Int = 0
) {
    constructor() : this(0)
}
