/*
 * Location helpers: they check whether location is switched on and whether either location
 * permission is granted, and they request one current fix that is delivered to a consumer.
 */
package app.helpers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.util.Consumer

object PermissionUtils {

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The compat call also works on API levels that came before
        // LocationManager.isLocationEnabled.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for one current location (network provider when it is on, else GPS) and hands it to
     * consumer on the main thread. Without the location permission this throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun requestLocation(context: Context, consumer: Consumer<Location>) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider wins whenever it is enabled. Otherwise GPS is used even if it is
        // also off, and the fix may then come back null.
        val provider = if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationManager.NETWORK_PROVIDER
        } else {
            LocationManager.GPS_PROVIDER
        }
        // With no cancellation signal, the request cannot be cancelled. A null fix is dropped, so
        // consumer is not called at all when no location is found.
        LocationManagerCompat.getCurrentLocation(locationManager, provider, null, ContextCompat.getMainExecutor(context)) { location ->
            if (location != null) consumer.accept(location)
        }
    }
}
