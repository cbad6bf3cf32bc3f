// Stand-in for the Toro video-list library (im.ene.toro), written for this project because no
// registry serves it. Only the members the app calls; playback uses ExoPlayer 2.14.2.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * A RecyclerView that plays the view holders implementing ToroPlayer: whenever scrolling stops
 * or the children change, the players that want to play are offered to the PlayerSelector; the
 * chosen ones are initialized and played, the others paused. A player is released when its view
 * leaves, keeping its position for when it comes back; all pause while the window is hidden.
 */
public class Container extends RecyclerView {

    private PlayerSelector playerSelector = PlayerSelector.DEFAULT;
    private final Map<Integer, PlaybackInfo> savedInfo = new HashMap<>();
    private final Runnable dispatcher = new Runnable() {
        @Override
        public void run() {
            dispatchPlayers();
        }
    };

    public Container(@NonNull Context context) {
        super(context);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayerSelector(@Nullable PlayerSelector playerSelector) {
        this.playerSelector = playerSelector;
        dispatchLater();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) dispatchLater();
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        dispatchLater();
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) releasePlayer((ToroPlayer) holder);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            dispatchLater();
        } else {
            for (ToroPlayer player : attachedPlayers()) {
                if (player.isPlaying()) player.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(dispatcher);
        for (ToroPlayer player : attachedPlayers()) releasePlayer(player);
        super.onDetachedFromWindow();
    }

    private void dispatchLater() {
        removeCallbacks(dispatcher);
        post(dispatcher);
    }

    private void dispatchPlayers() {
        if (getWindowVisibility() != VISIBLE || getScrollState() != SCROLL_STATE_IDLE) return;
        List<ToroPlayer> players = attachedPlayers();
        List<ToroPlayer> candidates = new ArrayList<>();
        for (ToroPlayer player : players) {
            if (player.wantsToPlay()) candidates.add(player);
        }
        Collections.sort(candidates, new Comparator<ToroPlayer>() {
            @Override
            public int compare(ToroPlayer a, ToroPlayer b) {
                return Integer.compare(a.getPlayerOrder(), b.getPlayerOrder());
            }
        });
        Collection<ToroPlayer> chosen = playerSelector == null
                ? Collections.<ToroPlayer>emptyList() : playerSelector.select(this, candidates);
        for (ToroPlayer player : players) {
            if (!chosen.contains(player) && player.isPlaying()) player.pause();
        }
        for (ToroPlayer player : chosen) {
            PlaybackInfo info = savedInfo.remove(player.getPlayerOrder());
            player.initialize(this, info != null ? info : new PlaybackInfo());
            if (!player.isPlaying()) player.play();
        }
    }

    private void releasePlayer(ToroPlayer player) {
        int order = player.getPlayerOrder();
        if (order != NO_POSITION) savedInfo.put(order, player.getCurrentPlaybackInfo());
        player.release();
    }

    private List<ToroPlayer> attachedPlayers() {
        List<ToroPlayer> players = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer) players.add((ToroPlayer) holder);
        }
        return players;
    }
}
