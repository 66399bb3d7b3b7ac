/*
 * Dialog that lists active tracking loads; tapping one raises a reefer temperature notification
 * for that load's PO number and closes the dialog. On attach it builds its own DebugInfoComponent
 * to inject NotificationUtils and TrackingUtilsV3, then fetches loads on the IO dispatcher.
 * Results are applied on the main thread, showing either an empty-state text or a RecyclerView
 * backed by the nested adapter. The adapter keeps a reference to the dialog so a row tap can
 * dismiss it.
 */
package com.jaldazo.debuginfo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.debuginfo.R
import com.jaldazo.debuginfo.di.DaggerDebugInfoComponent
import com.jaldazo.debuginfo.di.DebugInfoComponent
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3
import com.jaldazo.util.CarrierApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReeferNotificationSelectTrackingLoadDialog : DialogFragment() {

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var trackingUtilsV3: TrackingUtilsV3

    /**
     * Must run before loadActiveTrackingLoads, since both lateinit fields are read there and in
     * the adapter.
     */
    fun inject(appComponent: ApplicationComponent) {
        createComponent(appComponent).inject(this)
    }

    fun createComponent(appComponent: ApplicationComponent): DebugInfoComponent {
        return DaggerDebugInfoComponent.builder()
            .activity(requireActivity())
            .appComponent(appComponent)
            .build()

    }

    /**
     * The fetch runs off the main thread in a new scope of its own. The view lookups are null-safe
     * because the result may arrive before onCreateView has built the view, or after the view is
     * gone; in that case no widget changes.
     */
    fun loadActiveTrackingLoads() {
        CoroutineScope(Dispatchers.IO).launch {
            val loads = trackingUtilsV3.getAllActiveTrackingV3Loads()
            withContext(Dispatchers.Main) {
                val recyclerView: RecyclerView? = view?.findViewById(R.id.recyclerview_loads)
                val infoTextView = view?.findViewById<TextView>(R.id.tv_no_loads_available)
                if (loads.isEmpty()) {
                    infoTextView?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    infoTextView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    recyclerView?.adapter = TrackingLoadSelectionAdapter(
                        requireContext(),
                        notificationUtils,
                        loads,
                        this@ReeferNotificationSelectTrackingLoadDialog
                    )
                    recyclerView?.layoutManager = LinearLayoutManager(context)
                    recyclerView?.addItemDecoration(DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL))
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        inject((requireActivity().application as CarrierApplication).component)
        super.onAttach(context)

        // Loading starts here, before onCreateView inflates the layout, so the result shows only
        // if the view exists by the time the IO fetch returns.
        loadActiveTrackingLoads()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_reefer_notification_tracking_selection, container, false)
    }

    class TrackingLoadSelectionAdapter(
        private val context: Context,
        private val notificationUtils: NotificationUtils,
        private val trackingLoads: List<LoadTrackingEvent>,
        private val dialog: ReeferNotificationSelectTrackingLoadDialog
    ) : RecyclerView.Adapter<TrackingLoadSelectionAdapter.ViewHolder>() {
        override fun getItemCount() = trackingLoads.size

        /**
         * Each row shows the load's PO number. Tapping it shows a toast, asks NotificationUtils to
         * build the reefer temperature notification for that PO number, then dismisses the owning
         * dialog.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val event = trackingLoads[position]
            holder.poNumberLabel.text = event.poNumber.toString()
            holder.itemView.setOnClickListener {
                val poNumber = event.poNumber
                Toast.makeText(context, "Displaying reefer notification for load $poNumber", Toast.LENGTH_LONG).show()
                notificationUtils.createReeferTempNotification(poNumber)
                dialog.dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_tracking_selection, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            /**
             * Each row has a single text view, which shows the PO number.
             */
            var poNumberLabel: TextView = rowView.findViewById(R.id.tv_list_item_simple)
        }
    }
}
