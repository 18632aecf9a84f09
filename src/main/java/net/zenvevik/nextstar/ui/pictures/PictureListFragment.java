/*
 * Lists the pictures of an album through data binding and opens the full-screen gallery when one
 * is tapped. The layout gets both this fragment, for the click listener, and the view model, for
 * the picture list.
 */
package net.zenvevik.nextstar.ui.pictures;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentPictureListBinding;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = PictureListViewModel.class)
public class PictureListFragment extends XFactorFragment<PictureListViewModel> {
    /**
     * Public and bindable so the layout can pass it to the recycler view through
     * binding.setFragment.
     */
    @Bindable
    public AutoBindRecyclerView.OnItemClickedListener<PictureItem> itemClickedListener =
            new AutoBindRecyclerView.OnItemClickedListener<PictureItem>() {
                @Override
                public void onItemClicked(PictureItem item) {
                    // Sends the whole album so the gallery can page through it, plus the tapped
                    // picture so the gallery can open at that one.
                    getNavigationService()
                            .navigateTo(
                                    NavSpec.create(NavArgs.PATH_GALLERY)
                                            .putParcelable(
                                                    NavArgs.ARG_ALBUM_ITEM, viewModel.getAlbumItem())
                                            .putParcelable(NavArgs.ARG_PICTURE_ITEM, item));
                }
            };
    private FragmentPictureListBinding binding;

    @Override
    protected void onBindView(View root, Bundle savedInstanceState) {
        setTitle(R.string.title_albums);
        // Binds the already inflated root, then sets the fragment and view model that the layout's
        // expressions read.
        binding = DataBindingUtil.bind(root);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        AnalyticsHelper.trackScreenName(getActivity(), "PhotoGallery");
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_picture_list;
    }
}
