/*
 * Stores diagnostic messages as StacktraceLog rows. Log gates on isLoggingEnabled, looks up the
 * logging DAO of the geofencing database from a context, and passes the message to writeLog, which
 * does the insert.
 */
package com.jaldazo.core.utils

import android.content.Context
import com.jaldazo.core.data.database.GeofencingRoomDatabase
import com.jaldazo.core.data.database.dao.GeofenceLoggingDao
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GeofenceLogger {
    // The build environment is fixed to "prod"; logging is only enabled for dev and stage builds
    fun isLoggingEnabled(): Boolean = "prod" == "dev" || "prod" == "stage"

    fun log(context: Context, message: String) {
        if (!isLoggingEnabled()) return
        writeLog(
            GeofencingRoomDatabase.getDatabase(context, CoroutineScope(Dispatchers.IO)).geofenceLoggingDao(),
            message
        )
    }

    /**
     * Returns at once, because the insert runs on a fresh IO coroutine that nothing holds. Callers
     * cannot await it or see whether it failed. This method skips the isLoggingEnabled check.
     */
    fun writeLog(dao: GeofenceLoggingDao, log: String) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(StacktraceLog(message = log))
        }
    }
}
