/*
 * Declares how a host drives one video player: starting a video with a navigation target and
 * fullscreen flag, expanding, collapsing or closing it, checking playback, and registering
 * listeners that are called back with no arguments on each change.
 */
package net.zenvevik.nextstar.ui.player;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.nextstar.models.VideoInfo;

public interface PlayerController {

    void addStateChangedListener(PlayerStateChangedListener listener);

    void removeStateChangedListener(PlayerStateChangedListener listener);

    boolean isVideoPlaying(VideoInfo videoInfo);

    boolean isPlaying();

    void play(VideoInfo videoInfo, NavSpec nextPlayableNavSpec, boolean fullscreenOnly);

    void expand();

    void collapse();

    void close();

    interface PlayerStateChangedListener {

        void onPlayerStateChanged();
    }
}
