/*
 * Hosts the juror profile screen. It binds the layout to JurorProfileViewModel, builds
 * JurorProfileAdapter on the layout's recycler, and rebuilds the adapter's rows whenever the view
 * model reports any property change. A scroll listener moves the cover image up by a fraction of
 * the scroll distance.
 */
package net.zenvevik.nextstar.ui.jury;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentJurorProfileBinding;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = JurorProfileViewModel.class)
public class JurorProfileFragment extends XFactorFragment<JurorProfileViewModel> {
    private FragmentJurorProfileBinding binding;
    private JurorProfileAdapter adapter;

    /**
     * Opens the tapped participant's profile, the same target the adapter's team holder uses.
     */
    @Bindable
    public AutoBindRecyclerView.OnItemClickedListener<ParticipantItem> participantClickListener = new AutoBindRecyclerView.OnItemClickedListener<ParticipantItem>() {
        @Override
        public void onItemClicked(ParticipantItem item) {
            getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE)
                    .putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, item));
        }
    };

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_juror);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        // The adapter takes the view model and the navigation service from this fragment and
        // attaches itself to the recycler, so the binding must be set first.
        adapter = new JurorProfileAdapter(this, binding.recycler);
        binding.recycler.addOnScrollListener(new ScrollListener());
        AnalyticsHelper.trackScreenName(getActivity(), "Juror Details");
    }

    @Override
    protected void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // Every change, including the change of all properties after messages load, recomputes all
        // row indices.
        adapter.refresh();
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_juror_profile;
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The cover moves 0.3 pixels per scrolled pixel. At an offset of 200 it sits at -60, and
         * it never rises further than its own height.
         */
        private static final float PARALLAX_SPEED = 0.3f;
        private int offsetY = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Reads the absolute offset instead of summing dy, so the cover's position depends
            // only on the current offset.
            offsetY = recyclerView.computeVerticalScrollOffset();
            binding.ivCover.setY(Math.max(-offsetY * PARALLAX_SPEED, -binding.ivCover.getHeight()));
        }
    }
}
