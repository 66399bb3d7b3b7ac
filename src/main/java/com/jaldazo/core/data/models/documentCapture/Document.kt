/*
 * Room entity for one captured page in DocumentsTable, tied by an indexed sessionId to a
 * DocumentCaptureSession row; deleting that session cascades to its pages.
 */
package com.jaldazo.core.data.models.documentCapture

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
  tableName = "DocumentsTable",
  indices = [Index("sessionId")],
  foreignKeys = [
    ForeignKey(
      entity = DocumentCaptureSession::class,
      parentColumns = ["id"],
      childColumns = ["sessionId"],
      onDelete = ForeignKey.CASCADE
    )
  ]
)
/**
 * An id of 0 lets Room generate the key on insert; orderNumber starts at -1.
 */
data class Document(
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0,

  var filePath: String? = null,

  var thumbFilePath: String? = null,

  var sessionId: Long? = null,

  var orderNumber: Int = -1
) : Serializable
