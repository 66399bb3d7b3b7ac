/*
 * Shows GeofenceLocation records in a RecyclerView, one row per record, tinted red or blue by
 * whether the record is a geofence. setGeoLocations swaps in a whole new list and forces a full
 * rebind. onCreateViewHolder inflates each row with the inflater built in init. onBindViewHolder
 * fills every text field and converts the stored UTC timestamp to the device time zone.
 */
package com.jaldazo.debuginfo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.core.data.database.entities.location.GeofenceLocation
import com.jaldazo.support.support.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GeoListAdapter(private val context: Context) : RecyclerView.Adapter<GeoListAdapter.GeoViewHolder>() {
    private val layoutInflater: LayoutInflater
    private var geoLocations: List<GeofenceLocation> = emptyList()
    /**
     * Returns "-" when the input is null or the parse gives no date. Otherwise it runs the input
     * through DateUtils.getFormattedDateString with the pattern "yyyy-MM-dd'T'HH:mm:ss", parses
     * that result as UTC and formats it in local time.
     */
    fun formatLocationDateTime(locationDateTime: String?): String {
        // A new formatter is built on each call. It uses the device zone, a 12-hour clock and an
        // AM/PM marker. For example, 14:00:00 UTC shows as 09:00:00 AM on a device at UTC-5.
        val displayDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US)
        displayDateFormat.timeZone = TimeZone.getDefault()

        if (locationDateTime != null) {
            val serverDateFormat = DateUtils.sdfFullServerDateHMS_2
            // The server time must be read as UTC so that the display formatter's zone change
            // shifts the hours correctly.
            serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val dateStr = DateUtils.getFormattedDateString("yyyy-MM-dd'T'HH:mm:ss", locationDateTime)
            val date: Date? = serverDateFormat.parse(dateStr)
            if (date != null) {
                return displayDateFormat.format(date)
            }
        }
        return "-"
    }

    override fun getItemCount(): Int {
        return geoLocations.size
    }

    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds every visible row
     * with no diffing.
     */
    internal fun setGeoLocations(geoLocations: List<GeofenceLocation>) {
        this.geoLocations = geoLocations
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GeoViewHolder, position: Int) {
        val geoLocation = geoLocations[position]
        holder.dateTime.text = "DateTime : ${formatLocationDateTime(geoLocation.locationDateTime)}"
        holder.latitude.text = "Latitude : ${geoLocation.latitude}"
        holder.longitude.text = "Longitude : ${geoLocation.longitude}"

        // Both branches set the colour and the radius visibility because row views are recycled.
        // Without that, a row could keep the previous record's tint or a hidden radius field.
        if (!geoLocation.isGeofence) {
            holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.ux_red));
            holder.radius.visibility = View.GONE;
        } else {
            holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.ux_blue))
            holder.radius.visibility = View.VISIBLE
            holder.radius.text = "Radius : ${geoLocation.radius}"
        }
        holder.accuracy.text = "Accuracy : ${geoLocation.horizontalAccuracy}"
        holder.batteryLevel.text = "Battery percentage : ${geoLocation.batteryPercentage}"
        holder.isGeofence.text = "Is Geofence : ${geoLocation.isGeofence}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoViewHolder {
        val view: View = layoutInflater.inflate(R.layout.geofence_list_item, parent, false)
        return GeoViewHolder(view)
    }

    /**
     * Looks up each field once per inflated row. The geofence_list_item layout must contain all
     * eight ids.
     */
    inner class GeoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: LinearLayout = itemView.findViewById(R.id.layout_root)
        val dateTime: TextView = itemView.findViewById(R.id.dateTime)
        val latitude: TextView = itemView.findViewById(R.id.latitude)
        val longitude: TextView = itemView.findViewById(R.id.longitude)
        val radius: TextView = itemView.findViewById(R.id.radius)
        val accuracy: TextView = itemView.findViewById(R.id.accuracy)
        val batteryLevel: TextView = itemView.findViewById(R.id.battery_level)
        val isGeofence: TextView = itemView.findViewById(R.id.is_geofence)
    }

    /**
     * layoutInflater is a val with no initializer, so this block must assign it before any row is
     * created.
     */
    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
