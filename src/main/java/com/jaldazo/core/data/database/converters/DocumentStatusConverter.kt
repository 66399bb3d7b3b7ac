package com.jaldazo.core.data.database.converters

import androidx.room.TypeConverter
import com.jaldazo.core.data.models.documentCapture.DocumentStatus

class DocumentStatusConverter {
    @TypeConverter
    fun documentStatusToString(documentStatus: DocumentStatus): String {
        return documentStatus.status
    }

    /**
     * Reads back the status string written above, which for SessionStartError differs from the
     * constant name. Any other string throws NoSuchElementException.
     */
    @TypeConverter
    fun fromRawStatus(value: String): DocumentStatus {
        return DocumentStatus.values().first { it.status == value }
    }
}
