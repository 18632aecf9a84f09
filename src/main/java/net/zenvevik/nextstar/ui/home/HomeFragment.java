/*
 * Drives the home screen: binds the fragment layout to HomeViewModel, registers itself as the view
 * model's delegate and builds a HomeListAdapter over the recycler. Whenever the view model has
 * data, either when the view is created or after any of its property changes, the fragment tries
 * once to open a deep-linked participant's profile. It tracks whether the live stream is playing
 * and exposes that as a bindable property. It opens participant profiles both from list clicks and
 * from notification lookups.
 */
package net.zenvevik.nextstar.ui.home;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentHomeBinding;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;
import net.zenvevik.nextstar.ui.player.PlayerController;

@ViewModelWiring(viewModel = HomeViewModel.class)
public class HomeFragment extends XFactorFragment<HomeViewModel> implements HomeViewModel.Delegate {
    public static final String TAG_FRAGMENT_HOME = "TAG_FRAGMENT_HOME";

    private FragmentHomeBinding binding;
    private HomeListAdapter adapter;
    private PlayerController playerController;
    /**
     * Set from the player state in onViewCreated and to true by playLiveVideo; the layout reads it
     * through isLiveVideoPlaying.
     */
    private boolean liveVideoPlaying = false;
    /**
     * Keeps openLinkedParticipant from navigating more than once; only setLinkOpened turns it back
     * to false.
     */
    private boolean linkOpened =false;

    @Bindable
    public AutoBindRecyclerView.OnItemClickedListener<ParticipantItem> participantClickListener =
            new AutoBindRecyclerView.OnItemClickedListener<ParticipantItem>() {
                @Override
                public void onItemClicked(ParticipantItem item) {
                    getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE)
                            .putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, item));
                }
            };


    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.app_name);

        // Fetched first because onViewCreated and playLiveVideo rely on it.
        playerController = getPlayerController();

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        viewModel.setDelegate(this);
        binding.setFragment(this);
        // Created after the binding because it needs binding.recycler; its constructor calls
        // refresh at once, so the view model must already be attached.
        adapter = new HomeListAdapter(this, binding.recycler);
        AnalyticsHelper.trackScreenName(getActivity(), "Home",new Pair("FbLogin",viewModel.getUser().isLoggedIn()?"FbLogin_ON" :"FbLogin_OFF"));

    }

    @Override
    public void onViewCreated(View v, Bundle s) {
        super.onViewCreated(v, s);
        // Handles only data that is already loaded; data arriving later reaches the same deep-link
        // step through onViewModelPropertyChanged.
        if (viewModel.isDataLoaded()) {


            if (playerController.isVideoPlaying(viewModel.getLiveVideoInfo())) {
                liveVideoPlaying = true;
                playerController.expand();
                adjustContentOffset();
            } else {
                liveVideoPlaying = false;
            }

            openLinkedParticipant();

        }
    }

    @Override
    protected void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);

        // Section positions depend on the view model's counts, so every change rebuilds them
        // before anything else reads the list.
        adapter.refresh();

        if (viewModel.isDataLoaded()) {
            openLinkedParticipant();
        }
    }

    public void reloadArguments(Bundle args){
        viewModel.onNewArguments(args);

    }



    /**
     * When loadDeepLink finds no matching participant, linkOpened stays false and the next call
     * with loaded data tries again.
     */
    public void openLinkedParticipant() {
        if (!linkOpened) {
            viewModel.loadDeepLink();
            if (viewModel.getLinkedParticipant() != null) {
                getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE)
                        .putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, viewModel.getLinkedParticipant()));
                linkOpened = true;
            }
        }
    }

    public void setLinkOpened(boolean linkOpened){
        this.linkOpened = linkOpened;
    }

    @Bindable
    public boolean isLiveVideoPlaying() {
        return liveVideoPlaying;
    }

    public void playLiveVideo() {
        playerController.play(viewModel.getLiveVideoInfo(),
                NavSpec.create(NavArgs.PATH_HOME).addFlags(NavArgs.FLAG_CLEAR_STACK | NavArgs.FLAG_TOP_LEVEL), false);

        liveVideoPlaying = true;
        // Tells the binding that isLiveVideoPlaying changed so the layout updates.
        notifyPropertyChange(BR.liveVideoPlaying);
    }

    @Override
    public void onNotificationParticipantLoaded(ParticipantItem participantItem) {
        getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE)
                .putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, participantItem));
    }
}
