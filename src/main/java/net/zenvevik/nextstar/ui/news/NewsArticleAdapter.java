/*
 * Lays out a news article as one grid list: a header row and a content row bound to the view
 * model, then the pictures three to a row once the article has loaded, then a footer row. refresh
 * sets where each section starts from the view model's state. getItemViewType, getItem, the span
 * lookup and onBindViewHolder all decide what a position is by comparing it with those indexes.
 * Taps lead to the gallery for pictures, to sharing for the footer and to video playback for the
 * header.
 */
package net.zenvevik.nextstar.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.databind.BindingViewHolder;
import net.zenvevik.databind.autobind.AutoBindViewHolder;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.NavArgs;

public class NewsArticleAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final NewsArticleFragment fragment;
    private final NewsArticleViewModel viewModel;
    private final NavigationService navigationService;

    /**
     * Section start positions, recomputed by refresh, which must run again whenever the view
     * model's data changes.
     */
    private int headerIndex, contentIndex, picturesIndex, footerIndex;
    private int itemCount;

    /**
     * The fragment's view model must already be set because refresh reads it at once, and the
     * RecyclerView must already hold a GridLayoutManager or the cast throws.
     */
    public NewsArticleAdapter(NewsArticleFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.viewModel = fragment.getViewModel();
        this.navigationService = fragment.getNavigationService();
        refresh();

        recyclerView.setAdapter(this);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new SpanSizeLookup());
    }

    /**
     * Header and content always sit at 0 and 1, and before the article loads they make up the
     * whole list.
     */
    public void refresh() {
        itemCount = 0;
        headerIndex = itemCount++;
        contentIndex = itemCount++;

        if (!viewModel.isDataLoaded()) {
            notifyDataSetChanged();
            return;
        }

        if (viewModel.hasPictures()) {
            picturesIndex = itemCount++;
            int pictureCount = viewModel.getPictures().size();
            // With 4 pictures, the pictures start at 2 and the count reaches 6, then two blank
            // cells bring it to 8. The footer lands at 8 and the list holds 9 rows, and the blank
            // cells map past the picture list and bind null.
            itemCount += (pictureCount - 1);
            itemCount += (3 - (pictureCount % 3)) % 3; // fill the last row of the 3-column grid
        } else {
            picturesIndex = -1;
        }

        footerIndex = itemCount++;
        notifyDataSetChanged();
    }

    /**
     * The view type is a layout resource ID returned by getItemViewType, so it is inflated
     * directly.
     */
    @Override
    public AutoBindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewDataBinding binding = DataBindingUtil.bind(view);
        return new AutoBindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        holder.bind(getItem(position));
        // Picture positions include the padding cells, whose item is null, and showInGallery
        // ignores a null item.
        if (picturesIndex > -1 && picturesIndex <= position && position < footerIndex) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInGallery((PictureItem) getItem(position));
                }
            });
        } else if (position == footerIndex) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.share(fragment.getActivity(), viewModel.getShareUrl());
                }
            });
        } else if (position == headerIndex) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The header always gets a listener, but it only starts playback when the
                    // loaded article has a video.
                    if (viewModel.hasVideo()) {
                        fragment.playVideo();
                    }
                }
            });
        }
    }

    /**
     * Builds an album from the article title, the tapped picture's image URL, the current time and
     * the whole picture list, then opens the gallery on the tapped picture.
     */
    private void showInGallery(final PictureItem item) {
        if (item != null) {
            AlbumItem album = new AlbumItem(
                    -1L,
                    viewModel.getArticleTitle(),
                    item.getImageUrl(),
                    Calendar.getInstance().getTime(),
                    viewModel.getPictures()
            );
            navigationService.navigateTo(NavSpec.create(NavArgs.PATH_GALLERY)
                    .putParcelable(NavArgs.ARG_ALBUM_ITEM, album)
                    .putParcelable(NavArgs.ARG_PICTURE_ITEM, item));
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position after content and before the footer is a picture cell. With no pictures no
        // such position exists, because the footer follows content directly.
        if (position == headerIndex) {
            return R.layout.item_news_header;
        } else if (position == contentIndex) {
            return R.layout.item_news_content;
        } else if (position < footerIndex) {
            return R.layout.item_profile_picture;
        } else {
            return R.layout.item_news_footer;
        }
    }

    private Object getItem(int position) {
        if (position == headerIndex) {
            return viewModel;
        } else if (position == contentIndex) {
            return viewModel;
        } else if (position < footerIndex) {
            // Offset from the first picture. Padding cells give an index at or past the list size
            // and fall through to null.
            int index = position - picturesIndex;
            if (index < viewModel.getPictures().size())
                return viewModel.getPictures().get(index);
        }
        return null;
    }

    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Full-width rows take 6 spans and picture cells 2, which gives three pictures per row
            // on a six-span grid, as the padding in refresh assumes.
            if (position == headerIndex || position == contentIndex) {
                return 6;
            } else if (position < picturesIndex || position >= footerIndex) {
                return 6;
            } else {
                return 2;
            }
        }
    }
}
