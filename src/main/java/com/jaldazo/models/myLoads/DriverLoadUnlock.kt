/*
 * Room entity in which each row of tblDriverLoadUnlock links a user, a carrier and a PO number;
 * DriverLoadUnlockDao reads and inserts these rows.
 */
package com.jaldazo.models.myLoads

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room treats an id of 0 as unset, so it assigns a new id on insert.
 */
@Entity(tableName = "tblDriverLoadUnlock")
data class DriverLoadUnlock @Ignore constructor(

	@PrimaryKey(autoGenerate = true)
	@NonNull
	var id: Int = 0,

	@ColumnInfo(name = "user_id")
	@NonNull
	var userId: Int = 0,

	@ColumnInfo(name = "carrier_id")
	@NonNull
	var carrierId: Int = 0,

	@ColumnInfo(name = "po_number")
	@NonNull
	var poNumber: Int = 0
)
