/*
 * Turns the account-related server calls into results the UI can use. Each suspend method sends
 * one request through BaseRepository.safeApiCall, or through safeApiCallV2 for the avatar and
 * countries calls, on the injected dispatcher. It then maps the wrapper variant to
 * UIResponseWrapper.Success or Error. Generic errors keep the server code and description,
 * authorization and network failures use the shared Utils errors, and server data errors wrap
 * their data error. Many success branches also write into shared singletons: user data, the
 * push-token flag, demo flags, the temporary token, cached countries and stored objects. Those
 * writes happen only on the paths shown, so callers see local state change as a side effect of a
 * successful call.
 */
package com.elnobex.control.rest

import com.elnobex.control.App
import com.elnobex.control.AppConstants
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UIUser
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseAnswer
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.baseModel.ResultWrapperV2
import com.elnobex.control.rest.model.Building
import com.elnobex.control.rest.model.TokenResponse
import com.elnobex.control.rest.model.auth.CreateDemoSessionRequest
import com.elnobex.control.rest.model.auth.EmailChangeRequest
import com.elnobex.control.rest.model.auth.PhoneChangeRequest
import com.elnobex.control.rest.model.counries.CountriesResponse
import com.elnobex.control.rest.model.request.AccessCreationEditing
import com.elnobex.control.rest.model.request.AccessRequestCreation
import com.elnobex.control.rest.model.request.LogoutData
import com.elnobex.control.rest.model.request.RegistratePushTokenData
import com.elnobex.control.rest.model.request.SignInData
import com.elnobex.control.rest.model.request.SignUpData
import com.elnobex.control.rest.model.request.UserEditingRequest
import com.elnobex.control.rest.model.request.UserPasswordRequest
import com.elnobex.control.rest.model.request.UserPasswordResetRequest
import com.elnobex.control.rest.model.users.AccessRequest
import com.elnobex.control.rest.model.users.DUser
import com.elnobex.control.utils.Utils
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import pro.userx.UserX

/**
 * Keeps no state of its own beyond the API and the dispatcher. All lasting effects go to
 * AppUserStorage, AppStorage or AppConstants. The dispatcher defaults to Dispatchers.IO and is
 * handed to every safeApiCall, so another dispatcher can be injected to run the requests
 * elsewhere.
 */
class UserRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Packs email, phone, password and countryId into a single SignInData, so one method serves
     * both email and phone login. On success it returns the TokenResponse taken from the answer's
     * data field. It stores nothing, so persisting the token is left to whoever calls it.
     */
    suspend fun signIn(email: String?, phone: String?, password: String?, countryId: Long?): UIResponseWrapper<TokenResponse> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.getUserTokenAsync(SignInData(email, phone, password, countryId = countryId)).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                // A success whose body or data is null becomes invalidDataError. That guarantees a
                // non-null TokenResponse inside Success. The elvis return leaves the whole
                // function from inside the when branch.
                val data = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                return UIResponseWrapper.Success(data)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
       }
   }

    /**
     * The response body is never read. Any successful HTTP answer maps to Success(true), even one
     * with no data.
     */
    suspend fun signUp(data: SignUpData): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.signUpAsync(data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * The stored unicDeviceID is sent as the logout token. When no device ID is stored, no request
     * is made and Success(false) comes back, which callers can tell apart from Success(true) after
     * the server confirms. No local session data is cleared here.
     */
    suspend fun logout(): UIResponseWrapper<Boolean> {
        val token = AppUserStorage.unicDeviceID ?: return UIResponseWrapper.Success(false)
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.logOutAsync(LogoutData(token)).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
        return UIResponseWrapper.Success(false)
    }

    /**
     * Fire-and-forget registration of the push token together with the device ID, which falls back
     * to an empty string when none is stored. The result is not returned. Only a success sets
     * AppConstants.tokenRegister to true, and any failure leaves the flag unchanged.
     */
    suspend fun updatePushToken(firebaseToken: String?) {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.updatePushTokenAsync(
                RegistratePushTokenData(
                    firebaseToken,
                    AppUserStorage.unicDeviceID ?: ""
                )
            ).await()
        }
        if (result is ResultWrapper.Success) AppConstants.tokenRegister = true
    }

    /**
     * Sends only the email in a UserPasswordResetRequest. Success(true) just means the server
     * accepted the request, since the body is ignored.
     */
    suspend fun resetPassword(email: String?): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.resetPasswordAsync(UserPasswordResetRequest(email)).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Sends the whole UserEditingRequest through renameUserAsync. The server's returned user is
     * saved into AppUserStorage so the local copy matches the server. If the data is missing,
     * invalidDataError is returned and nothing is saved.
     */
    suspend fun editUserData(data: UserEditingRequest): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.renameUserAsync(data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                val user = result.value?.data
                if (user == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    AppUserStorage.saveUserData(user)
                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Same flow as editUserData. The user the server returns after the phone change replaces the
     * stored user data, and null data yields invalidDataError without saving.
     */
    suspend fun changePhone(data: PhoneChangeRequest): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.changePhoneAsync(data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                val user = result.value?.data
                if (user == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    AppUserStorage.saveUserData(user)
                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Same flow as changePhone, but for email. The stored user is updated only when the response
     * carries user data.
     */
    suspend fun changeEmail(data: EmailChangeRequest): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.changeEmailAsync(data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                val user = result.value?.data
                if (user == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    AppUserStorage.saveUserData(user)
                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Sends the password change request and answers Success(true) on a successful call. Unlike the
     * other profile edits, it does not save any user data locally.
     */
    suspend fun changeUserPassword(data: UserPasswordRequest): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.changeUserPasswordAsync(data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                val d = result.value?.data
                if (d == null) UIResponseWrapper.Error(Utils.invalidDataError)
                UIResponseWrapper.Success(true)

            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Main profile refresh. It fetches the user, saves it, registers the push token again if one
     * is known, and reports the profile to AppMetrica and UserX. Error variants return before any
     * of these side effects run.
     */
    suspend fun getUserData(): UIResponseWrapper<UIUser> {
        val result = BaseRepository.safeApiCall(dispatcher) { api.getUserDataAsync().await() }
        when (result) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(
                Utils.networkError)
            is ResultWrapper.Success -> {
                val data = result.value?.data
                    ?: return UIResponseWrapper.Error(Utils.invalidDataError)

                // saveUserData returns the UIUser that every later step reads, so it has to run
                // before the analytics calls. It is also what this method returns.
                val user = AppUserStorage.saveUserData(data)

                // Runs only when a Firebase token is stored. Since updatePushToken suspends,
                // getUserData waits for it to finish, but its outcome never changes the result
                // returned here.
                AppUserStorage.fireBaseToken?.let { updatePushToken(it) }

                // USER_TYPE and COMPANY are always reported, both converted to text with toString.
                // COMPANY is read from AppUserStorage rather than from the returned user.
                val builder = UserProfile.newBuilder()
                    .apply(Attribute.customString("USER_TYPE").withValue(user.userType.toString()))
                    .apply(Attribute.customString("COMPANY").withValue(AppUserStorage.company.toString()))

                // NAME, EMAIL and PHONE are added only when present because withValue takes a
                // string. The !! re-reads the mutable property after the null check.
                if (user.fio != null)
                    builder.apply(Attribute.customString("NAME").withValue(user.fio!!))

                if (user.email != null)
                    builder.apply(Attribute.customString("EMAIL").withValue(user.email!!))

                if (user.phone != null)
                    builder.apply(Attribute.customString("PHONE").withValue(user.phone!!))

                // customNumber takes a double, so the numeric id is widened. For example, id 42 is
                // reported as 42.0, while UserX below receives the text "42".
                builder.apply(Attribute.customNumber("USER_ID").withValue(user.id.toDouble()))

                val profile = builder.build()

                YandexMetrica.reportUserProfile(profile)

                UserX.setUserId(user.id.toString())

                return UIResponseWrapper.Success(user)
            }
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Creates an access request through shareObjectAsync. The response body is ignored, and any
     * success maps to Success(true).
     */
    suspend fun createAccessRequest(data: AccessRequestCreation): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.shareObjectAsync(data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError  -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }


    /**
     * requestId picks the existing request and data carries the new access settings. Only success
     * or failure is reported back.
     */
    suspend fun editRequestAccess(requestId: Long, data: AccessCreationEditing): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.editObjectAccessRequestAsync(requestId,data).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * The server returns the object the user now has access to. AppStorage.addObjectOrUpdate
     * merges it into local storage, and its return value is the UIObject handed to the caller.
     * Null data gives invalidDataError and leaves storage unchanged.
     */
    suspend fun acceptRequest(requestId: Long): UIResponseWrapper<UIObject> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.acceptAccessRequestAsync(requestId).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                val obj = result.value?.data
                if (obj == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(AppStorage.addObjectOrUpdate(obj))
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Rejects by id. No local storage is touched, so callers refresh any request lists themselves.
     */
    suspend fun rejectRequest(requestId: Long): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.rejectAccessRequestAsync(requestId).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * A null id is refused before any network call, returning an error whose text comes from a
     * string resource through App.instance.
     */
    suspend fun deleteAcceptRequest(requestId: Long?): UIResponseWrapper<Boolean> {
        if (requestId == null) return UIResponseWrapper.Error(UIError(App.instance.getString(
            R.string.Внутренняя_ошибка)))
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.deleteAccessRequestAsync(requestId).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Requests account deletion and reports only success or failure. Local user data and the
     * session are not cleared here.
     */
    suspend fun deleteAccount(): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.deleteAccountAsync().await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Saves the restored user and then returns AppUserStorage.user instead of the value
     * saveUserData gives back. The result therefore reflects whatever the storage holds after the
     * save.
     */
    suspend fun restoreAccount(): UIResponseWrapper<UIUser> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.restoreAccountAsync().await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                val user = result.value?.data
                if (user == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    AppUserStorage.saveUserData(user)
                    UIResponseWrapper.Success(AppUserStorage.user)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Starts a demo session identified by Utils.clientId. On success the demo flag is set whether
     * or not a token came back.
     */
    suspend fun startDemoSession(): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.startDemoSessionAsync(CreateDemoSessionRequest(Utils.clientId)).await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                AppConstants.demo = true
                // The access token is stored in tempToken only when the response contains one, and
                // any earlier value is kept otherwise.
                result.value?.data?.access_token?.let {
                    AppUserStorage.tempToken = it
                }
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * The demo flag and AppStorage are cleared before the request, so they are reset even when the
     * call fails. AppUserStorage.signOut runs only after the server confirms the end of the
     * session.
     */
    suspend fun endDemoSession(): UIResponseWrapper<Boolean> {
        AppConstants.demo = false
        AppStorage.signOut()
        return when (val result =
            BaseRepository.safeApiCall(dispatcher) { api.endDemoSessionAsync().await() }) {
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(result.code, result.errorDescription))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error( Utils.networkError)
            is ResultWrapper.Success -> {
                AppUserStorage.signOut()
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(
                UIError(result.dataError))
        }
    }

    /**
     * Uploads the avatar bytes as a multipart part named "image" with a random UUID file name. It
     * uses the V2 wrapper, whose Error already carries a UIError. Success may hold a null DUser
     * when the server returns no data.
     */
    suspend fun changeUserProfilePhoto(file: ByteArray, mimeType: String?): UIResponseWrapper<DUser?> {
        // The extension comes from the part after the slash in the MIME type. "image/png" gives
        // "png" and "image/svg+xml" gives "svg+xml". "image" has no second element, so the index
        // throws, the exception is swallowed, and "jpg" is kept, which is also the value when
        // mimeType is null.
        var ext = "jpg"
        if (mimeType!=null) try {
            ext = mimeType.split("/")[1]
        } catch (_:Exception) {}

        // The request body's media type is parsed from the MIME type text. If parsing fails,
        // toMediaTypeOrNull yields null and the body is sent without a content type.
        val requestBody =
            file.toRequestBody(mimeType.toString().toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", UUID.randomUUID().toString() + ".$ext", requestBody)

        return when (val result =
            BaseRepository.safeApiCallV2(dispatcher) { api.uploadUserAvatar(body).await() }) {
            is ResultWrapperV2.Error
            -> UIResponseWrapper.Error(result.error)

            is ResultWrapperV2.Success -> {
                // The returned user is saved only when present. Success is returned either way,
                // carrying the possibly null data.
                result.value?.data?.let { AppUserStorage.saveUserData(it)}
                UIResponseWrapper.Success(result.value?.data)
            }
        }
    }

    /**
     * Deletes the avatar and saves the updated user the server returns, if any. It returns
     * Success(true) whether or not user data came back.
     */
    suspend fun deleteUserAvatar(): UIResponseWrapper<Boolean> {
        return when (val result =
            BaseRepository.safeApiCallV2(dispatcher) { api.deletePhoto().await() }) {
            is ResultWrapperV2.Error
            -> UIResponseWrapper.Error(result.error)

            is ResultWrapperV2.Success -> {
                result.value?.data?.let { AppUserStorage.saveUserData(it)}
                UIResponseWrapper.Success(true)
            }
        }
    }

    /**
     * Fetches the country list and caches it in AppUserStorage.countriesResponse before returning
     * it. A missing payload gives invalidDataError and leaves the cache unchanged.
     */
    suspend fun getCountries(): UIResponseWrapper<CountriesResponse> {
        return when (val result =
            BaseRepository.safeApiCallV2(dispatcher) { api.getCountries().await() }) {
            is ResultWrapperV2.Error
            -> UIResponseWrapper.Error(result.error)

            is ResultWrapperV2.Success -> {
                val data = result.value?.data
                if (data!=null) {
                    AppUserStorage.countriesResponse = data
                    UIResponseWrapper.Success(data)
                } else UIResponseWrapper.Error(Utils.invalidDataError)
            }
        }
    }
}
