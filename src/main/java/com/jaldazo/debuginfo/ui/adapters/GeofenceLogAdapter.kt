/*
 * Lists StacktraceLog entries, showing each one's creation time in local time above its message.
 * setLogs replaces the list and rebinds all rows. onCreateViewHolder inflates
 * geofence_log_list_item with the inflater set up in init, and onBindViewHolder fills the two text
 * fields.
 */
package com.jaldazo.debuginfo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * context is only used in init to build the inflater and is not kept as a property.
 */
class GeofenceLogAdapter(context: Context) : RecyclerView.Adapter<GeofenceLogAdapter.LogViewHolder>() {
    private val layoutInflater: LayoutInflater
    private var logs: List<StacktraceLog> = emptyList()
    /**
     * Builds a new formatter on each call, in the device's default zone with a 12-hour clock and
     * AM/PM. For example, 14:05:09 becomes 02:05:09 PM.
     */
    fun formatDate(date: Date?): String {
        val displayDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US)
        displayDateFormat.timeZone = TimeZone.getDefault()
        return displayDateFormat.format(date)
    }

    override fun getItemCount(): Int {
        return logs.size
    }

    /**
     * The list is kept by reference, and every row is rebound with no per-item change notice.
     */
    internal fun setLogs(logs: List<StacktraceLog>) {
        this.logs = logs
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val log = logs[position]
        holder.dateTime.text = formatDate(log.dateCreated)
        holder.message.text = log.message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val view: View = layoutInflater.inflate(R.layout.geofence_log_list_item, parent, false)
        return LogViewHolder(view)
    }

    inner class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTime: TextView = itemView.findViewById(R.id.dateTime)
        val message: TextView = itemView.findViewById(R.id.message)
    }

    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
