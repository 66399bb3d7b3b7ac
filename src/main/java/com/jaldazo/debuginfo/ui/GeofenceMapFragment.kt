/*
 * Shows, on a Google map, the geofence log locations for the PO number selected in the
 * activity-scoped view model. onCreateView asks for the map asynchronously and builds the location
 * API client. onMapReady stores the map and only then starts observing the log, so `googleMap` is
 * set before any observer callback reads it. Each emitted log clears the map, adds one marker per
 * location, adds a circle for each geofence entry, and then fits the camera to all points. The
 * client connects in onStart and disconnects in onStop.
 */
package com.jaldazo.debuginfo.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jaldazo.core.data.repositories.GeofenceRepository
import com.jaldazo.debuginfo.R
import com.jaldazo.debuginfo.di.DebugInfoComponent
import com.jaldazo.support.support.DateUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.geofence.GeofenceUtils
import com.jaldazo.util.listeners.OnBackgroundLocationListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class GeofenceMapFragment :
    DebugInfoBaseFragment(),
    OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    override fun inject(debugInfoComponent: DebugInfoComponent) {
        debugInfoComponent.inject(this)
    }

    @Inject
    lateinit var geofenceRepository: GeofenceRepository

    @Inject
    lateinit var geofenceUtils: GeofenceUtils

    private lateinit var googleMap: GoogleMap
    private lateinit var googleApiClient: GoogleApiClient
    /**
     * Set only by getCurrentLocation. It stays null until the location dialog succeeds and GPS has
     * a cached fix.
     */
    private var lastKnownLocation: Location? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * This view model is scoped to the host activity, so a PO number selected through that shared
     * instance decides which log this map draws.
     */
    private val viewModel: GeofenceViewModel by activityViewModels()

    override fun onConnected(bundle: Bundle?) {
        lastKnownLocation?.let { }
    }

    override fun onConnectionSuspended(cause: Int) {
        Timber.d("Google Connection Suspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.e("Connection Failed:%s", connectionResult.errorMessage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_geofence_map, container, false)
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later with the map. Until then `googleMap` is uninitialized.
        mapFragment.getMapAsync(this)
        IntentFilter(PROCESS_RESPONSE).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        // Built here but only connected in onStart, which runs after onCreateView, so the lateinit
        // is always assigned first.
        googleApiClient =
            GoogleApiClient
                .Builder(context!!)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()

        // On success the cached GPS fix is stored for onMapReady. On denial nothing is stored, and
        // the camera only follows the logged points.
        PermissionsUtils.displayLocationDialogIfNecessary(
            activity!!,
            object : OnBackgroundLocationListener {
                override fun onSuccess() {
                    getCurrentLocation()
                }

                override fun onDenied() {}
            },
        )
        return view
    }

    /**
     * Normalizes the raw value through DateUtils, parses it as UTC, and reformats it in the
     * device's default zone as "MM/dd/yyyy hh:mm:ss aa". For example, 13:05:09 UTC prints as
     * "01:05:09 PM" on a device set to UTC. A null input or a parse failure yields "-".
     */
    private fun formatLocationDateTime(locationDateTime: String?): String {
        return locationDateTime?.let {
            val sdfFull: SimpleDateFormat = DateUtils.sdfFullServerDateHMS_2
            sdfFull.timeZone = TimeZone.getTimeZone("UTC")
            try {
                sdfFull.parse(DateUtils.getFormattedDateString("yyyy-MM-dd'T'HH:mm:ss", it))
            } catch (e: ParseException) {
                null
            }?.let { dateResult ->
                SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US).apply {
                    timeZone = TimeZone.getDefault()
                }.format(dateResult)
            }
        } ?: "-"
    }

    private fun loadGeofenceLogs() {
        // Bound to the view's lifecycle, so updates stop when the view is destroyed. switchMap
        // re-queries whenever the selected PO changes.
        viewModel.getGeofenceLoads(geofenceRepository).observe(viewLifecycleOwner) {
            Timber.d("Geofence Log Locations: %s", it?.locations?.size)
            // Clearing first keeps markers and circles from a previously selected PO from piling
            // up.
            googleMap.clear()
            val builder = LatLngBounds.Builder()
            // With no log or no locations, the map stays cleared and the camera doesn't move.
            it?.locations?.takeIf { list -> list.isNotEmpty() }?.let { locations ->
                locations.map { locationArchive ->
                    val latitude = locationArchive.latitude!!.toDouble()
                    val longitude = locationArchive.longitude!!.toDouble()
                    // Every point is added to the bounds, so the camera fit below covers all
                    // markers.
                    builder.include(LatLng(latitude, longitude))
                    val marker =
                        MarkerOptions().apply {
                            if (locationArchive.isGeofence) {
                                // Circle radius is in meters. An alpha of 50 out of 255 gives a
                                // fill of roughly 20% opacity over the map.
                                googleMap.addCircle(
                                    CircleOptions()
                                        .center(LatLng(latitude, longitude))
                                        .radius(locationArchive.radius.toDouble())
                                        .fillColor(Color.argb(50, 63, 199, 217))
                                        .strokeColor(Color.BLUE)
                                        .strokeWidth(4f),
                                )
                                icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                            } else {
                                // Hue 0 is red, which sets ordinary location fixes apart from the
                                // azure geofence markers.
                                icon(BitmapDescriptorFactory.defaultMarker(0F))
                            }
                            title("$latitude, $longitude")
                            snippet(
                                "Time: ${formatLocationDateTime(locationArchive.locationDateTime)}, " +
                                    "Accuracy: ${locationArchive.horizontalAccuracy}",
                            )
                            position(LatLng(latitude, longitude))
                        }
                    googleMap.addMarker(marker)
                }
                val bounds = builder.build()
                // 128 pixels of padding keep edge markers away from the map border.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 128))
            }
        }
    }

    /**
     * Lint is suppressed because this is only called from the dialog's success callback. A null
     * cached fix leaves the earlier value untouched.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        (context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(
            LocationManager.GPS_PROVIDER,
        )?.let {
            lastKnownLocation = it
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Observation starts here rather than in onCreateView because the observer draws on
        // `googleMap`.
        loadGeofenceLogs()
        // The fix is only used if it was stored before the map became ready. It centers the camera
        // at street-level zoom 17, and the blue-dot layer is turned on only in that case.
        lastKnownLocation?.let {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude),
                    17F,
                ),
            )
            googleMap.isMyLocationEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        val resultCode =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context!!,
            )
        // Play Services availability is rechecked on every resume. If it is missing or outdated,
        // the platform's resolution dialog is shown with request code 1.
        if (resultCode != ConnectionResult.SUCCESS) {
            GoogleApiAvailability
                .getInstance()
                .getErrorDialog(
                    activity!!,
                    resultCode,
                    1,
                ).show()
        } else {
            Timber.d("Google play service available")
        }
    }

    override fun onStart() {
        super.onStart()
        // reconnect disconnects any existing connection and then connects, so each start leaves
        // the client in a fresh connection attempt.
        googleApiClient.reconnect()
    }

    override fun onStop() {
        super.onStop()
        googleApiClient.disconnect()
    }

    companion object {
        const val PROCESS_RESPONSE = "com.as400samplecode.intent.action.PROCESS_RESPONSE"
    }
}
