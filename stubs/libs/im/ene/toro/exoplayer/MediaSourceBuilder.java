// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** Builds the ExoPlayer media source for a Uri (file, asset, content or http). */
public interface MediaSourceBuilder {

    @NonNull
    MediaSource buildMediaSource(@NonNull Context context, @NonNull Uri uri, @Nullable String fileExt);

    MediaSourceBuilder DEFAULT = new MediaSourceBuilder() {
        @NonNull
        @Override
        public MediaSource buildMediaSource(@NonNull Context context, @NonNull Uri uri, @Nullable String fileExt) {
            return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context))
                    .createMediaSource(MediaItem.fromUri(uri));
        }
    };

    /** Plays the media again and again. */
    MediaSourceBuilder LOOPING = new MediaSourceBuilder() {
        @SuppressWarnings("deprecation")
        @NonNull
        @Override
        public MediaSource buildMediaSource(@NonNull Context context, @NonNull Uri uri, @Nullable String fileExt) {
            return new LoopingMediaSource(DEFAULT.buildMediaSource(context, uri, fileExt));
        }
    };
}
