/*
 * Loads the users who have access to a building and publishes them on a LiveData, taking them from
 * the server through ObjectRepository or from AppUserStorage, and it also sends an edited
 * access-request comment through UserRepository. getUsers reads and updates the shared
 * AppStorage.userListScreenState, and only a successful fetch clears its first-load flag. Failures
 * from both methods go to the default EventBus as HTTPErrorEvent, not through the LiveData. Work
 * runs on Dispatchers.Default, so results are delivered with postValue.
 */
package com.elnobex.control.userCabinetFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.userCabinetFragment.model.UIUserAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus

class UserListViewModel : ViewModel() {
    /**
     * This is the parent of every coroutine that getUsers starts, so cancelling it in onCleared
     * stops list loads that are still pending.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    private val objectRepository = ObjectRepository(ApiFactory.elnobexApi)
    private val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _usersWithAccessLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()

    val usersWithAccessLiveData: LiveData<MEvent<ArrayList<Any>>>
        get() = _usersWithAccessLiveData

    override fun onCleared() {
        parentJob.cancel()
        super.onCleared()
    }

    fun getUsers(buildingId: Long, fromMemory: Boolean) {
        val state = AppStorage.userListScreenState
        // Load from the server on first load or when a refresh is requested, otherwise reuse cached users
        if (state.isFirsLoading || !fromMemory) {
            scope.launch {
                when (val result = objectRepository.getUserWithAccessForBuilding(buildingId)) {
                    is UIResponseWrapper.Success -> {
                        state.processState(true)
                        // Because the flag is cleared only here, a failed first load sends the
                        // next call to the server again, even when fromMemory is true.
                        state.isFirsLoading = false
                        _usersWithAccessLiveData.postValue(MEvent(result.value))
                    }
                    is UIResponseWrapper.Error -> {
                        state.processState(false)
                        EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    }
                }
            }
        } else {
            // buildingId is not passed on in this branch, so the cached list is whatever
            // AppUserStorage currently holds.
            _usersWithAccessLiveData.postValue(MEvent(AppUserStorage.getUsersForBuildingById()))
        }
    }

    fun editAccessRequest(userAccess: UIUserAccess, comment: String?) {
        // Not a child of parentJob: a saved comment must reach the server even if the user leaves
        // the list before the answer.
        CoroutineScope(Dispatchers.Default).launch {
            // The comment is always overwritten, including with null, before the body is sent.
            val editedUserAccess = userAccess.getRESTData().apply {
                this.comment = comment
            }
            when (val result = userRepository.editRequestAccess(userAccess.accessRequestId, editedUserAccess)) {
                is UIResponseWrapper.Success -> {
                    // The local model is updated only after the server accepts the change, so
                    // after an error it keeps the old comment.
                    userAccess.processComment(comment)
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }
}
