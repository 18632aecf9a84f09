/*
 * Album list screen: it binds the list layout, lets AlbumListAdapter fill the recycler, rebuilds
 * the adapter after each view-model change and asks for the next page when the list is scrolled to
 * its end. The handler created in onCreate carries the rebuilds and is emptied in onDestroy.
 */
package net.zenvevik.nextstar.ui.albums;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentAlbumListBinding;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = AlbumListViewModel.class)
public class AlbumListFragment extends XFactorFragment<AlbumListViewModel> {

    private FragmentAlbumListBinding binding;
    private AlbumListAdapter adapter;
    private Handler refreshHandler;


    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_albums);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.setFragment(this);

        adapter = new AlbumListAdapter(this, binding.recycler);
        binding.recycler.addOnScrollListener(new ScrollListener());

        AnalyticsHelper.trackScreenName(getActivity(), "PhotoGalleryList");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshHandler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onViewModelPropertyChanged(int fieldId) {
        super.onViewModelPropertyChanged(fieldId);
        // Changes before onCreate are skipped; later ones are posted, so the rebuild and its
        // notifyDataSetChanged run on a later turn of the message loop rather than inside the
        // change notification.
        if (refreshHandler != null) {
            refreshHandler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.refresh();
                }
            });
        }
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_album_list;
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // False for direction 1 means the list cannot scroll further down; this fires on each
            // scroll event there, and the view model's guards drop the repeats.
            if (!recyclerView.canScrollVertically(1)) {
                viewModel.loadNextPage();
            }
        }
    }
}
