/*
 * Hosts a three-tab pager of geofence debugging views, lets the user pick a PO number from a
 * toolbar spinner, and deletes the currently loaded geofence log on request. onCreate injects the
 * repository, binds the layout, sets up the toolbar and tabs, then observes the loads that the
 * view model returns for that repository. The spinner is refilled each time the view model's PO
 * number list changes, and a pick is handed back through setSelectedPONumber. Each non-null load
 * replaces the delete button's handler, so the dialog always targets the latest log. The locations
 * list fragment reads this same activity-scoped view model.
 */
package com.jaldazo.debuginfo.ui

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldazo.core.data.database.entities.location.GeofenceLogWithLocations
import com.jaldazo.core.data.repositories.GeofenceRepository
import com.jaldazo.debuginfo.R
import com.jaldazo.debuginfo.databinding.ActivityGeofenceBinding
import com.jaldazo.debuginfo.di.DaggerDebugInfoComponent
import com.jaldazo.util.CarrierApplication
import javax.inject.Inject

class GeofenceActivity: AppCompatActivity() {

    private lateinit var binding: ActivityGeofenceBinding
    private lateinit var pagerAdapter: GeofencePagerAdapter

    @Inject
    lateinit var geofenceRepository: GeofenceRepository

    private val viewModel by viewModels<GeofenceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before observeGeofenceLoads, which reads the lateinit geofenceRepository and
        // would throw if it were still unset.
        inject()

        binding = DataBindingUtil.setContentView(this,R.layout.activity_geofence)

        val toolbar = findViewById<View>(com.jaldazo.R.id.toolbar) as Toolbar
        toolbar.title = "Geofence Tool"
        setSupportActionBar(toolbar)

        initTabs()
        observeGeofenceLoads()

    }

    private fun initTabs() {
        pagerAdapter = GeofencePagerAdapter(supportFragmentManager)
        binding.pagerGeofence.adapter = pagerAdapter

        binding.tabsGeofence.setupWithViewPager(binding.pagerGeofence)
    }

    private fun inject() {
        DaggerDebugInfoComponent.builder()
            .appComponent((application as CarrierApplication).component)
            .activity(this)
            .build()
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.geofencing_tool_menu, menu)

        // The menu is asserted non-null here, and the spinner is the action view of that menu
        // item.
        val spinnerItem = menu!!.findItem(R.id.menu_select_ponumber)
        val spinner = spinnerItem.actionView as AppCompatSpinner

        // This radius adapter only shows until observePoNumbers swaps in its own PO number
        // adapter.
        ArrayAdapter.createFromResource(
            this,
            com.jaldazo.R.array.radiusArray,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }

        observePoNumbers(spinner)

        return super.onCreateOptionsMenu(menu)

    }

    private fun observePoNumbers(spinner: AppCompatSpinner) {

        viewModel.getPONumbers().observe(this, { poNumbers ->

            val stringArray =  poNumbers.map { it.toString() }

            val spinnerAdapter = ArrayAdapter<String>(this, R.layout.spinner_geofence_selected_item, stringArray)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // ArrayAdapter.add appends, so the placeholder always comes last: with PO numbers [A,
            // B, C] it sits at position 3, past the guarded range.
            spinnerAdapter.add("Select a PO Number")
            // The old listener is cleared before the adapter is swapped, so it never runs with
            // positions from the new adapter against its old poNumbers list. With an empty list no
            // listener is attached, and the lone placeholder selects nothing.
            spinner.onItemSelectedListener = null
            spinner.adapter = spinnerAdapter

            if(poNumbers.isNotEmpty()){
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                        // The placeholder entry sits after the PO numbers and selects nothing
                        if(position < poNumbers.size){
                            val selectedNumber = poNumbers[position]
                            viewModel.setSelectedPONumber(selectedNumber)
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        })
    }


    private fun observeGeofenceLoads() {

        // Emissions can be null, and those are skipped, which leaves the previous delete handler
        // in place.
        viewModel.getGeofenceLoads(geofenceRepository).observe(this, { locations ->
            locations?.let {
                showDeleteDialog(locations)
            }
        })

    }

    private fun showDeleteDialog(b: GeofenceLogWithLocations) {
        // Each call replaces the click listener and captures b. Before the first non-null load,
        // the button gets no listener from this code.
        binding.fabDelete.setOnClickListener { view ->
            AlertDialog.Builder(this@GeofenceActivity).apply {
                setTitle("Delete")
                setMessage("Are you sure you want to delete all data for load ${b.log.poNumber}?")
                setPositiveButton("Yes") { d, _ ->

                    viewModel.deleteGeofenceLog(geofenceRepository, b)

                    d.dismiss()
                }
                setNegativeButton("No") { d, _ -> d.dismiss() }
                // The dialog cannot be dismissed from outside, so the user has to answer Yes or
                // No.
                setCancelable(false)
            }.show()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * getItem returns a fresh fragment on every call. Any position outside 0–2 falls back to the
     * map tab.
     */
    class GeofencePagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

        private val tabTitles = arrayOf("Map", "List", "Logs")
        override fun getCount() = tabTitles.size
        override fun getItem(position: Int) = when(position){
            0 -> createMapFragment()
            1 -> createLocationsFragment()
            2 -> createLogFragment()
            else -> createMapFragment()
        }
        /**
         * setupWithViewPager uses these strings as the tab labels, indexed by the same positions
         * as getItem.
         */
        override fun getPageTitle(position: Int) = tabTitles[position]

        private fun createLogFragment(): Fragment {
            return GeofenceLogListFragment()
        }

        private fun createLocationsFragment(): Fragment {
            return GeofenceLocationsListFragment()
        }

        private fun createMapFragment(): Fragment {
            return GeofenceMapFragment()
        }

    }

}
