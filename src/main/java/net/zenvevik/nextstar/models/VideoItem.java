/*
 * Holds a video list entry, filled by Gson from the id, title and image keys. It passes through a
 * Parcel as id, title and image, in that order. The parcel constructor and writeToParcel must keep
 * that sequence, or values land in the wrong fields. The video row binding reads its title and
 * image URL.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A video entry of a list: id, title and image.
 */
public class VideoItem implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String imageUrl;

    /**
     * Gson can build entries from JSON through this no-argument constructor.
     */
    public VideoItem() {
    }

    public VideoItem(long id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    protected VideoItem(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // title and imageUrl may be null, since readString returns whatever writeString was given,
        // null included.
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(imageUrl);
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
