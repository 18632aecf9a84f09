/*
 * Picture URL plus the id of the album it belongs to, parcelled as the URL first and then the
 * album id.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PictureItem implements Parcelable {
    @SerializedName("url")
    private String imageUrl;

    /**
     * Not tied to a JSON key by annotation; it defaults to 0 and can be assigned afterwards
     * through setAlbumId.
     */
    private long albumId;

    public PictureItem() {
    }

    public PictureItem(String imageUrl, long albumId) {
        this.imageUrl = imageUrl;
        this.albumId = albumId;
    }

    /**
     * Reads the URL and then the album id, the same order writeToParcel uses; swapping them would
     * misread both values.
     */
    protected PictureItem(Parcel in) {
        imageUrl = in.readString();
        albumId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeLong(albumId);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getAlbumId() {
        return albumId;
    }

    /**
     * Lets an album id be attached after construction or parsing.
     */
    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureItem> CREATOR = new Creator<PictureItem>() {
        @Override
        public PictureItem createFromParcel(Parcel in) {
            return new PictureItem(in);
        }

        @Override
        public PictureItem[] newArray(int size) {
            return new PictureItem[size];
        }
    };
}
