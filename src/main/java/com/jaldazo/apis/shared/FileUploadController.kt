/*
 * Sends PDF uploads and certification downloads through FileUploadService, filling in the values
 * each endpoint needs. Authenticated calls take the user's name and company id from AuthUtils
 * through a Context. Unauthenticated calls pass a LoadSecurityToken instead. File names and
 * document types are trimmed before use. The upload methods turn the Retrofit Response into
 * NetworkState.Success or NetworkState.Error, while the download methods return the raw Response
 * for the caller to stream.
 */
package com.jaldazo.apis.shared

import android.content.Context
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.documentCapture.DocumentUploadResponse
import com.jaldazo.core.utils.AuthUtils
import java.io.File
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class FileUploadController @Inject constructor(
    private val context: Context,
    private val fileUploadService: FileUploadService
) {

    companion object {}

    /**
     * Looks up the company id with the context argument, which shadows the injected one. The
     * trimmed file name becomes a URL path segment, so trimming keeps stray spaces from being
     * encoded into the route.
     */
    suspend fun getICabDocumentPDF(context: Context, iCabDocument: ICabDocument): Response<ResponseBody> {
        return fileUploadService.getICabDocumentPDF(
            iCabDocument.processedId,
            iCabDocument.categoryId,
            iCabDocument.documentFileName.trim(),
            iCabDocument.documentId,
            AuthUtils.getCompanyId(context)
        )
    }

    /**
     * Uses the same route as the authenticated download but without the company id, and the token
     * goes in the request body.
     */
    suspend fun getUnauthenticatedICabDocumentPDF(
        iCabDocument: ICabDocument,
        loadSecurityToken: LoadSecurityToken
    ): Response<ResponseBody> {
        return fileUploadService.getUnauthenticatedICabDocumentPDF(
            iCabDocument.processedId,
            iCabDocument.categoryId,
            iCabDocument.documentFileName.trim(),
            iCabDocument.documentId,
            loadSecurityToken
        )
    }

    /**
     * Uploads the PDF for a purchase order. The uploader's name and company id come from the
     * injected context.
     */
    suspend fun uploadFile(
        poNumber: Int,
        docTypeId: Int,
        documentType: String,
        callingPage: String,
        termsId: Int?,
        pdfFile: File
    ): NetworkState<DocumentUploadResponse> {
        // Terms id 7 is used when none is given
        val termsIdText = (termsId ?: 7).toString()

        lateinit var apiCallResponse: Response<DocumentUploadResponse>

        val body: RequestBody = pdfFile.asRequestBody("application/pdf".toMediaTypeOrNull())
        // Wraps the whole file as an application/pdf body under the form field "file", keeping the
        // file's own name as the upload filename.
        val multipartPdf: MultipartBody.Part = MultipartBody.Part.createFormData("file", pdfFile.name, body)
        // termsIdText.toInt() gives back the original number, so a null termsId reaches the
        // service as 7.
        apiCallResponse = fileUploadService.uploadFile(
            poNumber,
            docTypeId,
            documentType.trim(),
            callingPage,
            AuthUtils.getName(context),
            AuthUtils.getCompanyId(context),
            termsIdText.toInt(),
            multipartPdf
        )
        return if (apiCallResponse.isSuccessful) {
            // If a successful response has no body, the !! throws a NullPointerException instead
            // of returning Error.
            NetworkState.Success(apiCallResponse.body()!!)
        } else {
            // Any non-2xx status keeps the whole Response, so the caller can read its code and
            // error body.
            NetworkState.Error(apiCallResponse)
        }
    }

    /**
     * Uploads without a logged-in user, so no purchase order, name or company id is sent.
     * loadSecurityToken authorizes the call instead.
     */
    suspend fun uploadFileUnAuth(
        docTypeId: Int,
        documentType: String,
        callingPage: String,
        termsId: Int?,
        pdfFile: File,
        loadSecurityToken: LoadSecurityToken
    ): NetworkState<DocumentUploadResponse> {
        // Terms id 7 is used when none is given
        val termsIdText = (termsId ?: 7).toString()

        lateinit var apiCallResponse: Response<DocumentUploadResponse>

        val baseUrl = AuthUtils.getCarrierDashboardApi("prod")
        val url = (baseUrl + "UploadFiles/").toHttpUrlOrNull()

        val callParamsSb = StringBuilder()

        callParamsSb.append(url!!.newBuilder().build().toString())
            .append("""$docTypeId/""")
            .append("""$documentType/""")
            .append("""$callingPage/""")
            .append(termsIdText)

        val body: RequestBody = pdfFile.asRequestBody("application/pdf".toMediaTypeOrNull())
        val multipartPdf: MultipartBody.Part = MultipartBody.Part.createFormData("file", pdfFile.name, body)
        // The token goes out as an extra multipart part beside the PDF.
        apiCallResponse = fileUploadService.uploadFileUnauthenticated(
            docTypeId,
            documentType.trim(),
            callingPage,
            termsIdText.toInt(),
            multipartPdf,
            loadSecurityToken
        )
        return if (apiCallResponse.isSuccessful) {
            NetworkState.Success(apiCallResponse.body()!!)
        } else {
            NetworkState.Error(apiCallResponse)
        }
    }
}
