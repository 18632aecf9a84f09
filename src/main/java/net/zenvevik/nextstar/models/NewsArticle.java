/*
 * Full news article that adds body content, a picture list and an optional video to the NewsItem
 * fields passed to the super constructor.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class NewsArticle extends NewsItem {

    @SerializedName("content")
    private String content;
    @SerializedName("images")
    private List<PictureItem> pictures;
    /**
     * Carries no SerializedName and is filled through setVideo; the constructor leaves it null.
     */
    private VideoInfo video;

    public NewsArticle() {
    }

    public NewsArticle(long id, String title, String imageUrl, Date date, String content, List<PictureItem> pictures) {
        super(id, title, imageUrl, date);
        this.content = content;
        this.pictures = pictures;
    }

    public String getContent() {
        return content;
    }

    public List<PictureItem> getPictures() {
        return pictures;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }
}
