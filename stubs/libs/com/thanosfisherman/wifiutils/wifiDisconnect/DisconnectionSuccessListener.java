// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), written for this project
// because no registry serves it. Result of WifiUtils.disconnect(...), on the calling thread.
package com.thanosfisherman.wifiutils.wifiDisconnect;

import androidx.annotation.NonNull;

public interface DisconnectionSuccessListener {
    void success();

    void failed(@NonNull DisconnectionErrorCode errorCode);
}
