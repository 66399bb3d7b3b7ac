/*
 * Declares the Retrofit endpoints under UploadFiles that FileUploadController calls, each resolved
 * against the Retrofit instance's base URL. Path values fill the placeholders and are URL-encoded,
 * so a documentType of "Rate Con" is sent as Rate%20Con. Uploads are multipart POSTs carrying one
 * PDF part, and downloads return a streamed body.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.models.documentCapture.DocumentUploadResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * All methods with "Un-authenticated" do not require the user to be logged in. They send a
 * "security token" in the request instead.
 */
interface FileUploadService {

    /**
     * The authenticated upload carries the caller's name, gpId and termsId as path segments
     * alongside the PDF part.
     */
    @POST("UploadFiles/{poNumber}/{docTypeId}/{documentType}/{callingPage}/{authName}/{gpId}/{termsId}")
    @Multipart
    suspend fun uploadFile(
        @Path("poNumber") poNumber: Int,
        @Path("docTypeId") docTypeId: Int,
        @Path("documentType") documentType: String,
        @Path("callingPage") callingPage: String,
        @Path("authName") authName: String,
        @Path("gpId") gpId: Int,
        @Path("termsId") termsId: Int,
        @Part file: MultipartBody.Part
    ): Response<DocumentUploadResponse>

    /**
     * The token is a named part, serialized by the Retrofit instance's converter and sent next to
     * the PDF part.
     */
    @POST("UploadFiles/{docTypeId}/{documentType}/{callingPage}/{termsId}")
    @Multipart
    suspend fun uploadFileUnauthenticated(
        @Path("docTypeId") docTypeId: Int,
        @Path("documentType") documentType: String,
        @Path("callingPage") callingPage: String,
        @Path("termsId") termsId: Int,
        @Part file: MultipartBody.Part,
        @Part("myLoadsRequest") loadSecurityToken: LoadSecurityToken
    ): Response<DocumentUploadResponse>

    @Streaming
    @GET("UploadFiles/DownloadCertification/{processedId}/{categoryId}/{fileName}/{documentId}/{companyId}")
    suspend fun getICabDocumentPDF(
        @Path("processedId") processedId: Int,
        @Path("categoryId") categoryId: Int,
        @Path("fileName") fileName: String,
        @Path("documentId") documentId: Int,
        @Path("companyId") companyId: Int,
    ): Response<ResponseBody>

    @Streaming
    @POST("UploadFiles/DownloadCertification/{processedId}/{categoryId}/{fileName}/{documentId}")
    suspend fun getUnauthenticatedICabDocumentPDF(
        @Path("processedId") processedId: Int,
        @Path("categoryId") categoryId: Int,
        @Path("fileName") fileName: String,
        @Path("documentId") documentId: Int,
        @Body loadSecurityToken: LoadSecurityToken
    ): Response<ResponseBody>
}
