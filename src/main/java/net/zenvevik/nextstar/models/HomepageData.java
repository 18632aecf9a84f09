/*
 * Gson model of the homepage response: lists of news, videos, albums and participants, a live
 * stream URL, and status fields (live flag, show status, message and a play-active flag). The JSON
 * keys differ from the field names, so a field can be renamed without affecting parsing, but
 * editing a SerializedName string changes which key is read. The five-argument constructor fills
 * only the lists and the live URL, leaving live false, showStatus 0, message null and the play
 * flag false. Getters return the stored lists directly, and a list absent from the JSON stays
 * null.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomepageData {
    @SerializedName("stiri")
    private List<NewsItem> newsItems;
    @SerializedName("video")
    private List<VideoItem> videoItems;
    @SerializedName("foto")
    private List<AlbumItem> albumItems;
    @SerializedName("concurenti")
    private List<ParticipantItem> participantItems;
    @SerializedName("live_link")
    private String liveVideoUrl;

    @SerializedName("is_live")
    private boolean live;
    @SerializedName("show_status")
    private int showStatus;
    @SerializedName("message")
    private String message;
    @SerializedName("aplay_active")
    private boolean antenaPlayActive;

    public HomepageData() {
    }

    public HomepageData(List<AlbumItem> albumItems, List<NewsItem> newsItems, List<VideoItem> videoItems, List<ParticipantItem> participantItems, String liveVideoUrl) {
        this.albumItems = albumItems;
        this.newsItems = newsItems;
        this.videoItems = videoItems;
        this.participantItems = participantItems;
        this.liveVideoUrl = liveVideoUrl;
    }

    public List<NewsItem> getNewsItems() {
        return newsItems;
    }

    public List<VideoItem> getVideoItems() {
        return videoItems;
    }

    public List<AlbumItem> getAlbumItems() {
        return albumItems;
    }

    public List<ParticipantItem> getParticipantItems() {
        return participantItems;
    }

    public String getLiveVideoUrl() {
        return liveVideoUrl;
    }

    public boolean isLive() {
        return live;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAntenaPlayActive() {
        return antenaPlayActive;
    }

    @Override
    public String toString() {
        // Starts with a newline so each object logs on its own line when lists of them are
        // printed; the play-active flag is not included.
        return "\nHomepageData{" +
                "albumItems=" + albumItems +
                ", newsItems=" + newsItems +
                ", videoItems=" + videoItems +
                ", participantItems=" + participantItems +
                ", liveVideoUrl='" + liveVideoUrl + '\'' +
                ", live=" + live +
                ", showStatus=" + showStatus +
                ", message='" + message + '\'' +
                '}';
    }
}
