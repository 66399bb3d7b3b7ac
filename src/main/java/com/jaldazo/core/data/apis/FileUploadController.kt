package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.DocumentUploadResponse
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Provides authenticated and unauthenticated functions to perform POST/GET operations for uploading
 * and retrieving files/documents through network calls. Uploads return a wrapped response ([NetworkState]).
 */
class FileUploadController @Inject constructor(
    private val fileUploadService: FileUploadService
) {

    /**
     * Returns the raw response rather than a NetworkState, so the caller must check isSuccessful
     * and close the body. The file name is trimmed because it becomes a URL path segment, where
     * stray spaces would be encoded into the request.
     */
    suspend fun getICabDocumentPDF(
        iCabDocument : ICabDocument ,
        companyId: Int,
    ): Response<ResponseBody> =
        fileUploadService.getICabDocumentPDF(
            processedId = iCabDocument.processedId,
            categoryId = iCabDocument.categoryId,
            fileName = iCabDocument.documentFileName.trim(),
            documentId = iCabDocument.documentId,
            companyId = companyId
        )

    /**
     * Same download without a company id. The load security token goes in the request body in
     * place of authentication.
     */
    suspend fun getUnauthenticatedICabDocumentPDF(
        iCabDocument : ICabDocument ,
        loadSecurityToken: LoadSecurityToken
    ): Response<ResponseBody> =
        fileUploadService.getUnauthenticatedICabDocumentPDF(
            processedId = iCabDocument.processedId,
            categoryId = iCabDocument.categoryId,
            fileName = iCabDocument.documentFileName.trim(),
            documentId = iCabDocument.documentId,
            loadSecurityToken = loadSecurityToken
        )

    /**
     * Upload User Pdf File
     *
     * @param poNumber , purchase order number
     * @param docTypeId , id associated to the document type chosen by the user
     * @param termsId , terms id, "7" is used when null
     * @param pdfFile , the file document to be saved on backend
     * @param userName , sent as the auth name of the upload
     */
    suspend fun uploadFile(
        poNumber: Int,
        docTypeId: Int,
        documentType: String,
        callingPage: String,
        termsId: Int?,
        pdfFile: File,
        userName: String
    ): NetworkState<DocumentUploadResponse> {
        // A null termsId falls back to 7; otherwise the value passes through, e.g. 12 becomes "12"
        // and is sent as 12. toInt() below cannot fail, since the string comes from an Int or the
        // literal.
        val termsIdString = termsId?.toString() ?: "7"
        val requestFile = pdfFile.asRequestBody("application/pdf".toMediaTypeOrNull())
        // The part is named "file" and carries the local file name. The content type is always
        // declared as PDF, whatever the file holds.
        val body = MultipartBody.Part.createFormData("file", pdfFile.name, requestFile)
        return parseResponse(
            response = fileUploadService.uploadFile(
                poNumber,
                docTypeId,
                documentType.trim(),
                callingPage,
                userName,
                termsIdString.toInt(),
                body
            )
        )
    }

    /**
     * Upload Pdf Files for un-authenticated user.
     * This requires a load security token on top of the other parameters that are used when there is authentication
     *
     * @param docTypeId , type of document that is documented
     * @param termsId , terms id, "7" is used when null
     * @param pdfFile , user file to be added
     * @param loadSecurityToken , security token sent with the upload
     */
    suspend fun uploadFileUnAuth(
        docTypeId: Int,
        documentType: String,
        callingPage: String,
        termsId: Int?,
        pdfFile: File,
        loadSecurityToken: LoadSecurityToken
    ): NetworkState<DocumentUploadResponse> {
        // Same fallback as uploadFile: a null termsId is sent as 7.
        val termsIdString = termsId?.toString() ?: "7"
        val requestFile = pdfFile.asRequestBody("application/pdf".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", pdfFile.name, requestFile)
        return parseResponse(
            response = fileUploadService.uploadFileUnauthenticated(
                docTypeId,
                documentType.trim(),
                callingPage,
                termsIdString.toInt(),
                body,
                loadSecurityToken
            )
        )
    }
}
