/*
 * Hosts a video player in a data-bound layout and lets a host control it. The fragment owns a
 * VideoPlayer, attaches its surface and controls when the view is built, and exposes visibility,
 * expanded, loading, fullscreen and height as bindable properties through its own
 * PropertyChangeRegistry. play() records the current video and starts playback unless that video
 * is already playing, and stop() clears it; both refresh every binding and then call the
 * PlayerController listeners. Expanding and collapsing animate the root height between two
 * dimension values while the surface widens in step. Lifecycle callbacks pause on stop and resume
 * on start unless the activity is only changing configuration, and fullscreen toggles the action
 * bar, immersive flags and orientation.
 */
package net.zenvevik.nextstar.ui.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import net.zenvevik.app.BaseActivity;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentFloatingPlayerBinding;
import net.zenvevik.nextstar.models.VideoInfo;
import net.zenvevik.nextstar.ui.views.PlayerControlsView;

public class PlayerFragment extends Fragment implements PlayerController, VideoPlayer.StateChangedListener, VideoPlayer.SurfaceChangedListener, Observable {

    /**
     * Hides the status and navigation bars; a swipe shows them for a moment.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Holds the data-binding callbacks; notifyPropertyChange forwards BR ids to it, and BR._all
     * makes the layout re-read every bindable getter.
     */
    protected PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Created with the fragment, not with its view, so playback survives view re-creation;
     * onCreateView and onStart attach the current surface again.
     */
    private final VideoPlayer videoPlayer;
    /**
     * A HashSet, so a listener added twice is stored once and the callback order isn't fixed.
     */
    private final Set<PlayerController.PlayerStateChangedListener> listeners;

    /**
     * Set by play() and cleared by stop(), or by onSurfaceChanged when another surface takes the
     * player.
     */
    private VideoInfo videoInfo;
    private NavSpec videoNavSpec;
    private boolean fullscreenOnly;

    /**
     * Starts true, and play() sets it back to true directly, without running the animator.
     */
    private boolean expanded = true;
    private boolean fullscreen;
    /**
     * True from play() until stop(), or until a different surface is attached to the player.
     */
    private boolean playerVisible = false;
    /**
     * Set only by onStop when it paused a playing video, and consumed by onStart, so a pause the
     * user chose is not undone.
     */
    private boolean autoResume = false;
    /**
     * Raised when play() hands a new video to the player and lowered when the player reports
     * STATE_PLAYING.
     */
    private boolean loading = false;

    /**
     * Built in onCreateView. start() runs it from the collapsed to the expanded height, and
     * reverse() runs it back.
     */
    private ValueAnimator expandAnimator;
    private int expandedVideoHeight;
    private int collapsedVideoHeight;

    private NavigationService navigationService;
    private FragmentFloatingPlayerBinding binding;
    private PlayerControlsView playerControls;

    /**
     * Registers for both callback kinds on its own player, so player state changes and surface
     * switches reach the fragment even while it has no view.
     */
    public PlayerFragment() {
        videoPlayer = new VideoPlayer();
        videoPlayer.addStateChangedListener(this);
        videoPlayer.addSurfaceChangedListener(this);

        this.listeners = new HashSet<>();
    }

    public void addStateChangedListener(PlayerController.PlayerStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeStateChangedListener(PlayerController.PlayerStateChangedListener listener) {
        listeners.remove(listener);
    }

    private void dispatchStateChanged() {
        for (PlayerController.PlayerStateChangedListener listener : listeners) {
            listener.onPlayerStateChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floating_player, container, false);
        // Attaching here also fires onSurfaceChanged with this same surface, which that callback
        // ignores.
        videoPlayer.attachSurface(binding.surface);

        playerControls = binding.playerControls;
        playerControls.setMediaPlayerDelegate(videoPlayer);
        // Controls stay disabled until the player has left STATE_WAITING, that is, until a video
        // has been prepared.
        playerControls.setEnabled(videoPlayer.isVideoReady());
        // Lets layout expressions read the bindable getters and the click listener fields below.
        binding.setFragment(this);

        expandedVideoHeight = getResources().getDimensionPixelSize(R.dimen.video_height);
        collapsedVideoHeight = getResources().getDimensionPixelSize(R.dimen.video_height_collapsed);

        // The animated values are pixel heights for the fragment root.
        expandAnimator = ValueAnimator.ofInt(collapsedVideoHeight, expandedVideoHeight);
        expandAnimator.setDuration(getResources().getInteger(R.integer.player_animation_duration));
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update frames can arrive after the view is gone.
                if (getView() == null) {
                    return;
                }

                final int rootWidth = getView().getWidth();

                // Surface width at the collapsed height, from the video's aspect ratio; for
                // example, ratio 1.78 and a collapsed height of 90 px give 160 px.
                final int collapsedSurfaceWidth = (int) (binding.surface.getAspectRatio() * collapsedVideoHeight);

                // Grow the surface from its collapsed width to the full root width
                final int surfaceTargetWidth = (int) (collapsedSurfaceWidth + (rootWidth - collapsedSurfaceWidth) * animation.getAnimatedFraction());

                // For example, with a root width of 1080 px, a collapsed width of 160 px and
                // fraction 0.5, the width is 160 + 920 * 0.5 = 620 px. The value is written into
                // the existing layout params and applied by the requestLayout below.
                binding.surfaceContainer.getLayoutParams().width = surfaceTargetWidth;

                // The interpolated height between collapsed and expanded goes on the fragment
                // root.
                getView().getLayoutParams().height = (int) animation.getAnimatedValue();
                getView().requestLayout();
            }
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Runs at the start of both directions. It pins the details pane to the space
                // beside the collapsed surface (1080 - 160 = 920 px in the example above), so the
                // pane keeps its width while the surface grows over it.
                int rootWidth = getView().getWidth();
                int collapsedSurfaceWidth = (int) (binding.surface.getAspectRatio() * collapsedVideoHeight);

                binding.detailsContainer.getLayoutParams().width = rootWidth - collapsedSurfaceWidth;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the animation ends, the pane fills its parent again, and the binding
                // re-reads expanded and playerHeight so the final sizes come from the getters
                // rather than the animator.
                binding.detailsContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                notifyPropertyChange(BR.expanded);
                notifyPropertyChange(BR.playerHeight);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity fails this cast.
        navigationService = ((BaseActivity) context).getNavigationService();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resumes only a pause that onStop caused. The surface is attached again first because
        // destroying the old surface detached it from the player.
        if (videoPlayer.getPlayerState() == VideoPlayer.STATE_PAUSED && autoResume) {
            autoResume = false;
            videoPlayer.attachSurface(binding.surface);
            videoPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // During rotation or another configuration change, playback keeps running.
        if (!getActivity().isChangingConfigurations()) {
            if (videoPlayer.isPlaying()) {
                autoResume = true;
                videoPlayer.pause();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationService = null;

        // Only a real detach stops the player and clears the current video; a configuration change
        // keeps it.
        if (!getActivity().isChangingConfigurations()) {
            stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With this null, showPlayerControls does nothing until a new view exists.
        playerControls = null;
    }

    /**
     * Returns true when the press was consumed. Fullscreen-only playback closes, and otherwise
     * fullscreen is left with the video paused and the screen back in portrait, as the fullscreen
     * toggle leaves it. Outside fullscreen the host handles the press.
     */
    public boolean onBackPressed() {
        if (isFullscreen()) {
            if (fullscreenOnly) {
                stop();
            } else {
                videoPlayer.pause();
                setFullscreen(false);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        }
        return false;
    }

    public void setFullscreen(boolean fullscreen) {
        // fullscreenOnly forces fullscreen whatever the argument, so a call with false leaves
        // fullscreen only after stop() has cleared that flag.
        this.fullscreen = (fullscreen || fullscreenOnly);

        if (this.fullscreen) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            enterImmersiveMode();
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            exitImmersiveMode();
        }

        // The player height depends on fullscreen, so both bindings are refreshed.
        notifyPropertyChange(BR.playerHeight);
        notifyPropertyChange(BR.fullscreen);
    }

    private void enterImmersiveMode() {
        if(getActivity().getWindow() != null) {
            // OR adds the three flags and keeps any other visibility bits already set.
            int uiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility() | IMMERSIVE_FLAGS;

            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    private void exitImmersiveMode() {
        if(getActivity().getWindow() != null) {
            // AND with the complement clears just these three flags.
            int uiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility() & ~IMMERSIVE_FLAGS;

            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @Bindable
    public boolean isFullscreen() {
        return fullscreen;
    }

    private void showPlayerControls() {
        if (playerControls != null) {
            playerControls.setEnabled(videoPlayer.isVideoReady());
            playerControls.show();
        }
    }

    @Bindable
    public boolean isPlayerVisible() {
        return playerVisible;
    }

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Bindable
    public int getPlayerHeight() {
        // Fullscreen takes the full display height in pixels; otherwise the height is one of the
        // two dimension values, chosen by expanded.
        return fullscreen ? getResources().getDisplayMetrics().heightPixels : (expanded ? expandedVideoHeight : collapsedVideoHeight);
    }

    public void setExpanded(boolean expanded) {
        // Does nothing when the value is unchanged, so repeated calls don't restart the animation.
        // The binding is told about the change only when the animation ends.
        if (this.expanded != expanded) {
            this.expanded = expanded;

            if (!expanded) {
                expandAnimator.reverse();
            } else {
                expandAnimator.start();
            }
        }
    }

    @Bindable
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void play(VideoInfo videoInfo, NavSpec videoNavSpec, boolean fullscreenOnly) {
        // A YouTube video is handed over to the external YouTube app
        if (videoInfo.getVideoType() == VideoInfo.TYPE_YOUTUBE) {
            // A YouTube video first clears this player through stop() and then goes to a view
            // intent with the vnd.youtube scheme. The fields below stay untouched.
            stop();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoInfo.getGuid()));
            intent.putExtra("VIDEO_ID", videoInfo.getGuid());
            startActivity(intent);
            return;
        }

        // These are stored before the URL check, so the navigation target and fullscreen mode
        // apply even when the toast is shown.
        this.videoInfo  = videoInfo;
        this.videoNavSpec = videoNavSpec;
        this.fullscreenOnly = fullscreenOnly;
        // With no URL, nothing goes to the player, but the steps below still mark the player
        // visible and expanded.
        if (this.videoInfo.getUrl() == null) {
            Toast.makeText(getContext(), "A fost o problema la redarea acestui video. Te rugam incearca mai tarziu!", Toast.LENGTH_SHORT).show();
        } else {
            // The same video, if it is playing, continues without reloading. A paused or finished
            // copy of the same video fails isPlaying() and is prepared again from the start.
            if (!videoPlayer.isPlaying() || !videoInfo.equals(videoPlayer.getPlayingVideo())) {
                videoPlayer.attachSurface(binding.surface);
                videoPlayer.play(videoInfo);
                loading = true;
            }
        }
        // Set directly rather than through setExpanded, so no animation runs; the BR._all refresh
        // below gives the layout the expanded height.
        expanded = true;
        playerVisible = true;

        // Runs before the BR._all refresh, so that refresh also carries the new fullscreen state.
        setFullscreen(fullscreenOnly);
        notifyPropertyChange(BR._all);
        dispatchStateChanged();
    }

    public boolean isPlaying() {
        return videoPlayer.isPlaying();
    }

    @Override
    public boolean isVideoPlaying(VideoInfo videoInfo) {
        // Compares against the fragment's stored video, not the player's, and counts only while
        // the player is visible.
        return videoInfo != null && playerVisible && videoInfo.equals(this.videoInfo);
    }

    @Override
    public void expand() {
        setExpanded(true);
        // Listeners are called as soon as the animation starts, not when it finishes.
        dispatchStateChanged();
    }

    @Override
    public void collapse() {
        setExpanded(false);
        dispatchStateChanged();
    }

    @Override
    public void close() {
        stop();
    }

    /**
     * Fields are cleared before setFullscreen(false), so fullscreenOnly no longer forces
     * fullscreen. VideoPlayer.stop() then reports STATE_WAITING, which onPlayerStateChanged
     * ignores.
     */
    public void stop() {
        playerVisible = false;
        videoInfo = null;
        fullscreenOnly = false;
        videoNavSpec = null;
        setFullscreen(false);
        notifyPropertyChange(BR._all);
        videoPlayer.stop();
        dispatchStateChanged();
    }

    @Override
    public void onPlayerStateChanged(int previousState, int state) {
        // Only the move into STATE_PLAYING matters here; pause, completion and waiting leave
        // loading as it is.
        if (state == VideoPlayer.STATE_PLAYING) {
            loading = false;

            notifyPropertyChange(BR.loading);
            showPlayerControls();
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceView surfaceView) {
        // A null surface, after the old one was destroyed, and the fragment's own surface keep the
        // player visible. Any other surface hides it and forgets the video, though videoNavSpec is
        // kept.
        if (surfaceView != null && surfaceView != binding.surface) {
            playerVisible = false;
            videoInfo = null;
            notifyPropertyChange(BR._all);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    protected void notifyPropertyChange(int fieldId) {
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Bindable
    public View.OnClickListener toggleFullscreenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // setFullscreen runs first, so the check below reads the resulting value. In
            // fullscreenOnly mode that value stays true.
            setFullscreen(!fullscreen);

            if (fullscreen) {
                if (!isPlaying()) {
                    // While the video is still preparing, start() ignores this call.
                    videoPlayer.start();
                }

                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    @Bindable
    public View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap navigates only when the player is collapsed and not fullscreen, and only if
            // play() was given a navigation target.
            if (videoNavSpec != null && !expanded && !fullscreen) {
                navigationService.navigateTo(videoNavSpec);
            }
        }
    };

    @Bindable
    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            stop();
        }
    };
}
