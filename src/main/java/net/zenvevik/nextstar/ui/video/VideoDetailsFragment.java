/*
 * Shows one video's details through data binding and hands playback to the shared player
 * controller. The layout is bound to both this fragment and its VideoDetailsViewModel, so it reads
 * the click listeners and isPlaying from here and everything else from the model. A tap on the
 * video starts playback only after the model has loaded its details. Whenever a model property
 * changes while the controller is already playing this video, the player is expanded and the
 * content offset is adjusted. The options menu offers a plain-text share of the model's share URL.
 */
package net.zenvevik.nextstar.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentVideoBinding;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;
import net.zenvevik.nextstar.ui.player.PlayerController;

@ViewModelWiring(viewModel = VideoDetailsViewModel.class)
public class VideoDetailsFragment extends XFactorFragment<VideoDetailsViewModel> {

    private FragmentVideoBinding binding;

    @Bindable
    public View.OnClickListener facebookShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.share(getActivity(), viewModel.getShareUrl());
        }
    };

    private PlayerController playerController;

    @Bindable
    public View.OnClickListener videoClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The video to play is known only once the details have loaded.
            if (viewModel.isDataLoaded()) {
                playVideo();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu below is not called and the share item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_videos);
        binding = DataBindingUtil.bind(view);
        // The layout reads the listeners and isPlaying from the fragment, and the video fields
        // from the model.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // isPlaying, onViewModelPropertyChanged and playVideo all dereference this field, so it
        // has to be set before any of them runs.
        playerController = getPlayerController();
        AnalyticsHelper.trackScreenName(getActivity(), "Video Details");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops items already in the menu, so only the share menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_share, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            // The share URL is null until details load, so the item does nothing before then; in
            // every case the event is still passed to super.
            if (viewModel.getShareUrl() != null) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "NextStar");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, viewModel.getShareUrl());
                startActivity(sharingIntent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_video;
    }

    @Bindable
    public boolean isPlaying() {
        // Asks the controller whether this model's VideoInfo is the one playing; getVideoInfo
        // reads the fetched details, so it relies on them being loaded.
        return playerController.isVideoPlaying(viewModel.getVideoInfo());
    }

    @Override
    protected void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // The loaded check comes first because isPlaying needs the fetched details; only when this
        // video is already playing is the player expanded.
        if (viewModel.isDataLoaded() && isPlaying()) {
            playerController.expand();
            adjustContentOffset();
        }
    }

    private void playVideo() {
        // Besides the video, the controller gets a NavSpec for this details path that carries the
        // current item.
        playerController
                .play(viewModel.getVideoInfo(), NavSpec.create(NavArgs.PATH_VIDEO_DETAILS).putParcelable(NavArgs.ARG_VIDEO_ITEM, viewModel.getVideoItem()), false);
        // The playing state changes in the controller rather than in the model, so the binding on
        // isPlaying is refreshed by hand.
        notifyPropertyChange(BR.playing);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
