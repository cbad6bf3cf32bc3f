// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), written for this project
// because no registry serves it. Result of WifiUtils.connectWith(...).start(), on the main thread.
package com.thanosfisherman.wifiutils.wifiConnect;

import androidx.annotation.NonNull;

public interface ConnectionSuccessListener {
    void success();

    void failed(@NonNull ConnectionErrorCode errorCode);
}
