/*
 * Extends the news entry with a picture list read from the JSON "images" key, and carries that
 * list through a Parcel after the NewsItem fields. The parcel constructor and writeToParcel must
 * keep the same order: superclass fields first, then the typed picture list.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A photo album: the NewsItem fields plus its pictures, which travel with it in a parcel.
 */
public class AlbumItem extends NewsItem {
    @SerializedName("images")
    private List<PictureItem> pictures;

    public AlbumItem() {
    }

    public AlbumItem(long id, String title, String imageUrl, Date date, List<PictureItem> pictures) {
        super(id, title, imageUrl, date);
        this.pictures = pictures;
    }

    protected AlbumItem(Parcel in) {
        super(in);
        // Reads the list that writeTypedList wrote; a null list written there reads back as null.
        pictures = in.createTypedArrayList(PictureItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(pictures);
    }

    public List<PictureItem> getPictures() {
        return pictures;
    }

    /**
     * Rebuilds an AlbumItem through the parcel constructor, which reads the picture list after the
     * news fields.
     */
    public static final Creator<AlbumItem> CREATOR = new Creator<AlbumItem>() {
        @Override
        public AlbumItem createFromParcel(Parcel in) {
            return new AlbumItem(in);
        }

        @Override
        public AlbumItem[] newArray(int size) {
            return new AlbumItem[size];
        }
    };
}
