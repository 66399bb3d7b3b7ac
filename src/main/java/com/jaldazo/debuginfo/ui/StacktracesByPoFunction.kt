/*
 * Turns a PO number into the repository's LiveData of that PO's stacktrace logs, so switchMap can
 * re-query when the selection changes.
 */
package com.jaldazo.debuginfo.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import com.jaldazo.core.data.repositories.GeofenceRepository

class StacktracesByPoFunction(
    private val repository: GeofenceRepository,
) : Function<Int, LiveData<List<StacktraceLog>>> {
    override fun apply(input: Int): LiveData<List<StacktraceLog>> = repository.getStacktracesByPO(input)
}
