// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro;

import android.view.View;

import androidx.annotation.NonNull;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/** A RecyclerView.ViewHolder that a {@link Container} can start and stop. */
public interface ToroPlayer {

    @NonNull
    View getPlayerView();

    @NonNull
    PlaybackInfo getCurrentPlaybackInfo();

    /** Prepares playback; called by the Container before {@link #play()}. */
    void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    void release();

    /** Whether this player may be chosen now (e.g. enough of it is on screen). */
    boolean wantsToPlay();

    /** Position of this player in its Container; the lower order is preferred. */
    int getPlayerOrder();
}
