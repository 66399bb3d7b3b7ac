/*
 * Shows geofence stacktrace logs as a vertical list, newest first. onCreateView builds the
 * adapter, then observes log data from the activity-scoped view model, passing the injected
 * repository; each emission is sorted and handed to the adapter. geofenceRepository must be set
 * through inject before onCreateView, or the lateinit access throws.
 */
package com.jaldazo.debuginfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import com.jaldazo.core.data.repositories.GeofenceRepository
import com.jaldazo.debuginfo.R
import com.jaldazo.debuginfo.di.DebugInfoComponent
import com.jaldazo.debuginfo.ui.adapters.GeofenceLogAdapter
import javax.inject.Inject

class GeofenceLogListFragment : DebugInfoBaseFragment() {
	@Inject
	lateinit var geofenceRepository: GeofenceRepository

	lateinit var adapter: GeofenceLogAdapter

	/**
	 * Scoped to the host activity, so the instance outlives this fragment's view.
	 */
	private val viewModel: GeofenceViewModel by activityViewModels()
	fun observeGeofenceLoads() {
		// Sorts by dateCreated descending and treats a null emission as an empty list.
		viewModel.getLogs(geofenceRepository).observe(viewLifecycleOwner) { logs ->
			val sortedLogs = logs?.sortedByDescending { it.dateCreated }
				?: emptyList<StacktraceLog>()
			adapter.setLogs(sortedLogs)
		}
	}

	override fun inject(debugInfoComponent: DebugInfoComponent) {
		debugInfoComponent.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_geofence_list, container, false)

		// Must be assigned before observeGeofenceLoads, because its observer writes to this
		// lateinit adapter.
		adapter = GeofenceLogAdapter(requireActivity())
		view.findViewById<RecyclerView>(R.id.geo_locations_recyclerview).adapter = adapter
		view.findViewById<RecyclerView>(R.id.geo_locations_recyclerview)
			.layoutManager = LinearLayoutManager(requireActivity())

		// Observing with viewLifecycleOwner stops updates once this view is destroyed.
		observeGeofenceLoads()

		return view
	}
}
