// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils.WifiUtils), written for this
// project because no registry serves it. Only the calls the app chains:
// withContext(ctx).connectWith(ssid).setTimeout(ms).onConnectionResult(l).start() and
// withContext(ctx).disconnect(l). Joins an open network by SSID.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;

public final class WifiUtils {

    private static final long POLL_MS = 500;
    /** The request made on Android 10+; kept so a later disconnect() can release it. */
    private static ConnectivityManager.NetworkCallback activeCallback;
    /** The network added before Android 10, removed again on disconnect(). */
    private static int addedNetworkId = -1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String ssid;
    private long timeoutMillis = 30000;
    private ConnectionSuccessListener connectionListener;
    private boolean finished;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WifiUtils withContext(@NonNull Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils connectWith(@NonNull String ssid) {
        this.ssid = ssid;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.connectionListener = listener;
        return this;
    }

    /**
     * Unlike the WifiUtils library, which scans for the SSID first and reports
     * DID_NOT_FIND_NETWORK_BY_SCANNING when it is absent, this stub never scans and goes straight
     * to the connection request, so that error code never comes from it.
     */
    public void start() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            finish(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Apps may not switch Wi-Fi on from Android 10.
            if (!wifiManager.isWifiEnabled()) {
                finish(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
            connectWithSpecifier();
        } else {
            connectWithConfiguration(wifiManager);
        }
    }

    @SuppressWarnings("deprecation")
    public void disconnect(@NonNull DisconnectionSuccessListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                listener.failed(DisconnectionErrorCode.COULD_NOT_GET_CONNECTIVITY_MANAGER);
                return;
            }
            ConnectivityManager.NetworkCallback callback = takeActiveCallback();
            if (callback == null) {
                listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
                return;
            }
            cm.bindProcessToNetwork(null);
            cm.unregisterNetworkCallback(callback);
            listener.success();
        } else {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                listener.failed(DisconnectionErrorCode.COULD_NOT_GET_WIFI_MANAGER);
                return;
            }
            boolean ok = wifiManager.disconnect();
            synchronized (WifiUtils.class) {
                if (addedNetworkId != -1) wifiManager.removeNetwork(addedNetworkId);
                addedNetworkId = -1;
            }
            if (ok) listener.success();
            else listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }

    /** Android 10+: asks the system for the network; the process is bound to it once joined. */
    @RequiresApi(Build.VERSION_CODES.Q)
    private void connectWithSpecifier() {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            finish(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        ConnectivityManager.NetworkCallback previous = takeActiveCallback();
        if (previous != null) {
            cm.bindProcessToNetwork(null);
            cm.unregisterNetworkCallback(previous);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid).build())
                .build();
        final long startedAt = SystemClock.elapsedRealtime();
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                cm.bindProcessToNetwork(network);
                finish(null);
            }

            @Override
            public void onLost(@NonNull Network network) {
                if (network.equals(cm.getBoundNetworkForProcess())) cm.bindProcessToNetwork(null);
            }

            @Override
            public void onUnavailable() {
                synchronized (WifiUtils.class) {
                    if (activeCallback == this) activeCallback = null;
                }
                boolean timedOut = SystemClock.elapsedRealtime() - startedAt >= timeoutMillis - POLL_MS;
                finish(timedOut ? ConnectionErrorCode.TIMEOUT_OCCURRED : ConnectionErrorCode.USER_CANCELLED);
            }
        };
        synchronized (WifiUtils.class) {
            activeCallback = callback;
        }
        try {
            cm.requestNetwork(request, callback, (int) Math.min(timeoutMillis, Integer.MAX_VALUE));
        } catch (RuntimeException e) {
            takeActiveCallback();
            finish(ConnectionErrorCode.COULD_NOT_CONNECT);
        }
    }

    /** Before Android 10: adds an open network configuration and waits until it is joined. */
    @SuppressWarnings("deprecation")
    private void connectWithConfiguration(final WifiManager wifiManager) {
        if (!wifiManager.isWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
            finish(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        final String quoted = "\"" + ssid + "\"";
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            finish(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        synchronized (WifiUtils.class) {
            addedNetworkId = networkId;
        }
        wifiManager.reconnect();
        final long deadline = SystemClock.elapsedRealtime() + timeoutMillis;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null && quoted.equals(info.getSSID())
                        && info.getSupplicantState() == SupplicantState.COMPLETED) {
                    finish(null);
                } else if (SystemClock.elapsedRealtime() >= deadline) {
                    finish(ConnectionErrorCode.TIMEOUT_OCCURRED);
                } else {
                    mainHandler.postDelayed(this, POLL_MS);
                }
            }
        });
    }

    private static synchronized ConnectivityManager.NetworkCallback takeActiveCallback() {
        ConnectivityManager.NetworkCallback callback = activeCallback;
        activeCallback = null;
        return callback;
    }

    /** Reports the result once, on the main thread; error == null means success. */
    private void finish(final ConnectionErrorCode error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (finished) return;
                finished = true;
                if (connectionListener == null) return;
                if (error == null) connectionListener.success();
                else connectionListener.failed(error);
            }
        });
    }
}
