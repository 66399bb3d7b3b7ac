package com.jaldazo.ui.tracking.trackingV2

import android.location.Address
import android.location.Geocoder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.support.support.SupportUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Reverse geocodes the given coordinates with the Geocoder and stores the postal code, locality and state
 * abbreviation of the first address found in the given refs.
 *
 * An IOException from the Geocoder is caught and ignored so a failed lookup does not crash.
 */
internal fun reverseGeocode(
  geocoder: Geocoder,
  latitude: Double,
  longitude: Double,
  postalCode: Ref.ObjectRef<String?>,
  locality: Ref.ObjectRef<String?>,
  state: Ref.ObjectRef<String?>
) {
  try {
    // At most one address is requested.
    val addresses = geocoder.getFromLocation(latitude, longitude, 1)

    if (!addresses.isNullOrEmpty()) {
      val address = addresses.firstOrNull()

      if (address != null) {
        // Each ref is written only when its field is non-null, so earlier values survive missing
        // fields.
        if (address.postalCode != null) postalCode.element = address.postalCode

        if (address.locality != null) locality.element = address.locality

        if (address.adminArea != null) {
          // The admin area is stored as its abbreviation, not its full name.
          state.element = SupportUtils.getStateAbbreviation(address.adminArea)
        }
      } else {
        Timber.d("Unable to get address for latitude$latitude, longitude$longitude")
        FirebaseCrashlytics.getInstance().recordException(Exception("Unable to get address for latitude$latitude, longitude$longitude"))
      }
    }
  } catch (e: IOException) {
    // Ignored
  }
}
