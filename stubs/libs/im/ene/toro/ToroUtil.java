// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

public final class ToroUtil {

    private ToroUtil() {
    }

    /**
     * Share (0..1) of the player view's area that is visible on screen. The container is the
     * player's parent and is not needed to measure this.
     */
    public static float visibleAreaOffset(@NonNull ToroPlayer player, ViewParent container) {
        View view = player.getPlayerView();
        int area = view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) return 0f;
        return Math.min(1f, visible.width() * visible.height() / (float) area);
    }
}
