/*
 * Shows an album's pictures as full-screen swipeable pages, opened at the picture that was tapped.
 * The album and the chosen picture arrive in the NavSpec stored in the fragment arguments. An
 * empty or missing album leaves the screen at once. The action bar is hidden while the fragment is
 * started and shown again when it stops.
 */
package net.zenvevik.nextstar.ui.pictures;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

public class PictureGalleryFragment extends XFactorFragment {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_gallery;
    }


    @Override
    protected void onBindView(View root, Bundle savedInstanceState) {
        super.onBindView(root, savedInstanceState);
        AnalyticsHelper.trackScreenName(getActivity(), "Photo Details");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Bundle needs the app's class loader to unmarshal the app's own Parcelable types,
        // such as NavSpec and AlbumItem.
        getArguments().setClassLoader(getClass().getClassLoader());
        NavSpec spec = getArguments().getParcelable(XFactorFragment.ARG_NAV_SPEC);

        AlbumItem albumItem = spec.getParams().getParcelable(NavArgs.ARG_ALBUM_ITEM);
        ViewPager viewPager = view.findViewById(R.id.pager_gallery);
        // An album with no pictures shows a toast and leaves the screen before any adapter is set.
        // The back press is posted: this runs inside the transaction that shows the screen, and
        // going back pops the back stack, which cannot run within another transaction.
        if (albumItem == null || albumItem.getPictures() == null || albumItem.getPictures().size() == 0) {
            Toast.makeText(view.getContext(), "Nu exista poze in acest album", Toast.LENGTH_SHORT).show();
            view.post(() -> getActivity().onBackPressed());
            return;
        }

        // Converts 5 dp to pixels for the gap between pages; at a density of 2 that is 10 px.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        viewPager.setAdapter(new PictureGalleryAdapter(view.getContext(), albumItem));

        // Without a selected picture the pager stays on page 0.
        PictureItem selectedPicture = spec.getParams().getParcelable(NavArgs.ARG_PICTURE_ITEM);
        if (selectedPicture != null) {
            // Pictures are matched by image URL with no early exit, so if several share a URL the
            // last one wins; no match leaves page 0.
            for (int i = 0; i < albumItem.getPictures().size(); i++) {
                if (albumItem.getPictures().get(i).getImageUrl().equals(selectedPicture.getImageUrl())) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }
}
