/*
 * Loads the country list for the country selection screen and hands it to collectors through a
 * shared flow. getCountries runs in viewModelScope and emits either the list already cached in
 * AppUserStorage or, after awaiting the repository request, whatever list that request left there.
 */
package com.elnobex.control.ui.fragments.auth.countrySelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.AppUserStorage
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.counries.Country

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CountrySelectionViewModel : ViewModel() {
    private val repository = UserRepository(ApiFactory.elnobexApi)

    /**
     * Created with default settings, so there is no replay: a list emitted while nothing is
     * collecting is dropped, and collectors must subscribe before getCountries is called.
     */
    private val _uiCountrySelection = MutableSharedFlow<ArrayList<Country>>()
    val  uiCountrySelection: SharedFlow<ArrayList<Country>> =  _uiCountrySelection.asSharedFlow()

    fun getCountries(){
        viewModelScope.launch {
            // A list already held in AppUserStorage is emitted without a network request;
            // otherwise the list the request stores there is emitted.
            if(AppUserStorage.countriesResponse?.countries != null){
                AppUserStorage.countriesResponse?.countries?.let {
                    _uiCountrySelection.emit(it)

                }
            }else{
                repository.getCountries()
                // If the request leaves no list in AppUserStorage, nothing is emitted and
                // collectors receive nothing.
                AppUserStorage.countriesResponse?.countries?.let { _uiCountrySelection.emit(it) }
            }

        }
    }
}
