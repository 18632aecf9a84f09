/*
 * Flattens the view model's albums into one grid list in which each album is followed by at most
 * six of its pictures, and turns taps into navigation. refresh rebuilds albumObjects and itemCount
 * from the view model; each position's view type is the layout to inflate, and SpanSizeLookup
 * makes album rows wider than picture cells. Album rows open the picture list, while picture cells
 * find their album again by id and open the gallery at that picture.
 */
package net.zenvevik.nextstar.ui.albums;

import static net.zenvevik.nextstar.ui.NavArgs.ARG_ALBUM_ITEM;
import static net.zenvevik.nextstar.ui.NavArgs.ARG_PICTURE_ITEM;
import static net.zenvevik.nextstar.ui.NavArgs.PATH_GALLERY;
import static net.zenvevik.nextstar.ui.NavArgs.PATH_PICTURE_LIST;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.databind.BindingViewHolder;
import net.zenvevik.databind.autobind.AutoBindViewHolder;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.util.NavigationCommand;

public class AlbumListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final NavigationService navigationService;
    private final AlbumListViewModel viewModel;
    private final RecyclerView recycler;
    private List<AlbumItem> albums;
    private List<Object> albumObjects;
    /**
     * Number of positions exposed to the RecyclerView, rebuilt together with albumObjects by
     * refresh.
     */
    private int itemCount;

    /**
     * The recycler must already have a GridLayoutManager, or the cast throws; the adapter attaches
     * itself and builds its first list at once.
     */
    public AlbumListAdapter(AlbumListFragment fragment, RecyclerView recycler) {
        this.recycler = recycler;
        this.viewModel = fragment.getViewModel();
        this.navigationService = fragment.getNavigationService();
        recycler.setAdapter(this);
        ((GridLayoutManager) recycler.getLayoutManager()).setSpanSizeLookup(new SpanSizeLookup());
        refresh();
    }

    public void refresh() {
        // The count is reset before the loaded check, so the list shows as empty until data
        // arrives, and the list is told so. Old albumObjects may remain, but nothing past
        // itemCount is read.
        itemCount = 0;
        if (!viewModel.isDataLoaded()) {
            notifyDataSetChanged();
            return;
        }

        // Loaded but with no albums leaves itemCount at 0, so the list is empty.
        if (viewModel.hasAlbums()) {
            albumObjects = new ArrayList<>();

            albums = viewModel.getAlbums();
            // Example: album A with 10 pictures and album B with 2 give A, six of A's pictures, B,
            // then both of B's, so itemCount is 1+6+1+2 = 10.
            for (AlbumItem album : albums) {
                albumObjects.add(album);
                itemCount++;
                if (album.getPictures() != null && album.getPictures().size() > 0) {
                    for(int i = 0; i < Math.min(album.getPictures().size(), 6); i++) {
                        itemCount++;
                        albumObjects.add(album.getPictures().get(i));
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new AutoBindViewHolder(DataBindingUtil.bind(view));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.bind(getItem(position));

        final Object item = getItem(position);
        if (item instanceof AlbumItem) {
            // Album headers open the picture list with the album under ARG_ALBUM_ITEM.
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(PATH_PICTURE_LIST)
                    .putParcelable(ARG_ALBUM_ITEM, (AlbumItem)item)));
        } else if (item instanceof PictureItem) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureItem pictureItem = (PictureItem) item;
                    AlbumItem albumItem = null;
                    // The album is looked up in albums at tap time by comparing ids; if none
                    // matches, the tap does nothing.
                    for (AlbumItem item : albums) {
                        if (item.getId() == pictureItem.getAlbumId()) {
                            albumItem = item;
                            break;
                        }
                    }

                    if (albumItem != null) {
                        navigationService.navigateTo(NavSpec.create(PATH_GALLERY)
                                    .putParcelable(ARG_ALBUM_ITEM, albumItem)
                                    .putParcelable(ARG_PICTURE_ITEM, (PictureItem)item));
                    }
                }
            });
        }
    }

    private Object getItem(int position) {
        return albumObjects.get(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, which onCreateViewHolder inflates
        // directly.
        return albumObjects.get(position) instanceof AlbumItem ?
                R.layout.item_album_header : R.layout.item_picture;
    }

    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Album headers take 3 spans and every other entry, pictures included, takes 1.
            if (albumObjects.get(position) != null) {
                if (albumObjects.get(position) instanceof AlbumItem) {
                    return 3;
                } else if (albumObjects.get(position) instanceof PictureItem) {
                }
            }
            return 1;
        }
    }
}
