/*
 * Pager adapter that gives one page per picture in an album. Each page inflates a layout, adds it
 * to the pager and loads the picture's image URL into it with Glide. The page view itself is the
 * key object the pager tracks.
 */
package net.zenvevik.nextstar.ui.pictures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.AlbumItem;

public class PictureGalleryAdapter extends PagerAdapter {
    private Context context;
    private AlbumItem albumItem;

    public PictureGalleryAdapter(Context context, AlbumItem albumItem) {
        this.context = context;
        this.albumItem = albumItem;
    }

    @Override
    public int getCount() {
        // Needs a non-null picture list; the gallery fragment checks for this before it creates
        // the adapter.
        return albumItem.getPictures().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gallery_picture, container, false);
        // The page must be added to the container here, since the pager only tracks the returned
        // object.
        container.addView(itemView);

        ImageView imageView = itemView.findViewById(R.id.iv_gallery_item);

        Glide.with(context)
                .load(albumItem.getPictures().get(position).getImageUrl())
                .into(imageView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of item_gallery_picture to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
