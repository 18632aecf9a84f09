/*
 * Full video entry that adds a description, an update date, a share URL and an optional video to
 * the VideoItem fields.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VideoDetails extends VideoItem {

    @SerializedName("description")
    private String description;
    @SerializedName("updated")
    private Date date;
    /**
     * The JSON url key lands in shareUrl, which has no setter and is not set by the constructor.
     */
    @SerializedName("url")
    private String shareUrl;
    /**
     * Has no annotation and is attached later through setVideo when it is not passed to the
     * constructor.
     */
    private VideoInfo video;

    public VideoDetails() {
        super();
    }

    public VideoDetails(long id, String title, String imageUrl, String description, Date date, VideoInfo video) {
        super(id, title, imageUrl);
        this.description = description;
        this.date = date;
        this.video = video;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
