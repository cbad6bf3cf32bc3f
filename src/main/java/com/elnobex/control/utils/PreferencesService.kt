package com.elnobex.control.utils

import android.content.SharedPreferences

/**
 * Service responsible to manage the [SharedPreferences].
 *
 * Exposes custom functions to read and write on the [SharedPreferences] with
 * a one line code that can read and write different types of objects.
 *
 */
class PreferencesService(private val preferences: SharedPreferences) : PreferencesServiceInterface {

    /**
     * Enumeration that represents the keys that are stored in the [SharedPreferences].
     * Each key have a expected value, so when you read a key it's easier/safer to know which type
     * of object do you expect.
     *
     * @property value the string that represents this key in the [SharedPreferences]
     *
     */
    enum class Key(val value: String) {
        /**
         * These strings are the keys actually stored. Renaming one orphans any value already saved
         * under the old string.
         */
        SELECTED_BUILDING_ID("SELECTED_BUILDING_ID"),
        /**
         * The enum name and the stored string differ here. Reads and writes always use value,
         * never the name.
         */
        USER_TOKEN("token")
    }

    /**
     * Saves to the [SharedPreferences] a string [value] indexed by a given [key].
     *
     * @param value the string to be saved
     * @param key the [Key] related to this value
     *
     */
    override fun setString(value: String, key: Key) {
        // apply() updates memory at once and writes to disk asynchronously. A following read sees
        // the new value, but a process crash right after may lose it.
        val editor = preferences.edit()
        editor.putString(key.value, value)
        editor.apply()
    }

    /**
     * Fetches from the [SharedPreferences] a string associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [Key] related to the desired value
     * @return a String associated with given [key].
     *
     */
    override fun stringBy(key: Key): String? {
        // The contains() check makes a missing key return null rather than a default.
        if (!preferences.contains(key.value)) {
            return null
        }
        return preferences.getString(key.value, null)
    }

    /**
     * Saves a float number [value] indexed by a given [key].
     *
     * @param value the float number to be saved
     * @param key the [Key] related to this value
     *
     */
    override fun setFloat(value: Float, key: Key) {
        // Same asynchronous apply() as setString.
        val editor = preferences.edit()
        editor.putFloat(key.value, value)
        editor.apply()
    }

    /**
     * Fetches from the [SharedPreferences] a float number associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [Key] related to the desired value
     * @return a float number associated with given [key].
     *
     */
    override fun floatBy(key: Key): Float? {
        if (!preferences.contains(key.value)) {
            return null
        }
        // The 0.0f default is never returned for a missing key because of the check above. An
        // absent key yields null, while a stored 0.0f comes back as 0.0f.
        return preferences.getFloat(key.value, 0.0f)
    }

    /**
     * Saves a boolean value [value] indexed by a given [key].
     *
     * @param value the boolean value to be saved
     * @param key the [Key] related to this value
     *
     */
    override fun setBool(value: Boolean, key: Key) {
        // Same asynchronous apply() as setString.
        val editor = preferences.edit()
        editor.putBoolean(key.value, value)
        editor.apply()
    }

    /**
     * Fetches from the [SharedPreferences] a boolean value associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [Key] related to the desired value
     * @return a boolean value associated with given [key].
     *
     */
    override fun boolBy(key: Key): Boolean? {
        if (!preferences.contains(key.value)) {
            return null
        }
        // The false default cannot be reached for an absent key, so callers get null rather than
        // false.
        return preferences.getBoolean(key.value, false)
    }

    /**
     * Saves a long value [value] indexed by a given [key].
     *
     * @param value the long value to be saved
     * @param key the [Key] related to this value
     *
     */
    override fun setLong(value: Long, key: Key) {
        // Same asynchronous apply() as setString.
        val editor = preferences.edit()
        editor.putLong(key.value, value)
        editor.apply()
    }

    /**
     * Fetches from the [SharedPreferences] a long value associated to the given [key].
     * If the [key] is associate to a different type of object, it will clash on the JVM after use.
     *
     * @param key the [Key] related to the desired value
     * @return a long value associated with given [key].
     *
     */
    override fun longBy(key: Key): Long? {
        if (!preferences.contains(key.value)) {
            return null
        }
        // -1 is never returned for a missing key. A stored -1 still comes back as -1.
        return preferences.getLong(key.value, -1)
    }
}
