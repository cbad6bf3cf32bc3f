package com.elnobex.control

/**
 * Process-wide flags and constants. demo and devSession are switched by the sign-in flow
 * (demo session, developer token session); isDemo / isDevSession read them.
 */
object AppConstants {
    /** Deep link of the sign-in screen (authCheckFragment), used to leave the account. */
    const val LOGOUT_URI = "app://login/user-signin"

    /** Warranty number: 15 letters or digits, optionally in groups of five joined by dashes. */
    val REGEX_WARRANTY = Regex("[A-Za-z0-9]{5}-?[A-Za-z0-9]{5}-?[A-Za-z0-9]{5}")

    /** Controller serial as printed on the device: "Elnobex" followed by its number. */
    val REGEX_SERIAL = Regex("Elnobex[A-Za-z0-9]+")

    /** When true, contracts are shown from local sample data instead of the server. */
    const val fakeDataForContracts = false

    var demo = false
    var devSession = false

    /** Set once the push token is registered for the current session. */
    var tokenRegister = false

    /** Whether LocationTrackingService is running. */
    var isLocationUpdateServiceEnable = false

    @get:JvmName("isDemoSession")
    val isDemo: Boolean get() = demo

    fun isDemo(): Boolean = demo

    @get:JvmName("isDeveloperSession")
    val isDevSession: Boolean get() = devSession

    fun isDevSession(): Boolean = devSession

    /** Keys of fragment results and bundles shared between screens. */
    object BundleKeys {
        const val TIMER = "TIMER"
        const val SCHEDULE_ID = "SCHEDULE_ID"
        const val ITEM_ID_KEY = "ITEM_ID_KEY"
    }
}
