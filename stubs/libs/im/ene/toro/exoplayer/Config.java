// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro.exoplayer;

import androidx.annotation.NonNull;

/** How ExoPlayerViewHelper builds its media. */
public final class Config {

    private final MediaSourceBuilder mediaSourceBuilder;

    Config(MediaSourceBuilder mediaSourceBuilder) {
        this.mediaSourceBuilder = mediaSourceBuilder;
    }

    MediaSourceBuilder getMediaSourceBuilder() {
        return mediaSourceBuilder;
    }

    /** A builder starting from this config. */
    public Builder newBuilder() {
        return new Builder().setMediaSourceBuilder(mediaSourceBuilder);
    }

    public static final class Builder {

        private MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.DEFAULT;

        Builder() {
        }

        public Builder setMediaSourceBuilder(@NonNull MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Config build() {
            return new Config(mediaSourceBuilder);
        }
    }
}
