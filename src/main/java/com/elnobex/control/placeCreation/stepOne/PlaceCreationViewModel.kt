/*
 * Supplies the first place-creation step with device brand, series and model lists through
 * LiveData. Brands come from the DeviceCreationStorage cache when it has any entries. Otherwise
 * they are fetched through ObjectRepository on a background coroutine. Series and models are
 * always read straight from that storage by id. All coroutines run under parentJob, which is
 * cancelled in onCleared.
 */
package com.elnobex.control.placeCreation.stepOne

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.brands.DeviceBrand
import com.elnobex.control.rest.model.brands.DeviceModel
import com.elnobex.control.rest.model.brands.DeviceSeries
import com.elnobex.control.utils.metrica.YMEventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class PlaceCreationViewModel : ViewModel() {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * The scope is built once from the getter's value, so every launch is a child of parentJob and
     * runs on the Default dispatcher.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val objectRepository: ObjectRepository =
        ObjectRepository(ApiFactory.elnobexApi)

    val brandsList = MutableLiveData<ArrayList<DeviceBrand>>()
    val seriesList = MutableLiveData<ArrayList<DeviceSeries>>()
    val modelsList = MutableLiveData<ArrayList<DeviceModel>>()

    fun getBrands() {
        // A non-empty cache is posted at once, which skips both the request and the loading-screen
        // change below.
        if (DeviceCreationStorage.brandList.isNotEmpty()) {
            brandsList.postValue(ArrayList(DeviceCreationStorage.brandList.values))
            return
        }
        scope.launch {
            when (val response = objectRepository.getBrands()) {
                is UIResponseWrapper.Success -> {
                    // postValue is used because this runs off the main thread; a Success holding a
                    // null value would throw here.
                    brandsList.postValue(response.value!!)
                }
                is UIResponseWrapper.Error -> {
                    YMEventSender.deviceCreationConditionerModelsRequestErrorEvent(response.error.message)
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }


            // Runs after either outcome of the request, so the loading overlay is hidden on
            // success and on error alike.
            AppStorage.placeCreationScreenStateFragment.UILoadingScreenState.visibility.set(View.GONE)

        }
    }

    fun getSeries(brandId: Long) {
        seriesList.postValue(DeviceCreationStorage.getSeriesByBrand(brandId))
    }

    fun getModels(brandId: Long, seriesId: Long) {
        modelsList.postValue(DeviceCreationStorage.getModelsByBrandAndSeries(brandId, seriesId))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any brand request still running, so it cannot post after the ViewModel is gone.
        parentJob.cancel()
    }


}
