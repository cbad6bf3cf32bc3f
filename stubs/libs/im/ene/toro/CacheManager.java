// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Maps player orders to stable keys for saved playback state. */
public interface CacheManager {

    @NonNull
    Object getKeyForOrder(int order);

    @Nullable
    Integer getOrderForKey(@NonNull Object key);
}
