/*
 * Returns the stored token, including the Bearer prefix added by setToken.
 */
package com.elnobex.control.rest.api

import com.elnobex.control.utils.PreferencesService

class AuthManager(val pref: PreferencesService) {
    fun getUserToken(): String? =  pref.stringBy(PreferencesService.Key.USER_TOKEN)
}
