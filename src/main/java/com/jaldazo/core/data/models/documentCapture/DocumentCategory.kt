/*
 * Document categories, each tied to a fixed Int code.
 */
package com.jaldazo.core.data.models.documentCapture

enum class DocumentCategory(val value: Int) {
  LUMPER(0),
  FUEL_ADVANCE_OR_LOADED_BOL(1),
  FINAL_PAYMENT_PAPERWORK(2),
  UNSPECIFIED_DOCUMENT_TYPE(3);

  companion object {
    /**
     * Builds a code-to-constant map on each call; getValue throws NoSuchElementException for an
     * unknown code.
     */
    fun fromInt(type: Int): DocumentCategory = values().associateBy(DocumentCategory::value).getValue(type)
  }
}
