/*
 * Wraps one MediaPlayer with a four-value state and sends each state change and each surface
 * switch to registered listeners. play() resets the player and prepares the URL asynchronously,
 * and onPrepared then starts playback, sizes the surface to the video's aspect ratio and moves to
 * playing. SurfaceHolder callbacks track the attached RatioSurfaceView: the display is set when
 * the surface exists and detached when it is destroyed. start() and pause() act only after a video
 * has been prepared.
 */
package net.zenvevik.nextstar.ui.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.zenvevik.nextstar.models.VideoInfo;
import net.zenvevik.nextstar.ui.views.RatioSurfaceView;

public class VideoPlayer implements MediaPlayerDelegate, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, SurfaceHolder.Callback {

    /**
     * Only STATE_WAITING means no prepared video, and isVideoReady relies on that.
     */
    public static final int STATE_WAITING = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;

    private final MediaPlayer mediaPlayer;

    private int playerState = STATE_WAITING;

    private final Set<StateChangedListener> stateChangedListeners;
    private final Set<SurfaceChangedListener> surfaceChangedListeners;

    /**
     * Set by play() and left alone by stop(), so after a stop it still returns the last video.
     */
    private VideoInfo playingVideo;
    private RatioSurfaceView surfaceView;

    /**
     * The last percentage from the buffering callback; a new video does not reset it.
     */
    private int bufferPercentage = 0;

    public VideoPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        this.stateChangedListeners = new HashSet<>();
        this.surfaceChangedListeners = new HashSet<>();
    }

    public void addStateChangedListener(StateChangedListener listener) {
        stateChangedListeners.add(listener);
    }

    public void removeStateChangedListener(StateChangedListener listener) {
        stateChangedListeners.remove(listener);
    }

    public void addSurfaceChangedListener(SurfaceChangedListener listener) {
        surfaceChangedListeners.add(listener);
    }

    public void removeSurfaceChangedListener(SurfaceChangedListener listener) {
        surfaceChangedListeners.remove(listener);
    }

    public void attachSurface(RatioSurfaceView surfaceView) {
        // Unhooks from the old holder so that destroying the old surface can no longer detach the
        // new one.
        if (this.surfaceView != null) {
            this.surfaceView.getHolder().removeCallback(this);
        }

        this.surfaceView = surfaceView;

        if (surfaceView != null) {
            // If the surface doesn't exist yet, surfaceCreated sets the display once it does.
            if (surfaceView.isSurfaceCreated()) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }

            surfaceView.getHolder().addCallback(this);

            // The video size, and so the aspect ratio, is known only after preparation.
            if (isVideoReady()) {
                updateSurfaceDimensions();
            }
        } else {
            mediaPlayer.setDisplay(null);
        }

        // Listeners are told about a null surface as well.
        for (SurfaceChangedListener l : surfaceChangedListeners) {
            l.onSurfaceChanged(surfaceView);
        }
    }

    public VideoInfo getPlayingVideo() {
        return playingVideo;
    }

    public void play(VideoInfo videoInfo) {
        playingVideo = videoInfo;
        // stop and reset return the player to idle, where setDataSource is allowed. Listeners see
        // STATE_WAITING before preparation begins.
        mediaPlayer.stop();
        mediaPlayer.reset();
        updateState(STATE_WAITING);

        try {
            mediaPlayer.setDataSource(videoInfo.getUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so it reaches the caller of play().
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        // The player is idle again, so it is not ready until the next video is prepared.
        mediaPlayer.stop();
        mediaPlayer.reset();
        updateState(STATE_WAITING);
    }

    public boolean isVideoReady() {
        return playerState != STATE_WAITING;
    }

    public int getPlayerState() {
        return playerState;
    }

    private void updateState(int playerState) {
        // The previous state is captured before it is overwritten. Listeners are called even when
        // the state doesn't change, such as waiting to waiting.
        int previousState = this.playerState;
        this.playerState = playerState;

        for (StateChangedListener l : stateChangedListeners) {
            l.onPlayerStateChanged(previousState, playerState);
        }
    }

    // Implements SurfaceHolder.Callback
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    private void updateSurfaceDimensions() {
        if (surfaceView != null) {
            // Width divided by height as floats; for example, 1920 / 1080 gives about 1.78.
            surfaceView.setAspectRatio((float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches fully: the callback is removed, the display is cleared and listeners get null.
        attachSurface(null);
    }

    // implements MediaPlayer.OnPreparedListener
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback begins as soon as preparation finishes, with no separate start call needed.
        mediaPlayer.start();
        updateSurfaceDimensions();
        updateState(STATE_PLAYING);
    }

    // implements MediaPlayer.OnBufferingUpdateListener
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.i("Buffering update", "" + percent);
        bufferPercentage = percent;
    }

    // implements MediaPlayer.OnCompletionListener
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completed still counts as ready, so start() can play the video again.
        updateState(STATE_COMPLETED);
    }

    // Implements MediaPlayerDelegate
    @Override
    public void start() {
        if (isVideoReady()) {
            // Ignored in STATE_WAITING, so a tap during preparation has no effect.
            mediaPlayer.start();
            updateState(STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        // Ignored while still preparing, as start() is; a preparing player can't pause.
        if (isVideoReady()) {
            mediaPlayer.pause();
            updateState(STATE_PAUSED);
        }
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        // Reads the MediaPlayer itself rather than playerState.
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false lets MediaPlayer call onCompletion after an error, so an error ends in
        // STATE_COMPLETED.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // No info event is handled.
        return false;
    }

    public interface StateChangedListener {

        void onPlayerStateChanged(int previousState, int newState);
    }

    public interface SurfaceChangedListener {

        /**
         * newSurface is null when the surface has been detached.
         */
        void onSurfaceChanged(SurfaceView newSurface);
    }

}
