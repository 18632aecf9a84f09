/*
 * Overlay of playback controls driven through a MediaPlayerDelegate: a play/pause button, a seek
 * bar on a 0–1000 scale, and labels for current and total time. The children start invisible, and
 * a touch or a button press shows them. A Handler bound to the creating thread's looper hides them
 * after a timeout and, while they are shown and nothing is being dragged, refreshes progress about
 * once per second of playback. During a seek-bar drag the refresh stops, each user change seeks
 * the delegate, and hiding is put off. Several paths call the delegate without a null check, so it
 * must be set before the controls are shown or used.
 */
package net.zenvevik.nextstar.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.player.MediaPlayerDelegate;

public class PlayerControlsView extends FrameLayout {

    /**
     * Milliseconds before the controls fade out, after show() or after a hide that was put off.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    /**
     * Message code that makes the handler call hide().
     */
    private static final int FADE_OUT = 1;
    /**
     * Message code that refreshes progress and reschedules itself while playing.
     */
    private static final int UPDATE_PROGRESS = 2;

    private MediaPlayerDelegate delegate;
    private View controlsContainer;
    private ImageButton btnPause;
    private ImageButton btnFastForward;
    private ImageButton btnRewind;
    private ProgressBar progressBar;
    private TextView tvEndTime;
    private TextView tvCurrentTime;
    /**
     * Whether the children are currently visible.
     */
    private boolean showing;
    /**
     * True from the start of a seek-bar drag to its end; it pauses the refresh and puts off
     * hiding.
     */
    private boolean dragging;
    /**
     * Buffer reused by formatter; stringForTime empties it before each format.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;

    public PlayerControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initControllerView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending fade-out and progress messages, so neither runs after the view has left
        // the window.
        handler.removeCallbacksAndMessages(null);
    }

    public void setMediaPlayerDelegate(MediaPlayerDelegate delegate) {
        this.delegate = delegate;
        // Sets the play/pause icon from the new delegate's state, so delegate must not be null
        // here.
        updatePausePlay();
    }

    private void initControllerView() {
        controlsContainer = findViewById(R.id.controls_container);
        btnPause = findViewById(R.id.btn_pause);
        if (btnPause != null) {
            btnPause.requestFocus();
            btnPause.setOnClickListener(pauseListener);
        }

        if (btnFastForward != null) {
            btnFastForward.setOnClickListener(fastForwardListener);
        }

        if (btnRewind != null) {
            btnRewind.setOnClickListener(rewindListener);
        }

        progressBar = findViewById(R.id.seekbar);
        if (progressBar != null) {
            if (progressBar instanceof SeekBar) {
                ((SeekBar) progressBar).setOnSeekBarChangeListener(seekListener);
            }
            // With a maximum of 1000, progress holds the position in thousandths of the duration;
            // updateProgress and onProgressChanged both use this scale.
            progressBar.setMax(1000);
        }

        tvEndTime = findViewById(R.id.tv_time);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        // Controls start hidden at runtime, but in the layout editor they stay visible for
        // preview.
        if (!isInEditMode()) {
            setChildrenVisibility(INVISIBLE);
        }
    }

    /**
     * Visibility is applied to the children, not to this view, so the view itself stays visible
     * and still gets the touches that bring the controls back.
     */
    private void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /**
     * This only ever disables buttons; setEnabled enables them all and then calls this, so
     * unsupported buttons stay disabled.
     */
    private void disableUnsupportedButtons() {
        if (btnPause != null && !delegate.canPause()) {
            btnPause.setEnabled(false);
        }
        if (btnRewind != null && !delegate.canSeekBackward()) {
            btnRewind.setEnabled(false);
        }
        if (btnFastForward != null && !delegate.canSeekForward()) {
            btnFastForward.setEnabled(false);
        }
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /**
     * A timeout of 0 keeps the controls up until hide() is called; any other value replaces a
     * pending fade-out, so the latest timeout wins.
     */
    public void show(int timeout) {
        updateProgress();
        if (!showing) {
            if (btnPause != null) {
                btnPause.requestFocus();
            }
            disableUnsupportedButtons();
            showing = true;
            setChildrenVisibility(VISIBLE);
        }
        updatePausePlay();

        // Starts the progress refresh loop right away.
        handler.sendEmptyMessage(UPDATE_PROGRESS);

        if (timeout != 0) {
            Message msg = handler.obtainMessage(FADE_OUT);
            // The message just obtained is not queued yet, so only earlier fade-outs are removed.
            handler.removeMessages(FADE_OUT);
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        if (!showing) {
            return;
        }

        // While the user is dragging, hiding waits another DEFAULT_TIMEOUT instead of removing the
        // bar under their finger.
        if (dragging) {
            Message msg = handler.obtainMessage(FADE_OUT);
            handler.removeMessages(FADE_OUT);
            handler.sendMessageDelayed(msg, DEFAULT_TIMEOUT);
        } else {
            // Stops the refresh loop along with hiding.
            handler.removeMessages(UPDATE_PROGRESS);
            setChildrenVisibility(INVISIBLE);
            showing = false;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (btnPause != null) {
            btnPause.setEnabled(enabled);
        }
        if (btnFastForward != null) {
            btnFastForward.setEnabled(enabled);
        }
        if (btnRewind != null) {
            btnRewind.setEnabled(enabled);
        }
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
        disableUnsupportedButtons();
        super.setEnabled(enabled);
    }

    private String stringForTime(int timeMs) {
        // Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as "1:02:05";
        // 125,000 ms has no hours and shows as "02:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    private int updateProgress() {
        // Skipped during a drag so the bar isn't moved under the finger; the handler also checks
        // dragging, so the returned 0 does not reschedule a refresh.
        if (delegate == null || dragging) {
            return 0;
        }
        int position = delegate.getCurrentPosition();
        int duration = delegate.getDuration();
        if (progressBar != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                progressBar.setEnabled(true);
                progressBar.setProgress((int) pos);
            } else {
                // With an unknown or zero duration, the bar is disabled and reset to 0, so no seek
                // can be made.
                progressBar.setEnabled(false);
                progressBar.setProgress(0);
            }
            int percent = delegate.getBufferPercentage();
            // The delegate gives a buffer percentage from 0 to 100, which is scaled by 10 to match
            // the 0–1000 range.
            progressBar.setSecondaryProgress(percent * 10);
        }

        if (tvEndTime != null) {
            tvEndTime.setText(stringForTime(duration));
        }
        if (tvCurrentTime != null) {
            tvCurrentTime.setText(stringForTime(position));
        }
        return position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed. Only a down while hidden shows the controls; a touch on visible
        // controls does not restart the fade timer.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isShowing()) {
                show(DEFAULT_TIMEOUT);
            }
            return true;
        }
        return true;
    }

    private void updatePausePlay() {
        if (btnPause == null) {
            return;
        }

        if (delegate.isPlaying()) {
            btnPause.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            btnPause.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    private void doPauseResume() {
        if (delegate.isPlaying()) {
            delegate.pause();
        } else {
            delegate.start();
        }
        updatePausePlay();
    }

    /**
     * Handler(Callback) uses the looper of the thread that creates the view, so messages run on
     * that thread.
     */
    private final Handler handler = new Handler(new HandlerCallbacks());

    private class HandlerCallbacks implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    return true;
                case UPDATE_PROGRESS:
                    pos = updateProgress();
                    // The loop continues only while shown, not dragging and playing. The delay
                    // aims at the next whole second of position; for example, 12,300 ms gives a
                    // 700 ms delay.
                    if (!dragging && showing && delegate.isPlaying()) {
                        msg = handler.obtainMessage(UPDATE_PROGRESS);
                        handler.sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    return true;
            }
            return false;
        }
    }

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            dragging = true;
            // Stops the refresh during a drag so it doesn't fight the user's thumb.
            handler.removeMessages(UPDATE_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                return;
            }
            // Example: progress 250 with a 200,000 ms duration seeks to 50,000 ms; the long keeps
            // the product from overflowing.
            long newposition = ((long) delegate.getDuration() * progress) / 1000L;
            // A seek is made on every change the user makes during a drag, not only at release.
            delegate.seekTo((int) newposition);
            if (tvCurrentTime != null) {
                tvCurrentTime.setText(stringForTime((int) newposition));
            }
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // Dragging is cleared first, because otherwise updateProgress would return without
            // doing anything; the loop is then restarted.
            dragging = false;
            updateProgress();
            updatePausePlay();
            handler.sendEmptyMessage(UPDATE_PROGRESS);
        }
    };

    private View.OnClickListener pauseListener = new View.OnClickListener() {
        public void onClick(View v) {
            doPauseResume();
            // Calling show again restarts the fade-out timer after each press.
            show(DEFAULT_TIMEOUT);
        }
    };

    private View.OnClickListener rewindListener = new View.OnClickListener() {
        public void onClick(View v) {
            int pos = delegate.getCurrentPosition();
            // Goes back 5 s from the current position and redraws the bar at once, instead of
            // waiting for the next refresh tick.
            pos -= 5000; // milliseconds
            delegate.seekTo(pos);
            updateProgress();

            show(DEFAULT_TIMEOUT);
        }
    };

    private View.OnClickListener fastForwardListener = new View.OnClickListener() {
        public void onClick(View v) {
            int pos = delegate.getCurrentPosition();
            // Goes forward 15 s and redraws the bar at once; show then restarts the fade-out
            // timer.
            pos += 15000; // milliseconds
            delegate.seekTo(pos);
            updateProgress();

            show(DEFAULT_TIMEOUT);
        }
    };

}
