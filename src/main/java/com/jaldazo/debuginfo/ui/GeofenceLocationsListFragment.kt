/*
 * Lists the locations of the currently loaded geofence log, newest first, in a vertical
 * RecyclerView. The repository comes through the base class's inject hook. The view model is
 * scoped to the host activity, so this list shows the same load that the activity's delete button
 * targets. Each emission replaces the adapter's data.
 */
package com.jaldazo.debuginfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.core.data.repositories.GeofenceRepository
import com.jaldazo.debuginfo.R
import com.jaldazo.debuginfo.di.DebugInfoComponent
import com.jaldazo.debuginfo.ui.adapters.GeoListAdapter
import javax.inject.Inject

class GeofenceLocationsListFragment : DebugInfoBaseFragment() {

    @Inject
    lateinit var geofenceRepository: GeofenceRepository

    private val viewModel by activityViewModels<GeofenceViewModel>()

    lateinit var adapter: GeoListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_geofence_list, container, false)

        // The adapter is created before observeGeofenceLoads because the observer writes into it.
        adapter = GeoListAdapter(requireActivity())

        view.findViewById<RecyclerView>(R.id.geo_locations_recyclerview).adapter = adapter
        view.findViewById<RecyclerView>(R.id.geo_locations_recyclerview)
            .layoutManager = LinearLayoutManager(requireActivity())

        observeGeofenceLoads()

        return view
    }

    private fun observeGeofenceLoads() {

        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not keep old observers writing to stale adapters.
        viewModel.getGeofenceLoads(geofenceRepository).observe(viewLifecycleOwner, { geofenceLog ->

            val sortedList = geofenceLog?.locations?.sortedByDescending { it.locationDateTime }.orEmpty()

            // A null log or null locations becomes an empty list, which clears the displayed
            // items.
            adapter.setGeoLocations(sortedList )

        } )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This fills geofenceRepository, which observeGeofenceLoads reads in onCreateView.
     */
    override fun inject(debugInfoComponent: DebugInfoComponent) {
        debugInfoComponent.inject(this)
    }

}
