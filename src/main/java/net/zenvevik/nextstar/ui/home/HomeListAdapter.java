/*
 * Turns the home data into one flat list over a grid. The list starts with either a live banner or
 * an offline banner, then an optional participants row, then a header followed by its items for
 * each of videos, albums and news. refresh records where each section starts and how many rows
 * there are. getItem, getItemViewType, onBindViewHolder and the span lookup all decode a position
 * against those recorded indices, so refresh must run after every change in the view model's data.
 * The view type of each row is its layout resource id, which onCreateViewHolder inflates directly.
 */
package net.zenvevik.nextstar.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.databind.BindingViewHolder;
import net.zenvevik.databind.autobind.AutoBindViewHolder;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.ItemHomeParticipantListBinding;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.util.NavigationCommand;

public class HomeListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Each index is a list position, or -1 when that section is absent; since positions are never
     * negative, -1 never matches.
     */
    private int streamIndex = -1;
    private int offlineStreamIndex = -1;
    private int participantsIndex = -1;
    private int videoHeaderIndex = -1;
    private int pictureHeaderIndex = -1;
    private int newsHeaderIndex = -1;
    private int itemCount = 0;

    private final HomeViewModel viewModel;
    private final NavigationService navigationService;
    private final HomeFragment homeFragment;

    public HomeListAdapter(HomeFragment homeFragment, RecyclerView recyclerView) {
        this.homeFragment = homeFragment;
        this.viewModel = homeFragment.getViewModel();
        this.navigationService = homeFragment.getNavigationService();

        // The recycler must already have a GridLayoutManager, as the cast below assumes.
        recyclerView.setAdapter(this);

        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup());
        // Computes the indices at once so the first layout pass has a valid item count.
        refresh();
    }

    public void refresh() {
        // Example: live, with participants, 2 videos, 3 albums and 1 news item gives stream 0,
        // participants 1, video header 2, videos 3 to 4, picture header 5, albums 6 to 8, news
        // header 9, news 10 and itemCount 11.
        itemCount = 0;
        if(viewModel.isLive()) {
            streamIndex = itemCount++;
            offlineStreamIndex = -1;
        }else{
            streamIndex = -1;
            offlineStreamIndex = itemCount++;
        }
        if (viewModel.hasParticipants()) {
            participantsIndex = itemCount++;
        } else {
            participantsIndex = -1;
        }
        videoHeaderIndex = itemCount++;
        itemCount += viewModel.getVideoCount();
        pictureHeaderIndex = itemCount++;
        itemCount += viewModel.getPictureCount();
        newsHeaderIndex = itemCount++;
        itemCount += viewModel.getNewsCount();
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(layoutId, parent, false);

        if (layoutId != R.layout.item_home_participant_list) {
            return new AutoBindViewHolder(DataBindingUtil.bind(itemView));
        } else {
            return new ParticipantListViewHolder(DataBindingUtil.bind(itemView), navigationService);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind(item);

        // Banner and header rows are matched by position first; only the remaining rows are
        // matched by item type.
        if (position == streamIndex) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeFragment.playLiveVideo();
                    // Rebuilds the sections so every row rebinds after playback starts.
                    refresh();
                }
            });
        } else
        if (position == offlineStreamIndex) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_PARTICIPANTS_LIST)));
        } else if (position == videoHeaderIndex) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_VIDEO_LIST)));
        } else
        if (position == pictureHeaderIndex) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_ALBUM_LIST)));
        } else
        if (position == newsHeaderIndex) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_NEWS_LIST)));
        } else if (item instanceof AlbumItem) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_PICTURE_LIST)
                            .putParcelable(NavArgs.ARG_ALBUM_ITEM, (AlbumItem) item)));
        } else if (item instanceof VideoItem) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_VIDEO_DETAILS)
                            .putParcelable(NavArgs.ARG_VIDEO_ITEM, (VideoItem) item)));
        } else if (item instanceof NewsItem) {
            holder.setClickListener(new NavigationCommand(navigationService,
                    NavSpec.create(NavArgs.PATH_NEWS_ARTICLE)
                            .putParcelable(NavArgs.ARG_NEWS_ITEM, (NewsItem) item)));
        }
    }

    /**
     * Checks run in list order, so each "position <" test only sees positions past every earlier
     * section. For example, with a video header at 2 and a picture header at 5, position 4 maps to
     * getVideos().get(4 - 2 - 1), the second video. The live banner and header rows carry no data
     * and return null.
     */
    public Object getItem(int position) {
        if (position == streamIndex) {
            return null;
        } else
            if (position == offlineStreamIndex) {
            return viewModel.getMessage();
        } else if (position == participantsIndex) {
            return viewModel.getParticipants();
        } else if (position == videoHeaderIndex) {
            return null;
        } else if (position < pictureHeaderIndex) {
            return viewModel.getVideos().get(position - videoHeaderIndex - 1);
        } else if (position == pictureHeaderIndex) {
            return null;
        } else if (position < newsHeaderIndex) {
            return viewModel.getPictures().get(position - pictureHeaderIndex - 1);
        } else if (position == newsHeaderIndex) {
            return null;
        }
        // Anything past the news header is a news item.
        return viewModel.getNews().get(position - newsHeaderIndex - 1);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @LayoutRes
    @Override
    public int getItemViewType(int position) {
        if (position == streamIndex) {
            return R.layout.item_home_banner;
        } else if (position == offlineStreamIndex) {
            return R.layout.item_home_tu_esti_jurat_banner;
        } else if (position == participantsIndex) {
            return R.layout.item_home_participant_list;
        } else if (position == videoHeaderIndex) {
            return R.layout.item_home_videos_header;
        } else if (position < pictureHeaderIndex) {
            return R.layout.item_video;
        } else if (position == pictureHeaderIndex) {
            return R.layout.item_home_pictures_header;
        } else if (position < newsHeaderIndex) {
            return R.layout.item_album;
        } else if (position == newsHeaderIndex) {
            return R.layout.item_home_news_header;
        } else {
            return R.layout.item_news;
        }
    }

    /**
     * Widths are shares of a 6-unit row: banners, the participants row, headers and news take the
     * whole row, a video takes 3 so two share a row, and an album takes 2 so three share a row.
     */
    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            int rowSpan = 6;
            if (position == streamIndex
                    || position == offlineStreamIndex
                    || position == participantsIndex
                    || position == videoHeaderIndex
                    || position == pictureHeaderIndex
                    || position == newsHeaderIndex) {
                return rowSpan;
            }
            if (position < pictureHeaderIndex) {
                return rowSpan / 2;
            } else if (position < newsHeaderIndex) {
                return rowSpan / 3;
            } else {
                return rowSpan;
            }
        }
    }
}
