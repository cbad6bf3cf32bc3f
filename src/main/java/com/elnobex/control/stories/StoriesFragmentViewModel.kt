/*
 * Runs story network calls from a ViewModel on a background coroutine scope built from its own Job
 * plus Dispatchers.Default. Each public method launches one fire-and-forget coroutine that calls
 * the repository. Only readStory uses the result, writing it back into the passed story. A
 * read-only LiveData view of registration events is exposed alongside.
 */
package com.elnobex.control.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.MEvent
import com.elnobex.control.model.UIUser
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.DashBoardRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.StoryItemStatsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class StoriesFragmentViewModel : ViewModel() {
    private val parentJob = Job()
    /**
     * The getter builds a new context on each access, but it is read once, when the scope below is
     * built.
     */
    private val mCoroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * Every launch from this scope is a child of parentJob and runs off the main thread.
     */
    private val scope = CoroutineScope(mCoroutineContext)

    private val dashboardRepository = DashBoardRepository(ApiFactory.elnobexApi)

    fun readStory(story: UIStory) {
        scope.launch {
            val result = dashboardRepository.readStory(story.id)
            if (result is UIResponseWrapper.Success) {
                // A non-Success result leaves story.read unchanged.
                story.read.set(result.value)
            }
        }
    }

    fun sendInterestedStoryRequest(storyItemId: Long) {
        scope.launch {
            // The repository result is discarded, so the caller gets no success or failure signal.
            dashboardRepository.interestedStoryRequest(storyItemId)
        }
    }

    fun sendStoryItemStats(storyItemId: Long, data: StoryItemStatsData) {
        scope.launch {
            dashboardRepository.sensStats(storyItemId, data)
        }
    }

    private val _userRegistrationLiveData = MutableLiveData<MEvent<UIUser>>()
    val userRegistrationLiveData: LiveData<MEvent<UIUser>>
        get() = _userRegistrationLiveData
}
