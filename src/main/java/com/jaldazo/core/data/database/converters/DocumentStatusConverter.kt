package com.jaldazo.core.data.database.converters

import androidx.room.TypeConverter
import com.jaldazo.core.data.models.documentCapture.DocumentStatus

class DocumentStatusConverter {
    @TypeConverter
    fun documentStatusToString(documentStatus: DocumentStatus): String {
        return documentStatus.status
    }

    /**
     * valueOf matches constant names exactly and throws IllegalArgumentException on any other
     * string.
     */
    @TypeConverter
    fun fromRawStatus(value: String): DocumentStatus {
        return DocumentStatus.valueOf(value)
    }
}
