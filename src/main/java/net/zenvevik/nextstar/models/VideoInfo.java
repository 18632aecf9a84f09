package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

/**
 * A playable video. Two VideoInfo are the same video when their guids are equal, so a live stream
 * built anew on every load is still recognised as the one playing.
 */
public class VideoInfo {

    public static final int TYPE_STREAM = 1;
    public static final int TYPE_YOUTUBE = 2;

    @SerializedName("guid")
    private String guid;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String imageUrl;

    public VideoInfo() {
    }

    public VideoInfo(String guid, String title, String url, String type) {
        this.guid = guid;
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * TYPE_YOUTUBE for "youtube" videos, which the YouTube app plays; TYPE_STREAM for the rest.
     */
    public int getVideoType() {
        return "youtube".equalsIgnoreCase(type) ? TYPE_YOUTUBE : TYPE_STREAM;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoInfo && guid != null && guid.equals(((VideoInfo) o).guid);
    }

    @Override
    public int hashCode() {
        return guid != null ? guid.hashCode() : 0;
    }
}
