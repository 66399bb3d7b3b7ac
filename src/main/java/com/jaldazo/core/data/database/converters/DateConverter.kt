/*
 * Lets Room store Date columns as epoch-millisecond Long values; a null on either side maps to
 * null.
 */
package com.jaldazo.core.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
