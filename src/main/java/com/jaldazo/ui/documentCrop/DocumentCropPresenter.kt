/*
 * Saves a cropped bitmap as a full-size PNG and a one-fifth-size PNG thumbnail under the app's
 * files directory, in folders named by the session's PO number, then records both paths in the
 * database. All of the work runs in one coroutine on the IO dispatcher. It switches to Main only
 * to show or dismiss the progress dialog and to drive the view. A session whose id is 0 is
 * inserted first, so the new Document row can reference the generated id. On failure the screen is
 * closed with a message instead of opening review.
 */
package com.jaldazo.ui.documentCrop

import android.graphics.Bitmap
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.data.models.documentCapture.DocumentStatus
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DocumentCropPresenter<V : IDocumentCropView> @Inject constructor(
    val documentDao: DocumentDao,
    val documentSessionsDao: DocumentSessionsDao
) : BasePresenter<V>(), IDocumentCropPresenter<V> {
    /**
     * The addAnotherImage flag is not used here beyond being handed to the review screen.
     */
    override fun saveImage(
        bitmap: Bitmap,
        documentCaptureSession: DocumentCaptureSession,
        addAnotherImage: Boolean
    ) {

        CoroutineScope(Dispatchers.IO).launch {

            withContext(Dispatchers.Main) {
                baseView.showProgressDialog("Saving Image...")
            }

            try {

                val context = baseView.context
                val dir = context.filesDir
                val imageDir =
                    File("${dir.path}/DocumentSessions/Documents/${documentCaptureSession.poNumber}")

                val outputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val byteArray = outputStream.toByteArray()

                // The image and thumbnail names each take their own millisecond timestamp, so the
                // two files may end in different numbers.
                val imagePath =
                    "$imageDir/CARRIER_${System.currentTimeMillis()}.png"

                // The folder must exist before the file is written, since FileOutputStream does
                // not create missing parent directories.
                if (!imageDir.isDirectory) {
                    imageDir.mkdirs()
                }

                FileOutputStream(imagePath).use {
                    it.write(byteArray)
                }

                val thumbDir =
                    File("${context.filesDir.path}/DocumentSessions/Thumbs/${documentCaptureSession.poNumber}")

                val thumbNailOutputStream = ByteArrayOutputStream()
                val thumbPath = String.format(
                    "${thumbDir}/CARRIER_%d.png",
                    System.currentTimeMillis()
                )

                // Thumbnail is a fifth of the original size
                val thumbNailBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width) / 5,
                    (bitmap.height) / 5,
                    false
                )

                // Integer division sets the thumbnail size: a 1003 by 2007 bitmap gives 200 by
                // 401. A side shorter than 5 pixels gives 0, which makes createScaledBitmap throw
                // and lands in the Exception handler below.
                thumbNailBitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    thumbNailOutputStream
                )
                val data = thumbNailOutputStream.toByteArray()

                if (!thumbDir.isDirectory) thumbDir.mkdirs()

                FileOutputStream(thumbPath).use {
                    it.write(data)
                }

                // Only the thumbnail made here is disposed; the bitmap passed in is left as it is.
                DocumentCaptureUtils.disposeBitmap(thumbNailBitmap)

                // An id of 0 marks a session that has no database row yet.
                if (documentCaptureSession.id == 0L) {
                    val newDocumentCaptureSession = DocumentCaptureSession()
                    newDocumentCaptureSession.category = documentCaptureSession.category
                    newDocumentCaptureSession.poNumber = documentCaptureSession.poNumber
                    newDocumentCaptureSession.rawStatus = DocumentStatus.ImageCaptured
                    // The generated id is written back into the caller's session object, so the
                    // Document below and the review screen both see it.
                    documentCaptureSession.id =
                        documentSessionsDao.insertDocumentSession(newDocumentCaptureSession)
                }

                val document = Document(
                    0L,
                    imagePath,
                    thumbPath,
                    documentCaptureSession.id,
                    -1
                )
                documentDao.insertDocument(document)

                withContext(Dispatchers.Main) {
                    baseView.dismissProgressDialog()
                    baseView.openReviewActivityScreen(
                        documentCaptureSession,
                        addAnotherImage
                    )
                }

            } catch (exception: Exception) {

                // This handler covers file and database failures thrown as exceptions. Any files
                // already written before the failure stay on disk.
                Timber.e(exception)
                withContext(Dispatchers.Main) {
                    baseView.dismissProgressDialog()
                    baseView.finishActivity()
                    baseView.showMessage("An error occurred while saving your image.")
                }

            } catch (error: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so the handler above does not
                // catch it.
                Timber.e(error)
                withContext(Dispatchers.Main) {
                    baseView.dismissProgressDialog()
                    baseView.finishActivity()
                    baseView.showMessage(
                        "Your device does not have enough memory to perform this function"
                    )
                }

                // A collection is requested only after the view has been told to close.
                System.gc()
                error.printStackTrace()
            }
        }
    }
}
