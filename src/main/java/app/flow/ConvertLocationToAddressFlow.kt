/*
 * Reverse-geocodes a Location into a CityBean inside a cold flow that emits one Result each time
 * it is collected. Geocoder.getFromLocation blocks, so the lookup runs on whatever thread collects
 * the flow, and the log line records which thread that is. Any exception, including a geocoder I/O
 * failure, is emitted as Result.Error instead of being thrown to the collector.
 */
package app.flow

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean

fun convertLocationToAddressFlow(context: Context, location: Location): Flow<Result<CityBean>> {
    return flow {
        try {
            Log.e("convertLocationToAddress", "Thread = ${Thread.currentThread().name}")
            // Asks for up to five candidates but keeps only the first, so a null list and an empty
            // list both leave address null and lead to the error branch.
            val address = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 5)?.firstOrNull()
            if (address != null) {
                // A missing country, admin area or locality becomes an empty string in the
                // formatted name. The coordinates stored are those of the matched address, not of
                // the input location.
                val cityBean = CityBean(App.instance.getString(R.string.address_country_province_city, address.countryName ?: "", address.adminArea ?: "", address.locality ?: ""),
                    address.latitude,
                    address.longitude)
                emit(Result.Success(cityBean))
            } else {
                emit(Result.Error(Exception("Get Address Failed")))
            }
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }
}
