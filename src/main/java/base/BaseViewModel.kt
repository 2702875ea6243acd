/*
 * Shared base view model that is also a data-binding Observable backed by a
 * PropertyChangeRegistry. getCurrentLocation marks cityLiveData as loading, checks that location
 * services are on, requests a location and then collects the repository's city flow. Each result
 * from that flow is mirrored into cityLiveData, cityField and a BR.city notification. All
 * subclasses share one DataRepository held in the companion object.
 */
package base

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.config.ApiClientConfig
import app.flow.DataRepository
import app.flow.Result
import app.helpers.PermissionUtils
import app.util.Consumer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean

abstract class BaseViewModel : ViewModel(), Observable {
    val loadingState = ObservableInt(1)
    val cityLiveData = MutableLiveData<Result<CityBean>>()
    val cityField = ObservableField<CityBean>()
    private val propertyRegistry: PropertyChangeRegistry =
        PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyRegistry.remove(callback)
    }

    companion object {
        @JvmField
        val repository: DataRepository = DataRepository()
        private val apiClient: ApiClient = ApiClient(ApiClientConfig())

        fun getRepository(): DataRepository {
            return repository
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestLocation(
        context: Context,
        consumer: Consumer<Location>) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            PermissionUtils.requestLocation(context, consumer)
        } else {
            // With location services off nothing is requested; the exception carries the localized
            // message, and getCurrentLocation turns it into Result.Error.
            throw Exception(context.getString(R.string.location_not_enable))
        }
    }

    fun getCurrentLocation(context: Context) {
        // This value is set synchronously, so the method must be called on the main thread;
        // failures arrive later through postValue.
        cityLiveData.value = Result.Loading()
        viewModelScope.launch {
            try {
                requestLocation(context) {
                    // Each delivered location launches a separate coroutine that fetches its city.
                    fetchCityByLocation(context, it)
                }
            } catch (e: Exception) {
                cityLiveData.postValue(Result.Error(e))
            }
        }
    }

    private inner class CityBeanCollector : FlowCollector<Result<CityBean>> {
        override suspend fun emit(result: Result<CityBean>) {
            // viewModelScope runs on the main dispatcher, so the value can be set directly;
            // results without data leave cityField unchanged but still notify BR.city.
            cityLiveData.value = result
            result.data?.run {
                cityField.set(this)
            }
            notifyPropertyChanged(BR.city)
        }
    }

    private fun fetchCityByLocation(context: Context, location: Location) {
        viewModelScope.launch {
            getRepository().fetchCity(context, location).collect(CityBeanCollector())
        }
    }

    fun notifyPropertyChanged(propertyId: Int) {
        // The argument passed is null, so callbacks receive only the sender and the property id.
        propertyRegistry.notifyCallbacks(this, propertyId, null)
    }
}
