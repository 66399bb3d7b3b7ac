/*
 * Bundles the PO number, category, calling page and pay terms for one capture session, and derives
 * the upload's document type name and ID from the category.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.DocumentCategory

data class DocumentSession(
    val poNumber: Int,
    val category: DocumentCategory,
    val callingPage: String,
    val payTerms: CarrierPayTerms
) {
    /**
     * Computed on every access; categories outside the three listed get a generic label.
     */
    val documentType: String get() = when (this.category) {

            DocumentCategory.LUMPER -> "Lumper Receipt"
            DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL -> "Fuel Advance or Loaded BOL"
            DocumentCategory.FINAL_PAYMENT_PAPERWORK -> "Final Payment Paperwork"
            else -> {
                "Unspecified Document Type"
            }
        }

    /**
     * Unlisted categories reuse 5, the same ID as FUEL_ADVANCE_OR_LOADED_BOL.
     */
    val documentTypeId: Int get() = when (this.category) {
            DocumentCategory.LUMPER -> 283
            DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL -> 5
            DocumentCategory.FINAL_PAYMENT_PAPERWORK -> 179
            else -> 5
        }

}
