/*
 * Lets Room store CheckCallType columns as the enum's integer value and rebuild the enum from that
 * integer on read.
 */
package com.jaldazo.core.data.database.converters

import androidx.room.TypeConverter
import com.jaldazo.core.data.models.checkCalls.CheckCallType

class CheckCallTypeConverter {
    @TypeConverter
    fun checkCallToInt(checkCallType: CheckCallType): Int {
        return checkCallType.value
    }

    @TypeConverter
    fun fromCheckCallOrdinal(value: Int) = CheckCallType.fromInt(value)
}
