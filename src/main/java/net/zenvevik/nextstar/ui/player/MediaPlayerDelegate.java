/*
 * Abstracts playback, so a controls view can run, pause and seek a video and read its progress,
 * buffering and limits without knowing which player is behind it.
 */
package net.zenvevik.nextstar.ui.player;

/**
 * The playback a PlayerControlsView drives: VideoPlayer over android.media.MediaPlayer.
 */
public interface MediaPlayerDelegate {

    void start();

    void pause();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int position);

    boolean isPlaying();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();
}
