// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), written for this project
// because no registry serves it. Why joining a network failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    /** Wi-Fi is off and could not be (or, from Android 10, may not be) turned on by the app. */
    COULD_NOT_ENABLE_WIFI,
    /** The system refused or failed the connection request. */
    COULD_NOT_CONNECT,
    /** The user dismissed the system's network dialog. */
    USER_CANCELLED,
    /** No connection within the timeout. */
    TIMEOUT_OCCURRED
}
