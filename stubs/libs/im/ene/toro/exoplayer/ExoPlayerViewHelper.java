// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/** Plays one Uri in the PlayerView of a ToroPlayer with an ExoPlayer it owns. */
public class ExoPlayerViewHelper {

    private final ToroPlayer player;
    private final Uri uri;
    private final String fileExt;
    private final Config config;
    private SimpleExoPlayer exoPlayer;
    private PlaybackInfo latest = new PlaybackInfo();

    public ExoPlayerViewHelper(@NonNull ToroPlayer player, @NonNull Uri uri, @Nullable String fileExt,
                               @NonNull Config config) {
        this.player = player;
        this.uri = uri;
        this.fileExt = fileExt;
        this.config = config;
    }

    /** Creates and prepares the player, resuming at playbackInfo when it holds a position. */
    public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
        if (exoPlayer != null) return;
        PlayerView view = (PlayerView) player.getPlayerView();
        Context context = view.getContext();
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        exoPlayer.setMediaSource(config.getMediaSourceBuilder().buildMediaSource(context, uri, fileExt));
        if (playbackInfo != null && playbackInfo.getResumeWindow() != C.INDEX_UNSET) {
            exoPlayer.seekTo(playbackInfo.getResumeWindow(), Math.max(0, playbackInfo.getResumePosition()));
        }
        exoPlayer.prepare();
        view.setPlayer(exoPlayer);
    }

    public void play() {
        if (exoPlayer != null) exoPlayer.play();
    }

    public void pause() {
        if (exoPlayer != null) exoPlayer.pause();
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    @NonNull
    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer != null) {
            latest = new PlaybackInfo(exoPlayer.getCurrentWindowIndex(), exoPlayer.getCurrentPosition());
        }
        return latest;
    }

    public void release() {
        if (exoPlayer == null) return;
        getLatestPlaybackInfo();
        ((PlayerView) player.getPlayerView()).setPlayer(null);
        exoPlayer.release();
        exoPlayer = null;
    }
}
