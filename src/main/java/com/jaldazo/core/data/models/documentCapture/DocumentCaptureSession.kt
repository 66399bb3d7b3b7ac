/*
 * Room entity for a capture session in DocumentSessionsTable that turns its stored category,
 * status and update time into display values. getStatus maps each DocumentStatus to three strings,
 * and getStatusName takes the first. convertToICabDocument gathers the type label, status name and
 * formatted date into an ICabDocument carrying this session's id. Document rows point at this
 * row's id, so its key links a session to its pages.
 */
package com.jaldazo.core.data.models.documentCapture

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.jaldazo.core.utils.CoreCommonUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date

@Entity(
  tableName = "DocumentSessionsTable",
  indices = [Index("id")]
)
class DocumentCaptureSession : Serializable {

  @PrimaryKey(autoGenerate = true)
  var id: Long = 0

  var pdfFilePath: String? = null

  var category: DocumentCategory = DocumentCategory.UNSPECIFIED_DOCUMENT_TYPE

  var poNumber: Int = -1

  var rawStatus: DocumentStatus = DocumentStatus.ImageCaptured

  /**
   * Defaults to the moment the object is built; nothing in this class refreshes it.
   */
  var dateUpdated: Date = Calendar.getInstance().time

  /**
   * Element 0 of getStatus, so UploadFailed gives "Captured" and SessionStarted gives "Sending".
   */
  fun getStatusName(): String = getStatus()[0]

  /**
   * The when names every DocumentStatus and has no else, so adding a constant won't compile until
   * it is mapped here; element 1 is a state label and element 2 a message, empty when there is
   * nothing to report.
   */
  fun getStatus(): Array<String> =
    when (rawStatus) {
      DocumentStatus.ImageCaptured, DocumentStatus.False -> {
        arrayOf("Captured", "Captured", "")
      }
      DocumentStatus.SessionStartError -> {
        arrayOf("Captured", "Error", "Check your network connection and resend")
      }
      DocumentStatus.NetworkError -> {
        arrayOf("Captured", "Error", "Network ApiError")
      }
      DocumentStatus.UploadSuccessful -> {
        arrayOf("Received", "Received", "")
      }
      DocumentStatus.UploadFailed -> {
        arrayOf("Captured", "Error", "Upload Failed")
      }
      DocumentStatus.Sending, DocumentStatus.SessionStarted -> {
        arrayOf("Sending", "Sending", "")
      }
      DocumentStatus.Received -> {
        arrayOf("Received", "Received", "")
      }
      DocumentStatus.ReceivedError -> {
        arrayOf(
          "Received",
          "Error",
          "An error occurred while processing your documents, Please Resend"
        )
      }
    }

  /**
   * True for every status before a successful upload or receipt, error and sending states
   * included; false for UploadSuccessful, Received and even ReceivedError.
   */
  fun showDocumentReview(): Boolean =
    when (rawStatus) {
      DocumentStatus.ImageCaptured,
      DocumentStatus.False,
      DocumentStatus.SessionStartError,
      DocumentStatus.NetworkError,
      DocumentStatus.UploadFailed,
      DocumentStatus.Sending,
      DocumentStatus.SessionStarted -> {
        true
      }
      DocumentStatus.UploadSuccessful,
      DocumentStatus.Received,
      DocumentStatus.ReceivedError -> {
        false
      }
    }

  fun convertToICabDocument(): ICabDocument {
    return ICabDocument().apply {
      this.documentTypeDisplay = this@DocumentCaptureSession.getDocumentTypeDisplay()
      this.documentStatusDisplay = this@DocumentCaptureSession.getStatusName()
      this.documentDateDisplay = this@DocumentCaptureSession.getDateLastUpdatedDisplay()
      this.sessionId = this@DocumentCaptureSession.id
    }
  }

  /**
   * Uses a 12-hour pattern, then lowercases the AM/PM marker to am/pm.
   */
  fun getDateLastUpdatedDisplay(): String =
    CoreCommonUtils.getDateString(
      dateUpdated.time,
      "MM/dd/yy hh:mm aa"
    ).replace("AM", "am").replace("PM", "pm")

  /**
   * LUMPER gives 283 and FINAL_PAYMENT_PAPERWORK 179; FUEL_ADVANCE_OR_LOADED_BOL and every other
   * category, UNSPECIFIED_DOCUMENT_TYPE included, give 5.
   */
  fun getDocumentTypeId(): Int =
    when (category) {
      DocumentCategory.LUMPER -> {
        283
      }
      DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL -> {
        5
      }
      DocumentCategory.FINAL_PAYMENT_PAPERWORK -> {
        179
      }
      else -> {
        5
      }
    }

  fun getDocumentTypeDisplay(): String =
    when (category) {
      DocumentCategory.LUMPER -> {
        "Lumper Receipt"
      }
      DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL -> {
        "Fuel Advance or Loaded BOL"
      }
      DocumentCategory.FINAL_PAYMENT_PAPERWORK -> {
        "Final Payment Paperwork"
      }
      else -> {
        "Unspecified Document Type"
      }
    }
}
