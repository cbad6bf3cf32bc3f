/*
 * Runs the user-data load and logout as background coroutines on Dispatchers.Default. getUserData
 * posts a one-shot MEvent on userLiveData, and on failure also posts the error on the default
 * EventBus. All work shares one parent job that onCleared cancels.
 */
package com.elnobex.control.serviceEngineer.serviceAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ServiceAccountViewModel : ViewModel() {
	private val parentJob: CompletableJob = Job()
	private val coroutineContext: CoroutineContext
		get() = parentJob + Dispatchers.Default
	/**
	 * The scope is built once from parentJob, so each launch becomes a child that the cancel in
	 * onCleared stops.
	 */
	private val scope = CoroutineScope(coroutineContext)
	private val userRepository = UserRepository(ApiFactory.elnobexApi)

	private val _userLiveData = MutableLiveData<MEvent<Boolean>>()
	val userLiveData: LiveData<MEvent<Boolean>>
		get() = _userLiveData

	fun getUserData(){
		scope.launch {
			val response = userRepository.getUserData()

			when(response){
				is UIResponseWrapper.Success -> {
					// postValue is needed because this runs on a background thread, not the main
					// thread.
					_userLiveData.postValue(MEvent(true))
				}
				is UIResponseWrapper.Error -> {
					// Failures also emit on userLiveData, so the screen stops its refresh.
					_userLiveData.postValue(MEvent(false))
					EventBus.getDefault().post(HTTPErrorEvent(response.error))
				}
			}
		}
	}

	fun logout(){
		scope.launch {
			// The result is not read, so a logout posts nothing.
			userRepository.logout()
		}
	}

	override fun onCleared() {
		super.onCleared()
		parentJob.cancel()
	}
}
