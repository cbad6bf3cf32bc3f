// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro.exoplayer;

import android.content.Context;

import androidx.annotation.NonNull;

/** Entry point giving the default Config. */
public final class ToroExo {

    private static volatile ToroExo instance;

    private final Config defaultConfig = new Config.Builder().build();

    private ToroExo() {
    }

    public static ToroExo with(@NonNull Context context) {
        if (instance == null) {
            synchronized (ToroExo.class) {
                if (instance == null) instance = new ToroExo();
            }
        }
        return instance;
    }

    public Config getDefaultConfig() {
        return defaultConfig;
    }
}
