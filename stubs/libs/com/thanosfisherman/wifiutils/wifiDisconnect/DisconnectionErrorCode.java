// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), written for this project
// because no registry serves it. Why leaving a network failed.
package com.thanosfisherman.wifiutils.wifiDisconnect;

public enum DisconnectionErrorCode {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_GET_CONNECTIVITY_MANAGER,
    /** Nothing joined through WifiUtils to leave, or the system refused. */
    COULD_NOT_DISCONNECT
}
