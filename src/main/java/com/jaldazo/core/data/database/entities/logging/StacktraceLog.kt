/*
 * Room entity that stores a message with its creation time; leaving id at 0 lets Room assign the
 * next stacktrace_id on insert.
 */
package com.jaldazo.core.data.database.entities.logging

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity
data class StacktraceLog (
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "stacktrace_id")
        val id: Long = 0L,
        val dateCreated: Date = Calendar.getInstance().time,
        var message: String)
