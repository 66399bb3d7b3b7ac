/*
 * Moves the document and thumbnail files of sessions that were not uploaded successfully into
 * per-PO folders under the app's files directory, then saves the new paths. For sessions with
 * UploadSuccessful status, it calls deleteDocument for each of their documents instead.
 * migrateDocumentSessions reads all sessions once through a CarrierDB and then handles each
 * document on an IO coroutine, calling moveFile for each file and deleteLegacyFiles at the end. It
 * returns as soon as the coroutine is launched, so callers cannot wait for the migration to
 * finish. A document that throws is logged to Crashlytics and skipped, and the loop goes on.
 */
package com.jaldazo.data.migration.prefs

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.documentCapture.DocumentStatus

import java.io.File
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okio.buffer
import okio.sink
import okio.source

object DocumentSessionMigrationHelper {
    fun migrateDocumentSessions(
        context: Context,
        databaseKey: String,
        documentDao: DocumentDao,
        documentSessionsDao: DocumentSessionsDao,
        securityTokenDao: SecurityTokenDao,
        trackingDao: TrackingDao,
        documentEncryptedRoomDatabase: DocumentEncryptedRoomDatabase,
        securityEncryptedRoomDatabase: SecurityEncryptedRoomDatabase,
        trackingEncryptedRoomDatabase: TrackingEncryptedRoomDatabase,
    ) {
        FirebaseCrashlytics.getInstance().log("Migrating Document Sessions")

        val legacyCarrierDB =
            CarrierDB(
                context,
                databaseKey,
                documentSessionsDao,
                securityTokenDao,
                trackingDao,
                documentEncryptedRoomDatabase,
                securityEncryptedRoomDatabase,
                trackingEncryptedRoomDatabase,
            )

        FirebaseCrashlytics.getInstance().log("Migrating Document Sessions")

        // The scope is created here and not kept, so the work is not tied to any lifecycle and
        // cannot be cancelled by the caller.
        CoroutineScope(Dispatchers.IO).launch {
            // The full session list is read into memory and the database is closed before any file
            // is touched.
            legacyCarrierDB.open()
            val docSessionsWithDocuments = legacyCarrierDB.getAllSessions()
            legacyCarrierDB.close()

            for (docSessionWithDocuments in docSessionsWithDocuments) {
                val session = docSessionWithDocuments.documentSession
                // Documents are loaded through documentDao by session id, not taken from the
                // session object returned by getAllSessions.
                val documents = documentDao.getAllSessionDocuments(session.id)

                for (document in documents) {
                    // A session with status UploadSuccessful has its documents deleted. Any other
                    // status moves that session's files.
                    if (session.rawStatus != DocumentStatus.UploadSuccessful) {
                        try {
                            document.filePath?.let { documentFilePath ->
                                val documentFile = File(documentFilePath)
                                // With a poNumber of 123, a file named a.jpg ends up at
                                // filesDir/DocumentSessions/Documents/123/a.jpg.
                                val finalDocumentDirectory =
                                    File("${context.filesDir.path}/DocumentSessions/Documents/${session.poNumber}")
                                val finalDocumentFile =
                                    File("${finalDocumentDirectory.path}/${documentFile.name}")
                                moveFile(documentFile, finalDocumentFile, finalDocumentDirectory)
                                // The new path is set only after moveFile returns without
                                // throwing. It is saved to the database straight away and
                                // again further down.
                                document.filePath = finalDocumentFile.path
                                documentDao.updateFilePath(
                                    document.id,
                                    document.filePath,
                                    document.thumbFilePath,
                                )
                            }

                            document.thumbFilePath?.let { documentThumbFilePath ->
                                val documentThumbFile = File(documentThumbFilePath)
                                val finalDocumentThumbDirectory =
                                    File("${context.filesDir.path}/DocumentSessions/Thumbs/${session.poNumber}")
                                val finalDocumentThumbFile =
                                    File("${finalDocumentThumbDirectory.path}/${documentThumbFile.name}")
                                moveFile(
                                    documentThumbFile,
                                    finalDocumentThumbFile,
                                    finalDocumentThumbDirectory,
                                )
                                // This path is only stored in memory here and is saved by the
                                // update below. If the thumbnail move throws, the document path
                                // already saved above stays in the database.
                                document.thumbFilePath = finalDocumentThumbFile.path
                            }

                            legacyCarrierDB.open()
                            documentDao.updateFilePath(
                                document.id,
                                document.filePath,
                                document.thumbFilePath,
                            )
                            legacyCarrierDB.close()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .log("Failed to migrate file ${document.filePath} and ${document.thumbFilePath}")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    } else {
                        documentDao.deleteDocument(document.id)
                    }
                }
            }

            // Delete any thumbnails and files that haven't been cleaned up.
            deleteLegacyFiles(context)
        }
    }

    /**
     * Removes the whole Thumbs folder, then deletes the top-level files in filesDir that match the
     * filter. Folders such as DocumentSessions are not matched, so migrated files stay. Failed
     * deletes are ignored.
     */
    fun deleteLegacyFiles(context: Context) {
        val legacyThumbsRoot =
            File(context.filesDir.toString() + "/Thumbs")
        legacyThumbsRoot.deleteRecursively()

        context.filesDir?.listFiles(DocumentFileFilter)?.also {
            if (it.isNotEmpty()) {
                for (f in it) {
                    f.delete()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun moveFile(
        srcFile: File,
        destFile: File,
        destDir: File,
    ) {
        // mkdirs also creates any missing parent folders.
        if (!destDir.isDirectory) {
            destDir.mkdirs()
        }

        // FileOutputStream truncates an existing destination file. If the copy throws, the source
        // is kept and the destination may be left partly written.
        srcFile.source().use { inStream ->
            FileOutputStream(destFile).sink().buffer().use { dest ->
                dest.writeAll(inStream)
            }
        }

        // The result of delete is ignored, so a source that cannot be removed stays where it is.
        srcFile.delete()
    }

    /**
     * Matches names such as CARRIER_1.jpg or scan.pdf.
     */
    private object DocumentFileFilter : FilenameFilter {
        override fun accept(
            dir: File?,
            name: String,
        ) = name.startsWith("CARRIER_") ||
            name.endsWith(".pdf")
    }
}
