/*
 * Shows the list of participants. onBindView binds the inflated layout to the view model and to
 * this fragment, so the layout can read the data and reach participantClickListener. A tap on an
 * item opens that participant's profile.
 */
package net.zenvevik.nextstar.ui.participants;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentParticipantListBinding;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = ParticipantListViewModel.class)
public class ParticipantListFragment extends XFactorFragment<ParticipantListViewModel> {

    /**
     * Set in onBindView and null until the view has been bound.
     */
    private FragmentParticipantListBinding binding;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_participant_list;
    }

    @Override
    protected void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(R.string.title_contestants);

        // The root view was inflated from the layout given by onInflateLayout, so it can be bound
        // to its generated binding class.
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(viewModel);
        // Binding the fragment gives the layout access to participantClickListener.
        binding.setFragment(this);

        AnalyticsHelper.trackScreenName(getActivity(), "Participant List");
    }

    @Bindable
    public AutoBindRecyclerView.OnItemClickedListener<ParticipantItem> participantClickListener = new AutoBindRecyclerView.OnItemClickedListener<ParticipantItem>() {
        @Override
        public void onItemClicked(ParticipantItem item) {
            getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE).putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, item));
        }
    };
}
