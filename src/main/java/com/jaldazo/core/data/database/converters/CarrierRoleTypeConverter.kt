/*
 * Room type converter storing a Carrier.UserRole as its value string and reading it back by
 * constant name through valueOf.
 */
package com.jaldazo.core.data.database.converters

import androidx.room.TypeConverter
import com.jaldazo.core.data.models.auth.Carrier

class CarrierRoleTypeConverter {
    @TypeConverter
    fun carrierRoleToString(carrierRole: Carrier.UserRole): String {
        return carrierRole.value
    }

    @TypeConverter
    fun fromCarrierRole(value: String): Carrier.UserRole {
        return Carrier.UserRole.valueOf(value)
    }
}
