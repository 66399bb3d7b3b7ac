/*
 * Stores captured document images and thumbnails as PNG files under the app's files directory, and
 * records each one as a Document row under a DocumentCaptureSession. It later builds a PDF from a
 * session's images, stores the PDF's path and session status through the DAOs, downloads server
 * PDFs to encrypted files, and deletes expired data. Captured images live under
 * DocumentSessions/Documents/<poNumber> and thumbnails under DocumentSessions/Thumbs/<poNumber>.
 * Downloaded PDFs are named categoryId_documentFileName_millis.pdf in the PDF folder, and both
 * getFile and deleteOldPdfFiles rely on that naming. saveImage reads the shared companion
 * imageUri, so that field must be set before it runs.
 */
package com.jaldazo.ui.documentCapture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.provider.MediaStore

import com.jaldazo.R
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.data.models.documentCapture.DocumentStatus
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.encryption.DocumentEncryptionUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Several methods start work in a new CoroutineScope on Dispatchers.IO and return without waiting
 * for it, so their database writes may finish after the call returns.
 */
class DocumentCaptureUtils @Inject constructor(private val context: Context,
                                               private val documentDao: DocumentDao,
                                               private val documentSessionsDao: DocumentSessionsDao,
                                               private val securityTokenDao: SecurityTokenDao) {
    /**
     * mkdir creates only the last path segment and its result is ignored, so this does nothing if
     * a parent folder is missing.
     */
    fun createDirectory(directoryPath: String) {
        val directory = File(directoryPath)
        if (!directory.isDirectory) {
            directory.mkdir()
        }
    }

    /**
     * Writes filesDir/DocumentSessions/Documents/<poNumber>/<poNumber>_<category>_<formatted
     * time>.pdf, which is the same folder saveImage writes PNGs into. Any exception, including one
     * thrown by createPdfFromImages, makes this return null.
     */
    fun generatePdfFile(documentCaptureSession: DocumentCaptureSessionWithDocuments): File? {
        return try {

            // The same instant is used for the file name and for the timestamp stored with the
            // path, so the two always match.
            val now = Date()

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-hh-mm-ss", Locale.US)
            val date = simpleDateFormat.format(now)

            val fileFullName = "${documentCaptureSession.documentSession.poNumber}" + "_" + "${documentCaptureSession.documentSession.category}" + "_" + date.toString() + ".pdf"
            val outputFilePath = context.filesDir.path + "/DocumentSessions/Documents/" + documentCaptureSession.documentSession.poNumber + "/" + fileFullName

            val document = createPdfFromImages(outputFilePath, documentCaptureSession)

            // The path update is not awaited, so right after this returns the session row may
            // still have no pdfFilePath.
            CoroutineScope(Dispatchers.IO).launch {
                updateSessionPdfPath(documentCaptureSession.documentSession.id, outputFilePath, now.time)
            }

            document
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the context passed in rather than the field and returns the path with a trailing slash,
     * creating the folder first.
     */
    fun getPdfTempDirectory(context: Context): String {
        val directoryPath = context.filesDir.path + "/PDFTemp/"
        createDirectory(directoryPath)
        return directoryPath
    }

    /**
     * Marks the session as Sending before the PDF exists. A stored pdfFilePath is returned as a
     * File without checking that it exists; otherwise a new PDF is generated, which may give null.
     */
    fun createDocumentFile(documentCaptureSession: DocumentCaptureSessionWithDocuments): File? {
        updateStatusAndNotify(documentCaptureSession.documentSession, DocumentStatus.Sending)
        val pdfFilePath = documentCaptureSession.documentSession.pdfFilePath

        return if(pdfFilePath.isNullOrEmpty()) {
             generatePdfFile(documentCaptureSession)
        } else{
             File(pdfFilePath)
        }
    }

    /**
     * A session is removed when dateUpdated + expireTime <= now, so one updated exactly expireTime
     * ago is included. Its image and thumbnail files are deleted before its row. An exception ends
     * the loop, and sessions already handled stay deleted.
     */
    suspend fun deleteOldSessions(expireTime: Long) {
        try {
            val currentTimestamp = System.currentTimeMillis()

            val oldDocumentCaptureSessions = documentSessionsDao.getAllDocumentSessionsWithDocuments() ?: emptyList()
            val documentCaptureSessionsToBeDeleted = oldDocumentCaptureSessions.filter {
                it.documentSession.dateUpdated.time + expireTime <= currentTimestamp
            }.map { Pair(it.getSortedDocuments(), it.documentSession.id) }

            for (pdfDocument in documentCaptureSessionsToBeDeleted) {
                for (document in pdfDocument.first) {
                    document.filePath?.let { filePath -> DocumentEncryptionUtils.deleteFile(filePath) }
                    document.thumbFilePath?.let { thumbFilePath -> DocumentEncryptionUtils.deleteFile(thumbFilePath) }
                }

                documentSessionsDao.deleteDocumentSession(pdfDocument.second)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun deletePDFTempDirectory() {
        val pdfTempDirPath = getPdfTempDirectory(context)
        DocumentEncryptionUtils.deleteDirectory(pdfTempDirPath)
    }

    /**
     * The age comes from the file name, not the file's dates. For example, "3_bol_5000.pdf" gives
     * "5000" (from after the last "_" up to ".pdf"). A name without ".pdf" or a numeric part
     * throws, and the catch then skips all remaining files. Unlike deleteOldSessions, the
     * comparison is strict.
     */
    fun deleteOldPdfFiles(expireTime: Long) {
        val pdfDirPath = context.filesDir.path + "/PDF"

        try {
            val currentTimestamp = System.currentTimeMillis()
            val documentCaptureSessionFolder = File(pdfDirPath)
            if (!documentCaptureSessionFolder.isDirectory) {
                documentCaptureSessionFolder.mkdir()
            }

            val files = documentCaptureSessionFolder.listFiles()
            if (files != null) {
                for (file in files) {

                    val fileName = file.name
                    val timestamp = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.indexOf(".pdf"))
                    if (timestamp.toLong() + expireTime < currentTimestamp) {
                        file.delete()
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The status is written first and the broadcast is sent afterwards on Main, so receivers that
     * reload see the new status. setPackage limits delivery to this app's own receivers.
     */
    fun updateStatusAndNotify(session: DocumentCaptureSession, status: DocumentStatus) {
        CoroutineScope(Dispatchers.IO).launch {
            documentSessionsDao.updateSessionStatus(session.id, status)
            withContext(Dispatchers.Main) {
                val intent = Intent(DOC_STATUS_RECEIVER)
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * Only negative ids are skipped; an id of 0 is still passed to the DAO.
     */
    suspend fun updateSessionPdfPath(sessionId: Long, filePath: String, timestamp: Long){
        if (sessionId > -1) {
            documentSessionsDao.updateSessionPDFFilePath(sessionId, filePath, timestamp)
        }
    }


    /**
     * Names are split as categoryId_realName_suffix: "3_bol_5000.pdf" gives category "3" and name
     * "bol". Because the first and last "_" are used, names that contain "_" still match. The
     * first match is decrypted into the PDFTemp folder as "TemporaryDocument". A name without "_"
     * throws, and the user is then shown the error message.
     */
    fun getFile(activity: Activity, directoryPath: String, document: ICabDocument) : File?{
        try {
            var tempFile: File? = null

            val file = File(directoryPath)
            if (!file.isDirectory) {
                file.mkdir()
            }
            val files = file.listFiles()
            if (files != null) {
                for (f in files) {
                    val fileName = f.name
                    val categoryId = fileName.substring(0, fileName.indexOf("_"))
                    val fileRealName = fileName.substring(fileName.indexOf("_") + 1, fileName.lastIndexOf("_"))
                    if (document.categoryId.toString() == categoryId && document.documentFileName == fileRealName) {
                        tempFile = f
                        break
                    }
                }
            }

            if(tempFile != null){
                val tempDirectory = getPdfTempDirectory(context)
                createDirectory(tempDirectory)

                return DocumentEncryptionUtils.readEncryptedFile(context, tempFile.path, tempDirectory, "TemporaryDocument")
            }
        } catch (e: Exception) {
            DesignUtil.showErrorMessage(activity, activity.getString(R.string.txt_error_retrieving_file), activity.currentFocus)
        }

        return null
    }

    /**
     * Adds one page per image in getSortedDocuments order. Each bitmap is scaled to a third of its
     * size with integer division, so 3000x4000 becomes 1000x1333, and the page size equals that
     * size. finally closes the PdfDocument even when a page fails, and the exception still reaches
     * the caller.
     */
    fun createPdfFromImages(outputFilePath: String, documentCaptureSession: DocumentCaptureSessionWithDocuments) : File {
        val pdfDocument = PdfDocument()

        try {
            for (document in documentCaptureSession.getSortedDocuments()) {
                val filePath = document.filePath

                val loadedBitmap = BitmapFactory.decodeFile(filePath)

                val scaledBitmap = Bitmap.createScaledBitmap(loadedBitmap, (loadedBitmap.width / 3), (loadedBitmap.height / 3), true)

                val pageInfo = PdfDocument.PageInfo.Builder(scaledBitmap.width, scaledBitmap.height, 1).create()
                val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)
                page.canvas.drawBitmap(scaledBitmap, 0f, 0f, null)

                pdfDocument.finishPage(page)
            }

            FileOutputStream(outputFilePath).use { pdfDocument.writeTo(it) }
        } finally {
            pdfDocument.close()
        }

        return File(outputFilePath)
    }

    /**
     * Remove old images
     */
    suspend fun removeOldImages() {
        // Cleanup runs in this order: old sessions, then old PDFs, then the whole PDFTemp folder
        // regardless of age. The 30-day value is 2,592,000,000 ms. The leading 60L keeps the
        // product in Long, since in Int it would overflow past 2,147,483,647.
        val expireTime = 60L * 60 * 1000 * 24 * 30 //30 days

        //Delete document capture session folder
        deleteOldSessions(expireTime)

        //Delete PDF folder
        deleteOldPdfFiles(expireTime)

        //Delete the PDF Temp folder
        deletePDFTempDirectory()
    }

    /**
     * Save the captured image and its thumbnail
     */
    suspend fun saveImage(documentCaptureSession: DocumentCaptureSession) : Long {
       // Returns the session id, inserting a new session when the id is 0. Any exception or
       // OutOfMemoryError returns 0 instead, which is the same value an unsaved session has.
       return try {
            //Create the location path for the image source
            val directoryFileLocation = File(context.filesDir.path + "/DocumentSessions/Documents/" + documentCaptureSession.poNumber)

            //Convert the image source to a byte array
            val bm = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val bitmapBytes = baos.toByteArray()

            //Create the file name
            val fileFullPath = directoryFileLocation.toString() + String.format("/CARRIER_%d.png", System.currentTimeMillis())

            // mkdirs also creates missing parents, unlike createDirectory. The bytes are already
            // in memory, so this only has to run before the write.
            if (!directoryFileLocation.isDirectory) {
                directoryFileLocation.mkdirs()
            }

            withContext(Dispatchers.IO) {
                FileOutputStream("$fileFullPath").use { it.write(bitmapBytes) }
            }


            //Create the location path for the image Thumbnail
            val directoryFileLocationThumbs = File(context.filesDir.path + "/DocumentSessions/Thumbs/" + documentCaptureSession.poNumber)

            //Convert the image source to a byte array
            val baosThumb = ByteArrayOutputStream()

            //Create the file name
            val fileFullPathThumbs = String.format(directoryFileLocationThumbs.toString() + "/CARRIER_%d.png", System.currentTimeMillis())

            // Same width and height as the source, so the thumbnail keeps full resolution. It
            // takes a second currentTimeMillis, so its name can differ from the main image's name.
            val scaledBitmap = Bitmap.createScaledBitmap(bm, bm.width, bm.height, false);

            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, baosThumb)
            val bitmapBytesThumbs = baosThumb.toByteArray()

            if (!directoryFileLocationThumbs.isDirectory) {
                directoryFileLocationThumbs.mkdirs()
            }

            withContext(Dispatchers.IO) {
                FileOutputStream("$fileFullPathThumbs").use { it.write(bitmapBytesThumbs) }
            }

            // createScaledBitmap returns the source bitmap itself when the size is unchanged, so
            // this can recycle bm as well. Both byte arrays are written before this point.
            if(!scaledBitmap.isRecycled) {
                scaledBitmap.recycle()
            }

            //Create or add reference document to the database
            if(documentCaptureSession.id == 0L) {
                // A new row copies only category and poNumber and starts at ImageCaptured. The
                // returned id is stored back into the caller's object, so later captures for that
                // object join the same session.
                documentCaptureSession.id = documentSessionsDao.insertDocumentSession(DocumentCaptureSession().apply {
                    category = documentCaptureSession.category
                    poNumber = documentCaptureSession.poNumber
                    rawStatus = DocumentStatus.ImageCaptured
                })
            }

            // The document is linked to the session only through sessionId. If the inserts above
            // fail, the PNG files written earlier stay on disk without a row.
            val document = Document(filePath = fileFullPath,
                    thumbFilePath = fileFullPathThumbs,
                    sessionId = documentCaptureSession.id,
                    orderNumber = -1)
            documentDao.insertDocument(document)

            documentCaptureSession.id
        }catch (e: Exception){
           // Both files and the session row may already have been written when this path returns
           // 0.
           0L
        }catch (error: OutOfMemoryError){
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. System.gc
            // only requests a collection.
            System.gc()
           0L
        }
    }

    /**
     * Save pdf
     */
    suspend fun savePdf(fileUploadController: FileUploadController, iCabDocument: ICabDocument, poNumber: Int) {
        // With valid authentication the request uses the company id. Otherwise it uses the
        // security token stored for this poNumber, and with no token nothing is requested. A null
        // or unsuccessful response saves nothing and reports nothing. The name built here is the
        // categoryId_name_millis form that getFile and deleteOldPdfFiles parse.
        val documentSessionPath = context.filesDir.path + "/PDF/"
        this.createDirectory(documentSessionPath)

        if (AuthUtils.isAuthenticationValid(context)) {

            val response: Response<ResponseBody>? = fileUploadController.getICabDocumentPDF(iCabDocument, AuthUtils.getCompanyId(context))
            if(response != null){
                if(response.isSuccessful) {
                    val fileName = documentSessionPath + "${iCabDocument.categoryId}" + "_" + "${iCabDocument.documentFileName}" + "_" + System.currentTimeMillis().toString() + ".pdf"
                    DocumentEncryptionUtils.saveEncryptedFile(context, (response.body() as ResponseBody).source(), fileName)
                }
            }
        }else {
            val token: LoadSecurityToken? = securityTokenDao.getSecurityTokenByPO(poNumber)

            if (token != null) {
                val response: Response<ResponseBody>? = fileUploadController.getUnauthenticatedICabDocumentPDF(iCabDocument, token)
                    if (response != null) {
                        if (response.isSuccessful) {
                            val fileName = documentSessionPath + "${iCabDocument.categoryId}" + "_" + "${iCabDocument.documentFileName}" + "_" + System.currentTimeMillis().toString() + ".pdf"
                            DocumentEncryptionUtils.saveEncryptedFile(context, (response.body() as ResponseBody).source(), fileName)
                        }
                    }
                }
            }
        }

    //INTERNAL USE
    internal companion object {
        /**
         * Intent action sent by updateStatusAndNotify.
         */
        public const val DOC_STATUS_RECEIVER = "com.jaldazo.UPDATE_STATUS"

        /**
         * Read by saveImage as the source of the captured image.
         */
        var imageUri: Uri? = null
        var imgPath: String = ""
        var queryImageUrl = ""

        /**
         * The isRecycled check makes repeated calls on the same bitmap harmless.
         */
        fun disposeBitmap(bitmap: Bitmap) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }



}
