/*
 * Keeps the signed-in user's session state in one process-wide object and turns server responses
 * into lists of UI items. saveUserData copies a DUser into the shared user, the MQTT credentials,
 * identifier and accessRequests, then sets the dashboard notification flag and posts
 * ChangeAppIconEvent when the company changes. getUserData and getAccessRequestMessage read
 * accessRequests back. saveUserForBuildings fills currentUserList and userAccessDictionary, and
 * setupCodeRequestTimer posts per-second ticks over EventBus. signOut clears access data,
 * coordinates, the temporary token and the user.
 */
package com.elnobex.control

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString

import androidx.core.content.res.ResourcesCompat

import com.elnobex.control.geolocation.locationService.LocationSettingsEvent
import com.elnobex.control.model.UIUser
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.Story
import com.elnobex.control.rest.model.UserBuildingAccessResponse
import com.elnobex.control.rest.model.counries.CountriesResponse
import com.elnobex.control.rest.model.geo.GeoCoordinates
import com.elnobex.control.rest.model.request.AccessRequestCreation
import com.elnobex.control.rest.model.users.AccessRequest
import com.elnobex.control.rest.model.users.DUser
import com.elnobex.control.ui.fragments.auth.actions.CodeTimerTickEvent
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.elnobex.control.userCabinetFragment.model.UIUserAccess
import com.elnobex.control.userCabinetFragment.model.UIUserInvite
import com.elnobex.control.userCabinetFragment.model.UserItemType

import org.greenrobot.eventbus.EventBus

object AppUserStorage {

    var tempToken = ""
    var codeRequestTimer: CountDownTimer? = null
    var company = CompanyEnum.LOL
    var identifier = ""
    var mqttPassword = ""
    var mqttUsername = ""
    var user: UIUser = UIUser()
    var unicDeviceID: String? = null
    var fireBaseToken: String? = null
    var lastTimerValue = 0
    var lastCoordinates: GeoCoordinates? = null
    var countriesResponse: CountriesResponse? = null

    fun saveUserData(data: DUser): UIUser {
        AppConstants.demo = false
        user.update(data)
        mqttPassword = data.mqttUser.password
        mqttUsername = data.mqttUser.username
        accessRequests = data.accessRequests

        // Email wins over phone; when both are null, identifier keeps whatever value it held
        // before.
        if(data.email!=null){
            identifier = data.email
        }else if(data.phone!=null){
            identifier = data.phone
        }
        // The icon event is posted only when the company differs, so saving the same company again
        // posts nothing.
        if(this.company != data.company){
            company = data.company
            EventBus.getDefault().post(ChangeAppIconEvent(company))
        }

        // The flag is true whenever at least one access request came with the user data.
        if (accessRequests.isEmpty()) {
            AppStorage.dashBoardScreenState.hasUserNotification.set(false)
        } else {
            AppStorage.dashBoardScreenState.hasUserNotification.set(true)
        }

        return user
    }

    /**
     * saveUserForBuildings replaces this list rather than appending, and getUsersForBuildingById
     * hands out this same instance.
     */
    var currentUserList = ArrayList<Any>()

    /**
     * With no requests this returns null. Exactly one request gives a message naming the granting
     * user and building. Two or more give one generic message.
     */
    fun getAccessRequestMessage(context: Context): SpannableString? {
        if (accessRequests.isEmpty()) {
            return null
        }
        return if (accessRequests.size == 1) {
            val uiUser = UIUserInvite(accessRequests.first())
            val text = App.instance.getString(
                R.string.Пользователь_предоставил_Вам_доступ_к_объекту_,
                uiUser.userName,
                uiUser.buildingTitle
            )

            val regular = ResourcesCompat.getFont(context, R.font.suisse_intl_semibold) ?: Typeface.DEFAULT

            SpannableString(text)
        } else {
            SpannableString(App.instance.getString(R.string.Вам_предоставлен_доступ_к_нескольким_объектам))
        }
    }


    /**
     * Builds the cabinet list in a fixed order: the user, then feedback, support, about, and the
     * VRF header (its text is the login or empty). After those comes one invite item per pending
     * access request.
     */
    fun getUserData(): ArrayList<Any> {
        val array = ArrayList<Any>()
        user.fio
        array.add(user)
        val instance = App.instance

        val feedback = UIHeader(
            instance.getString(R.string.Обратная_связь_),
            "",
            R.drawable.ic_arrow_right,
            UserItemType.FEEDBACK,
            null
        )
        array.add(feedback)

        val support = UIHeader(
            instance.getString(R.string.Поддержка),
            "",
            R.drawable.ic_arrow_right,
            UserItemType.SUPPORT,
            null
        )
        array.add(support)

        val about = UIHeader(
            instance.getString(R.string.О_программе),
            "",
            R.drawable.ic_arrow_right,
            UserItemType.ABOUT,
            null
        )
        array.add(about)

        val vrfAccount = UIHeader(
            instance.getString(R.string.Привязать_аккаунт_VRF),
            user.vrfLogin?.toString() ?: "",
            R.drawable.ic_arrow_right,
            UserItemType.VRF_ASSIGN,
            null
        )
        array.add(vrfAccount)

        if(accessRequests.isNotEmpty()){
            accessRequests.forEach {
                array.add(UIUserInvite(it))
            }
        }

        return array
    }

    /**
     * Output is the owner heading and owner, then the masters and guests sections, each only when
     * non-empty. For example, one owner, no masters and two guests gives five items. Each user is
     * also stored by id, where a repeated id overwrites the earlier entry.
     */
    fun saveUserForBuildings(
        data: UserBuildingAccessResponse,
    ): ArrayList<Any> {
        val array = ArrayList<Any>()
        array.add(UIText(R.string.Владелец))
        val uiOwner = UIUserAccess(data.owner)
        array.add(uiOwner)
        userAccessDictionary[data.owner.id] = uiOwner
        if (data.masters.isNotEmpty()) {
            array.add(UIText(R.string.Полный_доступ_к_объекту))
            data.masters.forEach {
                val uiMaster = UIUserAccess(it)
                array.add(uiMaster)
                userAccessDictionary[it.id] = uiMaster
            }
        }
        if (data.guests.isNotEmpty()) {
            array.add(UIText(R.string.Гости))
            data.guests.forEach {
                val uiGuest = UIUserAccess(it)
                array.add(uiGuest)
                userAccessDictionary[it.id] = uiGuest
            }
        }
        currentUserList = array
        return array
    }

    fun getUsersForBuildingById(): ArrayList<Any> = currentUserList

    /**
     * Not cleared when another building is loaded, so entries build up until signOut.
     */
    val userAccessDictionary = HashMap<Long, UIUserAccess>()
    private val userStories = ArrayList<UIStory>()

    /**
     * sortBy is stable and orders false before true, so unread stories move to the front with
     * their relative order kept. The internal list itself is returned.
     */
    fun saveStories(stories: ArrayList<Story>): ArrayList<UIStory> {
        userStories.clear()
        userStories.addAll(stories.map { UIStory(it) })

        if (userStories.size > 1) userStories.sortBy { it.read.get() }

        return userStories
    }

    /**
     * Sorts again because read flags may have changed since the stories were saved.
     */
    fun getSortedUserStories(): ArrayList<UIStory> {
        if (userStories.size > 1) userStories.sortBy { it.read.get() }
        return userStories
    }

    /**
     * Any running countdown is cancelled first so only one timer posts ticks. time is in seconds,
     * and each tick carries the whole seconds left, rounded down. The finish event carries null
     * and true, and it also drops the timer reference.
     */
    fun setupCodeRequestTimer(time: Int) {
        codeRequestTimer?.cancel()

        codeRequestTimer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                EventBus.getDefault().post(CodeTimerTickEvent(millisUntilFinished / 1000, false))
            }

            override fun onFinish() {
                EventBus.getDefault().post(CodeTimerTickEvent(null, true))
                codeRequestTimer = null
            }
        }.start()
    }

    fun startStartDevSession() {
        AppConstants.devSession = true
    }

    fun clearDevSession() {
        AppConstants.devSession = false
    }

    /**
     * Resets the pending access request, the access dictionaries, coordinates, temporary token,
     * the user, and the demo and dev-session flags.
     */
    fun signOut(){
        accessRequest= AccessRequestCreation()
        userAccessDictionary.clear()
        accessRequests.clear()
        lastCoordinates = null
        tempToken = ""
        user.logout()
        AppConstants.demo = false
        AppUserStorage.clearDevSession()
        // Posts a location settings event with both flags false.
        EventBus.getDefault().post(LocationSettingsEvent(false,false))
    }

    var accessRequest = AccessRequestCreation()
    var accessRequests = ArrayList<AccessRequest>()
}
