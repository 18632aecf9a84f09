/*
 * Shows the paged list of videos and opens a video's details screen when an item is tapped. The
 * layout is bound to this fragment for the click listener and to VideoListViewModel for the items.
 * A scroll listener on the recycler asks the model for the next page whenever a scroll leaves the
 * list unable to move further down.
 */
package net.zenvevik.nextstar.ui.video;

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
import net.zenvevik.nextstar.databinding.FragmentVideoListBinding;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = VideoListViewModel.class)
public class VideoListFragment extends XFactorFragment<VideoListViewModel> {

    private FragmentVideoListBinding binding;

    @Bindable
    public AutoBindRecyclerView.OnItemClickedListener<VideoItem> itemClickedListener = new AutoBindRecyclerView.OnItemClickedListener<VideoItem>() {
        @Override
        public void onItemClicked(VideoItem item) {
            // The tapped item goes under ARG_VIDEO_ITEM, and VideoDetailsViewModel reads it in
            // onNewArguments to fetch details by its id.
            getNavigationService().navigateTo(
                    NavSpec.create(NavArgs.PATH_VIDEO_DETAILS).putParcelable(NavArgs.ARG_VIDEO_ITEM, item));
        }
    };

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_videos);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Paging is driven only from here; see ScrollListener.
        binding.recycler.addOnScrollListener(new ScrollListener());
        AnalyticsHelper.trackScreenName(getActivity(), "Video List");
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_video_list;
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // canScrollVertically(1) is false once the bottom is reached. onScrolled can fire many
            // times there, so repeated calls depend on loadNextPage ignoring requests while a task
            // is running.
            if (!recyclerView.canScrollVertically(1)) {
                viewModel.loadNextPage();
            }
        }
    }

}
