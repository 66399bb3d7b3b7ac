/*
 * Holds a document upload reply read by Gson, with each property bound to its JSON key through the
 * field annotation. Every property is nullable and has a default, so the class can be built with
 * no arguments and absent keys keep those defaults.
 */
package com.jaldazo.core.data.models.documentCapture

import com.google.gson.annotations.SerializedName

data class DocumentUploadResponse(

    @field:SerializedName("brokerEmail")
    var brokerEmail: String? = "",

    @field:SerializedName("brokerName")
    var brokerName: String? = "",

    @field:SerializedName("errMsg")
    var errMsg: Any? = Any(),

    @field:SerializedName("filesUploaded")
    var filesUploaded: List<FilesUploaded>? = listOf(),

    @field:SerializedName("successful")
    var successful: Boolean? = false,

    @field:SerializedName("suppliedData")
    var suppliedData: SuppliedData? = SuppliedData()

) {
    /**
     * One entry of filesUploaded; queueId is 0 when absent.
     */
    data class FilesUploaded(

        @field:SerializedName("dateUploaded")
        var dateUploaded: String? = "",

        @field:SerializedName("fileExt")
        var fileExt: String?  = "",

        @field:SerializedName("filePath")
        var filePath: String?  = "",

        @field:SerializedName("queueId")
        var queueId: Int?  = 0,

    )

    /**
     * Nested object under suppliedData; ids default to 0 and documentType to an empty string.
     */
    data class SuppliedData(
        @field:SerializedName("carrierID")
        var carrierID: Int? = 0,

        @field:SerializedName("docTypeId")
        var docTypeId: Int? = 0,

        @field:SerializedName("documentType")
        var documentType: String? = "",

        @field:SerializedName("poNumber")
        var poNumber: Int? = 0,
    )
}
