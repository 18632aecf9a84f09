/*
 * Takes the album from navigation arguments and exposes its pictures as a bindable list for the
 * picture list screen.
 */
package net.zenvevik.nextstar.ui.pictures;

import android.os.Bundle;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.NavArgs;

public class PictureListViewModel extends ComponentViewModel {
    private AlbumItem albumItem;
    private List<PictureItem> pictureList;

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        this.albumItem = arguments.getParcelable(NavArgs.ARG_ALBUM_ITEM);
        // When the album or its pictures are missing, the list keeps its earlier value, null at
        // first, and no change is announced.
        if (this.albumItem != null && this.albumItem.getPictures() != null) {
            pictureList = albumItem.getPictures();
            // Notifies every property so the bound list picks up the new pictures.
            notifyPropertyChange(BR._all);
        }
    }

    public AlbumItem getAlbumItem() {
        return albumItem;
    }

    @Bindable
    public List<PictureItem> getPictureList() {
        return pictureList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
