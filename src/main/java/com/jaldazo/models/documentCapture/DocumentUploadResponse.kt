/*
 * Models the JSON reply to a document upload, with each property bound to its JSON key by Gson's
 * SerializedName, and with uploaded-file entries and supplied details nested as inner classes.
 */
package com.jaldazo.models.documentCapture

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null as well as the defaults given here.
 */
data class DocumentUploadResponse  (
    @SerializedName("brokerEmail"   ) var brokerEmail   : String?         = "",
    @SerializedName("brokerName"    ) var brokerName    : String?         = "",
    @SerializedName("errMsg"        ) var errMsg        : Any?            = Any(),
    @SerializedName("filesUploaded" ) var filesUploaded : List<FilesUploaded>? = emptyList(),
    @SerializedName("successful"    ) var successful    : Boolean?        = false,
    @SerializedName("suppliedData"  ) var suppliedData  : SuppliedData?     = SuppliedData()
){
    /**
     * One entry per uploaded file; queueId defaults to 0.
     */
    data class FilesUploaded (
        @SerializedName("dateUploaded" ) var dateUploaded : String? = "",
        @SerializedName("fileExt"      ) var fileExt      : String? = "",
        @SerializedName("filePath"     ) var filePath     : String? = "",
        @SerializedName("queueId"      ) var queueId      : Int?    = 0
    )

    /**
     * Numeric ids default to 0, so 0 alone cannot show whether a value was sent.
     */
    data class SuppliedData (
        @SerializedName("carrierID"    ) var carrierID    : Int?    = 0,
        @SerializedName("docTypeId"    ) var docTypeId    : Int?    = 0,
        @SerializedName("documentType" ) var documentType : String? = "",
        @SerializedName("poNumber"     ) var poNumber     : Int?    = 0
    )
 }
