package com.elnobex.control.utils

/**
 * Typed read/write contract over preferences indexed by PreferencesService.Key. In
 * PreferencesService, every getter returns null for a key that was never written, so callers can
 * tell unset apart from zero, false or empty. Reading a key with a getter of another type than the
 * one used to write it throws at runtime, so each Key should keep a single type.
 */
interface PreferencesServiceInterface {

    /**
     * Saves a string value [value] indexed by a given [key].
     *
     * @param value the string to be saved
     * @param key the [PreferencesService.Key] related to this value
     *
     */
    fun setString(value: String, key: PreferencesService.Key)

    /**
     * Fetches from the [SharedPreferences] a string associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [PreferencesService.Key] related to the desired value
     * @return a String associated with given [key].
     *
     */
    fun stringBy(key: PreferencesService.Key): String?

    /**
     * Saves a float number [value] indexed by a given [key].
     *
     * @param value the float number to be saved
     * @param key the [PreferencesService.Key] related to this value
     *
     */
    fun setFloat(value: Float, key: PreferencesService.Key)

    /**
     * Fetches from the [SharedPreferences] a float number associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [PreferencesService.Key] related to the desired value
     * @return a float number associated with given [key].
     *
     */
    fun floatBy(key: PreferencesService.Key): Float?

    /**
     * Saves a boolean value [value] indexed by a given [key].
     *
     * @param value the boolean value to be saved
     * @param key the [PreferencesService.Key] related to this value
     *
     */
    fun setBool(value: Boolean, key: PreferencesService.Key)

    /**
     * Fetches from the [SharedPreferences] a boolean value associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [PreferencesService.Key] related to the desired value
     * @return a boolean value associated with given [key].
     *
     */
    fun boolBy(key: PreferencesService.Key): Boolean?

    /**
     * Saves a long value [value] indexed by a given [key].
     *
     * @param value the long value to be saved
     * @param key the [PreferencesService.Key] related to this value
     *
     */
    fun setLong(value: Long, key: PreferencesService.Key)

    /**
     * Fetches from the [SharedPreferences] a long value associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [PreferencesService.Key] related to the desired value
     * @return a long value associated with given [key].
     *
     */
    fun longBy(key: PreferencesService.Key): Long?
}
