/*
 * Declares the Retrofit endpoints for downloading certification PDFs and uploading PDF files, each
 * in a logged-in form and a form that carries a LoadSecurityToken instead. Ids and names travel as
 * path segments. Downloads return the raw ResponseBody, and uploads return a parsed
 * DocumentUploadResponse.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.DocumentUploadResponse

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

interface FileUploadService {

    @Streaming
    @GET("UploadFiles/DownloadCertification/{processedId}/{categoryId}/{fileName}/{documentId}/{companyId}")
    suspend fun getICabDocumentPDF(
        @Path("processedId") processedId: Int,
        @Path("categoryId") categoryId: Int,
        @Path("fileName") fileName: String,
        @Path("documentId") documentId: Int,
        @Path("companyId") companyId: Int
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

    @Multipart
    @POST("UploadFiles/{poNumber}/{docTypeId}/{documentType}/{callingPage}/{authName}/0/{termsId}")
    suspend fun uploadFile(
        @Path("poNumber") poNumber: Int,
        @Path("docTypeId") docTypeId: Int,
        @Path("documentType") documentType: String,
        @Path("callingPage") callingPage: String,
        @Path("authName") authName: String,
        @Path("termsId") termsId: Int,
        @Part file: MultipartBody.Part,
    ): Response<DocumentUploadResponse>

    /**
     * The token is sent as a multipart part named myLoadsRequest, serialized by the configured
     * converter.
     */
    @Multipart
    @POST("UploadFiles/{docTypeId}/{documentType}/{callingPage}/{termsId}")
    suspend fun uploadFileUnauthenticated(
        @Path("docTypeId") docTypeId: Int,
        @Path("documentType") documentType: String,
        @Path("callingPage") callingPage: String,
        @Path("termsId") termsId: Int,
        @Part file: MultipartBody.Part,
        @Part("myLoadsRequest") loadSecurityToken: LoadSecurityToken
    ): Response<DocumentUploadResponse>
}
