/*
 * Enum that pairs each key constant with a fixed lowercase snake_case string in value. Every value
 * is its constant's name lowercased; for example, PO_NUMBER gives "po_number".
 */
package com.jaldazo.analytics

/**
 * value is a val, so it cannot be reassigned.
 */
enum class ParameterKeys(val value: String) {
    APP_SECTION("app_section"),
    CTA_TEXT("cta_text"),
    INTERACTION("interaction"),
    TRAILER_TYPE("trailer_type"),
    STATUS("status"),
    WORKFLOW("workflow"),
    PO_NUMBER("po_number"),
    ALT_TEXT("alt_text"),
    DOCUMENT_TYPE("document_type"),
    POST_ID("post_id"),
    QUOTED_RATE("quoted_rate"),
    POSTED_RATE("posted_rate"),
    NOTIFICATION("notification"),
    SECONDARY_INTERACTION("secondary_interaction"),
    ORIGIN("origin"),
    DESTINATION("destination"),
    POSTING_TYPE("posting_type"),
    PICK_RADIUS("pick_radius"),
    DROP("drop"),
    PICK("pick");
}
