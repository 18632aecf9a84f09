/*
 * Holds one news entry, filled by Gson from the JSON keys named in the annotations, and moves it
 * between components as a Parcelable. The parcel layout is a fixed sequence that AlbumItem extends
 * by appending its own data after these fields, so reading and writing here must change together.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A news entry of a list: id, title, image, date and the link that shares it.
 */
public class NewsItem implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("created")
    private Date date;
    @SerializedName("url")
    private String shareUrl;

    /**
     * Gson can build entries from JSON through this no-argument constructor.
     */
    public NewsItem() {
    }

    /**
     * shareUrl stays null for entries built here; only JSON or a parcel sets it.
     */
    public NewsItem(long id, String title, String imageUrl, Date date) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    /**
     * Reads in write order: id, title, image, date (-1 for none), share link.
     */
    protected NewsItem(Parcel in) {
        id = in.readLong();
        title = in.readString();
        imageUrl = in.readString();
        long time = in.readLong();
        date = time == -1 ? null : new Date(time);
        shareUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(imageUrl);
        // A date whose getTime() is exactly -1 is written the same as no date, so it reads back as
        // null.
        dest.writeLong(date == null ? -1 : date.getTime());
        dest.writeString(shareUrl);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getDate() {
        return date;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };
}
