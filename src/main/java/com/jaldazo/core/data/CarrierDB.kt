/*
 * Keeps an older encrypted SQLite database in step with the app and serves tracking,
 * security-token and document-session data from Room DAOs. CarrierDB keeps a reference count, so
 * only the first open() opens the key-protected file through OpenHelper and only the matching last
 * close() closes it. Opening is what lets SQLiteOpenHelper run onUpgrade when the stored schema is
 * below DATABASE_VERSION. onUpgrade walks the legacy schema forward version by version, then
 * copies each legacy table's rows into the Room databases through their migrate methods and drops
 * the old tables. The session readers also turn sessions stuck in Sending for 30 seconds into
 * TimeoutSending, both in the objects they return and in storage.
 */
package com.jaldazo.core.data

import android.content.Context

import androidx.annotation.WorkerThread

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.documentCapture.DocumentStatus
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.utils.CoreCommonUtils

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import net.sqlcipher.SQLException
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper

import timber.log.Timber

/**
 * Built by injection. The three Room databases are only handed on to OpenHelper for the upgrade
 * path, while the three DAOs serve every read and write after that. databaseKey is the passphrase
 * used to open the legacy SQLCipher file.
 */
class CarrierDB @Inject constructor(
    val context: Context,
    private val databaseKey: String,
    private val documentSessionsDao: DocumentSessionsDao,
    private val securityTokenDao: SecurityTokenDao,
    private val trackingDao: TrackingDao,
    documentEncryptedRoomDatabase: DocumentEncryptedRoomDatabase,
    securityEncryptedRoomDatabase: SecurityEncryptedRoomDatabase,
    trackingEncryptedRoomDb: TrackingEncryptedRoomDatabase
) {
    /**
     * Built eagerly with the fixed name and version from the companion object. Constructing the
     * helper does not touch the file; that happens only in open().
     */
    private val helper: OpenHelper = OpenHelper(
        context = context,
        documentEncryptedRoomDatabase = documentEncryptedRoomDatabase,
        securityEncryptedRoomDatabase = securityEncryptedRoomDatabase,
        trackingEncryptedRoomDb = trackingEncryptedRoomDb,
        DATABASE_NAME,
        DATABASE_VERSION
    )
    /**
     * Holds the handle returned by the first open(); the query methods below go through the DAOs
     * rather than this handle.
     */
    private var database: SQLiteDatabase? = null
    private var openCount = 0

    @Synchronized
    @Throws(SQLException::class)
    fun open(): CarrierDB {
        // Pre-increment means only the step from 0 to 1 opens the file. Example: open, open, close
        // leaves the count at 1 and the file still open.
        if (++openCount == 1) {
            // getWritableDatabase decrypts the file with the key and, when its stored version is
            // below 20, runs OpenHelper.onUpgrade before returning, so the whole legacy-to-Room
            // copy happens inside this call. If it throws, openCount has already been incremented.
            database = helper.getWritableDatabase(databaseKey)
        }
        // Returns the same instance so a caller can chain a following call onto open().
        return this
    }

    @Synchronized
    fun close() {
        // Only the close that brings the count back to 0 closes the helper, so each close() should
        // pair with one earlier open().
        if (--openCount == 0) {
            helper.close()
        }
    }

    /**
     * Delegates to the tracking DAO with a cutoff date that CoreCommonUtils.getOffsetDate derives
     * from days; the DAO query decides which rows fall outside it.
     */
    @Throws(SQLException::class)
    suspend fun purgeOldLoadTrackingEvents(days: Int) =
        trackingDao.purgeOldLoadTrackingEvents(CoreCommonUtils.getOffsetDate(days))

    /**
     * Same pattern as the tracking purge, applied to security tokens through their own DAO.
     */
    suspend fun purgeOldSecurityTokens(days: Int) =
        securityTokenDao.purgeOldSecurityTokens(CoreCommonUtils.getOffsetDate(days))

    /**
     * Loads every tracking event. The two checks below scan this full list on each call.
     */
    suspend fun allLoadTrackingEvents() = trackingDao.getLoadTrackingEvents()

    /**
     * Returns true at the first event whose dynamicLinkRowId is neither null nor 0, and false for
     * an empty table. Example: ids null, 0, 57 return true on the third event.
     */
    suspend fun doesDynamicLinkTrackingEventsExist(): Boolean {
        allLoadTrackingEvents().forEach {
            if (it.dynamicLinkRowId != null && it.dynamicLinkRowId != 0) return true
        }
        return false
    }

    /**
     * Returns true at the first event with isTrackingLocally set; an empty table gives false.
     */
    suspend fun isActivelyTrackingLoad(): Boolean {
        allLoadTrackingEvents().forEach {
            if (it.isTrackingLocally) return true
        }
        return false
    }

    /**
     * Upsert keyed by PO number: the stored row is looked up only to choose between update and
     * insert. The returned object is the caller's own instance, with timestamps filled in and, on
     * insert, the id and source as well.
     */
    suspend fun insertOrUpdateTrackingEvent(loadTrackingEvent: LoadTrackingEvent): LoadTrackingEvent {
        // Every save restarts tracking. On both paths the start time is reset to now and any stop
        // time is cleared.
        loadTrackingEvent.timeStarted = System.currentTimeMillis()
        loadTrackingEvent.timeStopped = null

        val existingLoad = trackingDao.getLoadTrackingEventByPo(loadTrackingEvent.poNumber)

        // On the update path the event is written as passed; no fields are copied from
        // existingLoad.
        return if (existingLoad != null) {
            trackingDao.updateLoadTracking(loadTrackingEvent)
            return loadTrackingEvent
        } else {
            // New rows always get trackingSource 4. Updates keep whatever value the caller's event
            // holds.
            loadTrackingEvent.trackingSource = 4
            // The DAO insert returns the new row's id, which is stored back on the event so the
            // caller can refer to that row later.
            val trackingEventId = trackingDao.insertLoadTrackingEvent(loadTrackingEvent)
            loadTrackingEvent.trackingEventId = trackingEventId
            loadTrackingEvent
        }
    }

    /**
     * Returns every session for the PO with its documents, after applying the send-timeout rule to
     * each one. getSession and getAllSessions repeat the same rule.
     */
    suspend fun getSessionsByPONumber(poNumber: Int): List<DocumentCaptureSessionWithDocuments> {
        val sessions =
            documentSessionsDao.getDocumentSessionWithDocumentsByPONumber(poNumber)

        sessions.forEach { documentCaptureSessionWithDocuments ->
            if (documentCaptureSessionWithDocuments.documentSession.rawStatus == DocumentStatus.Sending) {
                Timber.d(
                    "Sending Status\n\nSavedTime: %s\nCurrentTime: %s",
                    (documentCaptureSessionWithDocuments.documentSession.dateUpdatedMillis + 30000).toString(),
                    System.currentTimeMillis().toString()
                )
                // A Sending session times out once 30000 ms have passed since dateUpdatedMillis.
                // Example: updated at 1,000,000 with now at 1,030,000 gives 1,030,000 <=
                // 1,030,000, so it becomes TimeoutSending; with now at 1,029,999 it stays Sending.
                if (documentCaptureSessionWithDocuments.documentSession.dateUpdatedMillis + 30000 <= System.currentTimeMillis()) {
                    Timber.d("Time Dif")
                    // The in-memory session is changed as well as the stored row, so the list
                    // returned to the caller already shows TimeoutSending without a second query.
                    documentCaptureSessionWithDocuments.documentSession.status =
                        DocumentStatus.TimeoutSending
                    // Persists the timeout so later reads no longer see the session as Sending.
                    // This write happens inside what a caller may treat as a plain read.
                    documentSessionsDao.updateSessionStatus(
                        documentCaptureSessionWithDocuments.documentSession.id,
                        DocumentStatus.TimeoutSending,
                    )
                }
            }
        }
        return sessions
    }

    /**
     * Single-session form of the timeout check. The DAO result is typed non-null here, so
     * sessionID is expected to name an existing session.
     */
    suspend fun getSession(sessionID: Long): DocumentCaptureSessionWithDocuments {
        val session =
            documentSessionsDao.getDocumentSessionWithDocuments(sessionID)

        if (session.documentSession.rawStatus == DocumentStatus.Sending) {
            Timber.d(
                "Sending Status\n\nSavedTime: %s\nCurrentTime: %s",
                (session.documentSession.dateUpdatedMillis + 30000).toString(),
                System.currentTimeMillis().toString()
            )
            // Uses the same 30-second rule as getSessionsByPONumber. The status is updated both on
            // the object returned and in storage.
            if (session.documentSession.dateUpdatedMillis + 30000 <= System.currentTimeMillis()) {
                Timber.d("Time Dif")
                session.documentSession.status = DocumentStatus.TimeoutSending
                documentSessionsDao.updateSessionStatus(
                    session.documentSession.id,
                    DocumentStatus.TimeoutSending,
                )
            }
        }
        return session
    }

    /**
     * Applies the timeout rule across every stored session, so one call can write several status
     * updates.
     */
    suspend fun getAllSessions(): List<DocumentCaptureSessionWithDocuments> {
        val sessions = documentSessionsDao.getAllDocumentSessionsWithDocuments()
        sessions.forEach { documentCaptureSessionWithDocuments ->
            if (documentCaptureSessionWithDocuments.documentSession.rawStatus == DocumentStatus.Sending) {
                Timber.d(
                    "Sending Status\n\nSavedTime: %s\nCurrentTime: %s",
                    (documentCaptureSessionWithDocuments.documentSession.dateUpdatedMillis + 30000).toString(),
                    System.currentTimeMillis().toString()
                )
                if (documentCaptureSessionWithDocuments.documentSession.dateUpdatedMillis + 30000 <= System.currentTimeMillis()) {
                    Timber.d("Time Dif")
                    documentCaptureSessionWithDocuments.documentSession.status =
                        DocumentStatus.TimeoutSending
                    documentSessionsDao.updateSessionStatus(
                        documentCaptureSessionWithDocuments.documentSession.id,
                        DocumentStatus.TimeoutSending,
                    )
                }
            }
        }
        return sessions
    }

    @WorkerThread
    class OpenHelper(
        context: Context,
        private val documentEncryptedRoomDatabase: DocumentEncryptedRoomDatabase,
        private val securityEncryptedRoomDatabase: SecurityEncryptedRoomDatabase,
        private val trackingEncryptedRoomDb: TrackingEncryptedRoomDatabase,
        mDatabaseName: String,
        version: Int
    ) : SQLiteOpenHelper(context, mDatabaseName, null, version) {
        /**
         * Creates no tables. A new install gets an empty legacy file stamped with version 20, so
         * onUpgrade never runs for it and all live data sits in the Room databases.
         */
        override fun onCreate(db: SQLiteDatabase) {
        }

        /**
         * The steps are independent if-blocks checked against oldVersion, so an old file runs
         * every step above its version in order. Example: oldVersion 15 runs the <16 LoadDate
         * conversion, then the <17, <18, <19 and <20 copies into Room; oldVersion 19 runs only the
         * check-call copy. Later steps read tables that earlier ones built.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            Timber.e(
                "Upgrading database from version %d to %d, which will destroy all old data",
                oldVersion,
                newVersion
            )

            // Below version 8, CheckCallTable is rebuilt through a temporary table and the alarm
            // data moves into a new tblLoadTracking. Each part has its own try, so a failure in
            // one is logged and the other still runs.
            if (oldVersion < 8) {
                //Upgrading from version 7 to 8: migrate CheckCallTable and replace AlarmTable with tblLoadTracking

                //Migrate CheckCallTable
                try {
                    // SQLite cannot change column definitions in place, so the table is recreated
                    // with the wanted constraints, filled, and swapped in by drop and rename.
                    db.execSQL(
                        "create table if not exists TempCheckCallTable (" +
                                "CheckCallID integer primary key autoincrement, " +
                                "PONumber integer not null, " +
                                "MCNumber text not null, " +
                                "PhoneNumber long not null, " +
                                "CheckCallType integer not null, " +
                                "Remarks text not null, " +
                                "LocationJson text not null, " +
                                "Temperature float, " +
                                "TimeCreated long not null);"
                    )
                    // SELECT * copies by column position, so the old CheckCallTable must have the
                    // same ten columns, in the same order, as the temporary table.
                    db.execSQL("INSERT INTO TempCheckCallTable SELECT * FROM CheckCallTable")
                    db.execSQL("DROP TABLE IF EXISTS CheckCallTable")
                    // After the rename the rebuilt table carries the original name that the
                    // version-20 step later reads.
                    db.execSQL("ALTER TABLE TempCheckCallTable RENAME TO CheckCallTable")
                } catch (e: Exception) {
                    Timber.e(e)
                }
                //Migrate AlarmTable ->  LoadTracking
                try {
                    // Creates the load tracking table that takes the place of AlarmTable.
                    db.execSQL(
                        "create table if not exists tblLoadTracking (" +
                                "LocalId integer primary key autoincrement, " +
                                "DynamicLinkRowId integer, " +
                                "LoadTrackingOrderId integer, " +
                                "PONumber integer not null, " +
                                "TrackingSource integer not null, " +
                                "PhoneNumber text, " +
                                "StartDateTime text, " +
                                "EndDateTime text, " +
                                "IsTrackingAllowed integer not null, " +
                                "IsTrackingSuspended integer not null, " +
                                "TrackingIntervalMinutes integer, " +
                                "TrailerId integer, " +
                                "TimeStarted long, " +
                                "TimeEnded long, " +
                                "LoadDate text, " +
                                "TimeLinkClicked long, " +
                                "IsTrackingV2 integer not null" +
                                ");"
                    )
                    // AlarmTable is dropped only when this copy succeeds, because both statements
                    // sit in the same try.
                    db.execSQL("INSERT INTO tblLoadTracking SELECT PONumber, Interval, 0 AS TrackingIntervalMinutes, TimeStarted, TimeEnded FROM AlarmTable")
                    db.execSQL("DROP TABLE IF EXISTS AlarmTable")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // For any file below version 12, both the session table and the tracking table are
            // dropped and created empty, so their earlier rows are not carried forward.
            if (oldVersion < 11 || oldVersion < 12) {
                //Recreate DocumentSessionsTable and tblLoadTracking

                db.execSQL("DROP TABLE IF EXISTS DocumentSessionsTable")
                // Recreated in the shape that the version-18 step later reads by column name.
                db.execSQL(
                    "create table if not exists DocumentSessionsTable (" +
                            "SessionID integer primary key autoincrement, " +
                            "ServerSessionID text not null, " +
                            "Category text not null, " +
                            "PONumber text not null, " +
                            "SentStatus text not null, " +
                            "PDFFilePath text not null, " +
                            "DateUpdated long not null);"
                )

                // The recreated tblLoadTracking already has IsTrackingV2 as not null.
                db.execSQL("DROP TABLE IF EXISTS tblLoadTracking")
                db.execSQL(
                    "create table if not exists tblLoadTracking (" +
                            "LocalId integer primary key autoincrement, " +
                            "DynamicLinkRowId integer, " +
                            "LoadTrackingOrderId integer, " +
                            "PONumber integer not null, " +
                            "TrackingSource integer not null, " +
                            "PhoneNumber text, " +
                            "StartDateTime text, " +
                            "EndDateTime text, " +
                            "IsTrackingAllowed integer not null, " +
                            "IsTrackingSuspended integer not null, " +
                            "TrackingIntervalMinutes integer, " +
                            "TrailerId integer, " +
                            "TimeStarted long, " +
                            "TimeEnded long, " +
                            "LoadDate text, " +
                            "TimeLinkClicked long, " +
                            "IsTrackingV2 integer not null" +
                            ");"
                )
            }

            // SecurityTable first appears at version 13. "if not exists" leaves an existing table
            // and its rows alone, and the version-19 step reads it back.
            if (oldVersion < 13) {
                db.execSQL(
                    "create table if not exists SecurityTable (" +
                            "TokenId integer primary key autoincrement, " +
                            "PONumber integer not null, " +
                            "TokenValue text not null, " +
                            "Time long, " +
                            "DynamicLinkRowId integer not null" +
                            ");"
                )
            }

            // Files below 12 got IsTrackingV2 from the recreate step above, so only versions 12 to
            // 14 add it here. Existing rows are filled with the default 0.
            if (oldVersion in 12..14) {
                db.execSQL("alter table tblLoadTracking add column IsTrackingV2 integer default 0;")
            }

            // Below 16, LoadDate moves from text to epoch milliseconds. Parsing needs a Kotlin
            // utility, so dates are read and converted first, rows are copied with LoadDate 0, and
            // each parsed value is then written back by PO number.
            if (oldVersion < 16) {
                //Migrate LoadDate values from Text to Long (Epoch Time)
                db.execSQL(
                    "create table if not exists tmp_load_tracking (" +
                            "LocalId integer primary key autoincrement not null, " +
                            "DynamicLinkRowId integer, " +
                            "LoadTrackingOrderId integer, " +
                            "PONumber integer not null, " +
                            "TrackingSource integer not null, " +
                            "PhoneNumber text, " +
                            "StartDateTime text, " +
                            "EndDateTime text, " +
                            "IsTrackingAllowed integer not null, " +
                            "IsTrackingSuspended integer not null, " +
                            "TrackingIntervalMinutes integer, " +
                            "TrailerId integer, " +
                            "TimeStarted integer, " +
                            "TimeEnded integer, " +
                            "LoadDate integer, " +
                            "TimeLinkClicked integer, " +
                            "IsTrackingV2 integer not null" +
                            ");"
                )

                // Pairs of PO number and parsed load date. Rows whose LoadDate is null or fails to
                // parse are left out and keep 0 in the new table.
                val currentLoadDates = mutableListOf<Pair<Int, Date>>()

                // The cursor is read fully and closed before the copy, so no cursor is still open
                // on tblLoadTracking when it is dropped below.
                val cursor =
                    db.query("SELECT PONumber, LoadDate FROM tblLoadTracking")
                while (cursor.moveToNext()) {
                    val poNumberIndex = cursor.getColumnIndex("PONumber")
                    val poNumber = cursor.getInt(poNumberIndex)

                    val originalLoadDateString =
                        cursor.getString(cursor.getColumnIndex("LoadDate"))
                    if (originalLoadDateString != null) {
                        //Try to parse the load date to a date object
                        try {
                            val loadDate =
                                CoreCommonUtils.convertStringDateTimeToFullServerDateHMS2(
                                    originalLoadDateString
                                )
                            // A parse failure is logged and only drops that row's date; the loop
                            // carries on with the next row.
                            currentLoadDates.add(Pair(poNumber, loadDate))
                        } catch (e: Exception) {
                            Timber.e("Migration 16: Date Conversion exception $e")
                        }
                    }
                }
                cursor.close()

                try {
                    db.execSQL("INSERT INTO tmp_load_tracking SELECT LocalId, DynamicLinkRowId, LoadTrackingOrderId, PONumber, TrackingSource, PhoneNumber, StartDateTime, EndDateTime, IsTrackingAllowed, IsTrackingSuspended, TrackingIntervalMinutes, TrailerId, TimeStarted, TimeEnded, 0, TimeLinkClicked, IsTrackingV2 FROM tblLoadTracking")
                    currentLoadDates.forEach {
                        // Matches on PO number, not LocalId, so rows sharing a PO number all end
                        // up with the date of the last pair processed for that number. The value
                        // written is Date.time, the milliseconds since the epoch.
                        db.execSQL("UPDATE tmp_load_tracking SET LoadDate=${it.second.time} WHERE PoNumber = ${it.first}")
                    }
                    // The drop and rename run only if the copy and all updates above succeeded. On
                    // an exception the message is logged and the text-dated table stays in place.
                    db.execSQL("DROP TABLE tblLoadTracking")
                    db.execSQL("ALTER TABLE tmp_load_tracking RENAME TO tblLoadTracking")
                } catch (ex: Exception) {
                    val exception = ex
                    Timber.e("Database Exception: $exception")
                }

            }

            // Below 17, each tracking row is handed to the tracking Room database. The whole loop
            // sits in one try, so an exception part-way stops it, skips the drop and leaves the
            // remaining rows in the legacy table.
            if (oldVersion < 17) {
                //Migrating tblLoadTracking from sqlite database older versions to Room
                try {
                    val loadTrackingCursor = db.query("SELECT * FROM tblLoadTracking")
                    var x: Int = 1
                    while (loadTrackingCursor.moveToNext()) {
                        Timber.d("Inserting Load #$x")
                        val localId = loadTrackingCursor.getLong(loadTrackingCursor.getColumnIndex("LocalId"))
                        val dynamicLinkRowIdIndex = loadTrackingCursor.getColumnIndex("DynamicLinkRowId")
                        // isNull is checked before getInt so that a SQL NULL reaches Room as
                        // Kotlin null rather than as a number. The other nullable columns below
                        // use the same pattern.
                        val dynamicLinkRowId : Int? = if (loadTrackingCursor.isNull(dynamicLinkRowIdIndex)) null else loadTrackingCursor.getInt(dynamicLinkRowIdIndex)
                        val loadTrackingOrderIdIndex = loadTrackingCursor.getColumnIndex("LoadTrackingOrderId")
                        val loadTrackingOrderId : Int? = if (loadTrackingCursor.isNull(loadTrackingOrderIdIndex)) null else loadTrackingCursor.getInt(loadTrackingOrderIdIndex)
                        val poNumber = loadTrackingCursor.getInt(loadTrackingCursor.getColumnIndex("PONumber"))
                        val trackingSource = loadTrackingCursor.getInt(loadTrackingCursor.getColumnIndex("TrackingSource"))
                        val phoneNumberIndex = loadTrackingCursor.getColumnIndex("PhoneNumber")
                        val phoneNumber = if (loadTrackingCursor.isNull(phoneNumberIndex)) null else loadTrackingCursor.getString(phoneNumberIndex)
                        val startDateTimeIndex = loadTrackingCursor.getColumnIndex("StartDateTime")
                        val startDateTime = if (loadTrackingCursor.isNull(startDateTimeIndex)) null else loadTrackingCursor.getString(startDateTimeIndex)
                        val endDateTimeIndex = loadTrackingCursor.getColumnIndex("EndDateTime")
                        val endDateTime = if (loadTrackingCursor.isNull(endDateTimeIndex)) null else loadTrackingCursor.getString(endDateTimeIndex)
                        // Stored flags become booleans by comparing with 1, so 0 or any other
                        // value reads as false.
                        val isTrackingAllowed = loadTrackingCursor.getInt(loadTrackingCursor.getColumnIndex("IsTrackingAllowed")) == 1
                        val isTrackingSuspended = loadTrackingCursor.getInt(loadTrackingCursor.getColumnIndex("IsTrackingSuspended")) == 1
                        // TrackingIntervalMinutes and TrailerId are read without an isNull check,
                        // unlike the columns around them, so they reach migrateTrackingTable as
                        // non-null Ints.
                        val trackingIntervalMinutes = loadTrackingCursor.getInt(loadTrackingCursor.getColumnIndex("TrackingIntervalMinutes"))
                        val trailerId = loadTrackingCursor.getInt(loadTrackingCursor.getColumnIndex("TrailerId"))
                        val timeStartedIndex = loadTrackingCursor.getColumnIndex("TimeStarted")
                        val timeStarted = if (loadTrackingCursor.isNull(timeStartedIndex)) null else loadTrackingCursor.getLong(timeStartedIndex)
                        val timeEndedIndex = loadTrackingCursor.getColumnIndex("TimeEnded")
                        val timeEnded = if (loadTrackingCursor.isNull(timeEndedIndex)) null else loadTrackingCursor.getLong(timeEndedIndex)
                        val loadDateIndex  = loadTrackingCursor.getColumnIndex("LoadDate")
                        // After the version-16 step LoadDate holds epoch milliseconds. A row whose
                        // text date could not be parsed there holds 0 and becomes Date(0) here,
                        // not null.
                        val loadDate: Date? = if (loadTrackingCursor.isNull(loadDateIndex)) null else Date(loadTrackingCursor.getLong(loadDateIndex))
                        val timeLinkClickedIndex = loadTrackingCursor.getColumnIndex("TimeLinkClicked")
                        val timeLinkClicked = if (loadTrackingCursor.isNull(timeLinkClickedIndex)) null else loadTrackingCursor.getLong(timeLinkClickedIndex)
                        Timber.d("Load #$x $localId, $dynamicLinkRowId, $loadTrackingOrderId, $poNumber, $trackingSource, $phoneNumber, $startDateTime, $endDateTime, $isTrackingAllowed, $isTrackingSuspended, $trackingIntervalMinutes, $trailerId, $timeStarted, $timeEnded, $loadDate, $timeLinkClicked")

                        // Passes the legacy LocalId together with the row's fields, in the order
                        // migrateTrackingTable takes them.
                        trackingEncryptedRoomDb.migrateTrackingTable(localId, dynamicLinkRowId, loadTrackingOrderId, poNumber, trackingSource, phoneNumber, startDateTime, endDateTime, isTrackingAllowed, isTrackingSuspended, trackingIntervalMinutes, trailerId, timeStarted, timeEnded, loadDate, timeLinkClicked)
                        x += 1
                    }
                    loadTrackingCursor.close()
                    db.execSQL("DROP TABLE tblLoadTracking")
                } catch (e: Exception) {
                    Timber.e("Migration Error from 16 to 17 $e")
                }
            }

            // From here on each row gets its own try. A bad row is recorded to Crashlytics and
            // skipped, the rest continue, and the table is still dropped afterwards.
            if (oldVersion < 18) {
                //Migrating Document sessions from sqlite database older versions to Room
                Timber.e("Migrating From 17 to 18")

                // This query sits outside any try, so a missing DocumentSessionsTable makes
                // onUpgrade throw out of open().
                val documentSessionsCursor = db.query("SELECT * FROM DocumentSessionsTable")
                var x: Int = 1
                while (documentSessionsCursor.moveToNext()) {
                    try {
                        Timber.d("Inserting Document Session #$x")
                        val sessionId = documentSessionsCursor.getLong(documentSessionsCursor.getColumnIndex("SessionID"))
                        // Category is read as an integer and mapped with DocumentCategory.fromInt.
                        val category = DocumentCategory.fromInt(documentSessionsCursor.getInt(documentSessionsCursor.getColumnIndex("Category")))
                        val poNumber = documentSessionsCursor.getInt(documentSessionsCursor.getColumnIndex("PONumber"))
                        // capitalize() upper-cases only the first letter, so stored text such as
                        // "sending" matches the enum name Sending. A value that matches no
                        // DocumentStatus makes valueOf throw, and the catch skips that row.
                        val sentStatus = DocumentStatus.valueOf(documentSessionsCursor.getString(documentSessionsCursor.getColumnIndex("SentStatus")).capitalize())
                        val pdfFilePath = documentSessionsCursor.getString(documentSessionsCursor.getColumnIndex("PDFFilePath"))
                        val dateUpdated = Date(documentSessionsCursor.getLong(documentSessionsCursor.getColumnIndex("DateUpdated")))

                        val logMessage = "Document Session #$x $sessionId, $category, $poNumber, $sentStatus, $pdfFilePath, $dateUpdated"

                        // Each row is logged to Crashlytics as a breadcrumb before the copy, so a
                        // later recorded exception shows which row was being handled.
                        FirebaseCrashlytics.getInstance().log(logMessage)
                        Timber.d(logMessage)

                        documentEncryptedRoomDatabase.migrateDocumentSession(sessionId, category, poNumber, sentStatus, pdfFilePath, dateUpdated)

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.e(e)
                    }

                    x += 1
                }
                documentSessionsCursor.close()
                // The session table is dropped before the documents are read. Documents carry
                // their own DocumentSessionID values, so this order does not affect the document
                // copy.
                db.execSQL("DROP TABLE DocumentSessionsTable")

                //Migrating Documents from sqlite database older versions to Room
                val documentsCursor = db.query("SELECT * FROM DocumentsTable")
                var y: Int = 1
                while (documentsCursor.moveToNext()) {
                    try {
                        Timber.d("Inserting Document #$y")
                        val documentId = documentsCursor.getLong(documentsCursor.getColumnIndex("DocumentID"))
                        val documentFilePathIndex = documentsCursor.getColumnIndex("DocumentFilePath")
                        val documentFilePath = if (documentsCursor.isNull(documentFilePathIndex))null else documentsCursor.getString(documentFilePathIndex)
                        val documentThumbFilePathIndex = documentsCursor.getColumnIndex("DocumentThumbFilePath")
                        val documentThumbFilePath = if (documentsCursor.isNull(documentThumbFilePathIndex))null else documentsCursor.getString(documentThumbFilePathIndex)
                        val documentSessionId = documentsCursor.getLong(documentsCursor.getColumnIndex("DocumentSessionID"))
                        // A stored -1 becomes 0 and every other value passes through; for example,
                        // -1 gives 0 and 3 stays 3.
                        val documentOrderNumber = documentsCursor.getInt(documentsCursor.getColumnIndex("DocumentOrderNumber")).let {
                            if (it == -1) 0 else it
                        }

                        val logMessage = "Document #$y $documentId $documentSessionId, $documentFilePath, $documentThumbFilePath, $documentOrderNumber"

                        FirebaseCrashlytics.getInstance().log(logMessage)
                        Timber.d(logMessage)

                        documentEncryptedRoomDatabase.migrateDocument(documentId, documentFilePath, documentThumbFilePath, documentSessionId, documentOrderNumber)

                    } catch (e: Exception) {
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    y += 1
                }
                documentsCursor.close()
                // Dropped after the loop even if some rows failed. Because the file's version is
                // then advanced, skipped rows are not retried on a later open.
                db.execSQL("DROP TABLE DocumentsTable")
            }

            // Below 19, security tokens move to the security Room database, each passed with its
            // legacy TokenId.
            if (oldVersion < 19) {
                //Migrating Security Token from sqlite database older versions to Room
                Timber.e("Migrating From 18 to 19")

                val securityTokenCursor = db.query("SELECT * FROM SecurityTable")
                var x: Int = 1
                while (securityTokenCursor.moveToNext()) {
                    try {
                        Timber.d("Inserting Security Token #$x")
                        val tokenId = securityTokenCursor.getLong(securityTokenCursor.getColumnIndex("TokenId"))
                        val poNumber = securityTokenCursor.getInt(securityTokenCursor.getColumnIndex("PONumber"))
                        val tokenValue = securityTokenCursor.getString(securityTokenCursor.getColumnIndex("TokenValue"))
                        val timeIndex = securityTokenCursor.getColumnIndex("Time")
                        val time = if (securityTokenCursor.isNull(timeIndex)) null else securityTokenCursor.getLong(timeIndex)
                        // A null Time falls back to the current moment, so every migrated token
                        // carries a date.
                        val loadDate = if (time != null) Date(time) else Calendar.getInstance().time
                        val dynamicLinkRowId = securityTokenCursor.getInt(securityTokenCursor.getColumnIndex("DynamicLinkRowId"))

                        val logMessage = "Security Token #$x $poNumber, $loadDate, $dynamicLinkRowId"

                        FirebaseCrashlytics.getInstance().log(logMessage)
                        Timber.d(logMessage)

                        securityEncryptedRoomDatabase.migrateSecurityToken(tokenId, poNumber, tokenValue, loadDate, dynamicLinkRowId)

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.e(e)
                    }

                    x += 1
                }
                securityTokenCursor.close()
                // Dropped whether or not every token copied; rows skipped by the catch are lost
                // with the table.
                db.execSQL("DROP TABLE SecurityTable")
            }

            // Below 20, CheckCallTable is copied into the tracking Room database, and its location
            // JSON is split into separate fields along the way.
            if (oldVersion < 20) {
                //Migrating Check Calls from sqlite database older versions to Room

                val checkCallCursor = db.query("SELECT * FROM CheckCallTable")
                var x: Int = 1
                while (checkCallCursor.moveToNext()) {
                    try {
                        Timber.d("Inserting Check Call #$x")
                        val checkCallId = checkCallCursor.getLong(checkCallCursor.getColumnIndex("CheckCallID"))
                        val poNumber = checkCallCursor.getInt(checkCallCursor.getColumnIndex("PONumber"))
                        val phoneNumber = checkCallCursor.getLong(checkCallCursor.getColumnIndex("PhoneNumber"))
                        val checkCallType = CheckCall.CheckCallType.fromInt(checkCallCursor.getInt(checkCallCursor.getColumnIndex("CheckCallType")))
                        val remarks = checkCallCursor.getString(checkCallCursor.getColumnIndex("Remarks"))

                        val locationJson = checkCallCursor.getString(checkCallCursor.getColumnIndex("LocationJson"))
                        // LocationJson is parsed with Gson into a JsonObject. Text that does not
                        // parse throws, and the catch skips that row.
                        val jsonObject = Gson().fromJson(locationJson, JsonObject::class.java)
                        val city = jsonObject["city"].asString ?: ""
                        val stateCode = jsonObject["stateCode"].asString ?: ""
                        // latitude, longitude and zipCode are optional: JsonObject returns null
                        // for a missing key, which is mapped to null instead of read.
                        val latitude = if (jsonObject["latitude"] != null) jsonObject["latitude"].asDouble else null
                        val longitude = if (jsonObject["longitude"] != null) jsonObject["longitude"].asDouble else null
                        val zipCode = if (jsonObject["zipCode"] != null) jsonObject["zipCode"].asString else null

                        val temperatureIndex = checkCallCursor.getColumnIndex("Temperature")
                        // Temperature is read as text here, and a NULL stays null.
                        val temperature = if (checkCallCursor.isNull(temperatureIndex)) null else checkCallCursor.getString(temperatureIndex)

                        val timeCreatedIndex = checkCallCursor.getColumnIndex("TimeCreated")
                        val timeCreated = if (checkCallCursor.isNull(timeCreatedIndex)) null else checkCallCursor.getLong(timeCreatedIndex)
                        // A missing TimeCreated is replaced by the current time, the same fallback
                        // the token step uses.
                        val loadDate = if (timeCreated != null) Date(timeCreated) else Calendar.getInstance().time

                        val logMessage = "Check Call #$x $checkCallId, $poNumber, $phoneNumber, $checkCallType, $remarks, $locationJson, $temperature, $loadDate"

                        FirebaseCrashlytics.getInstance().log(logMessage)
                        Timber.d(logMessage)

                        trackingEncryptedRoomDb.migrateCheckCallTable(checkCallId, phoneNumber, poNumber, city, stateCode, latitude, longitude, zipCode, checkCallType, remarks, temperature, loadDate)

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.e(e)
                    }

                    x += 1
                }
                checkCallCursor.close()
                // Dropped after the loop even if some check calls were skipped. At version 20 no
                // step runs on later opens, so those rows are not retried.
                db.execSQL("DROP TABLE CheckCallTable")
            }
        }
    }

    companion object {
        /**
         * Compared with the file's stored version on open. Raising it needs a matching if-block in
         * onUpgrade, or files at the old value run no step.
         */
        private const val DATABASE_VERSION = 20
        /**
         * File name of the legacy database that OpenHelper opens.
         */
        private const val DATABASE_NAME = "EncryptedCarrierDB"
    }
}
