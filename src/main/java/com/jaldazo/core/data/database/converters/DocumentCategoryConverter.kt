/*
 * Lets Room store DocumentCategory columns as the category's integer value, rebuilding it through
 * DocumentCategory.fromInt when a row is read.
 */
package com.jaldazo.core.data.database.converters

import androidx.room.TypeConverter
import com.jaldazo.core.data.models.documentCapture.DocumentCategory

class DocumentCategoryConverter {
    @TypeConverter
    fun documentCategoryToInt(documentCategory: DocumentCategory): Int {
        return documentCategory.value
    }

    @TypeConverter
    fun fromCategoryOrdinal(value: Int) = DocumentCategory.fromInt(value)
}
