/*
 * Juror profile that is both parsed from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the ten fields in the same
 * order: id, name, image, avatar, cover, description, then the team, picture, message and article
 * lists. Nested lists go through each element type's CREATOR, so those element classes must stay
 * Parcelable. The eight-argument constructor leaves avatarUrl and articles null.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JurorProfile implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("images")
    protected List<PictureItem> pictures;
    @SerializedName("cover")
    protected String coverUrl;
    @SerializedName("description")
    protected String description;
    @SerializedName("team")
    protected List<ParticipantItem> team;
    @SerializedName("messages")
    protected List<MessageItem> messages;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("avatar")
    private String avatarUrl;
    @SerializedName("articles")
    protected List<NewsItem> articles;

    public JurorProfile() {
    }

    public JurorProfile(long id, String name, String imageUrl, String coverUrl, String description, List<ParticipantItem> team, List<PictureItem> pictures, List<MessageItem> messages) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.team = team;
        this.pictures = pictures;
        this.coverUrl = coverUrl;
        this.description = description;
        this.messages = messages;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting or reordering one
     * read shifts every later value. A list written as null comes back as null from
     * createTypedArrayList.
     */
    protected JurorProfile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        imageUrl = in.readString();
        avatarUrl = in.readString();
        coverUrl = in.readString();
        description = in.readString();
        team = in.createTypedArrayList(ParticipantItem.CREATOR);
        pictures = in.createTypedArrayList(PictureItem.CREATOR);
        messages = in.createTypedArrayList(MessageItem.CREATOR);
        articles = in.createTypedArrayList(NewsItem.CREATOR);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public List<ParticipantItem> getTeam() {
        return team;
    }

    public List<PictureItem> getPictures() {
        return pictures;
    }

    public List<MessageItem> getMessages() {
        return messages;
    }

    public List<NewsItem> getArticles() {
        return articles;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Replaces the stored list reference; the caller's list is kept, not copied, so later edits to
     * it show through.
     */
    public void setMessages(List<MessageItem> messages) {
        this.messages = messages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(avatarUrl);
        dest.writeString(coverUrl);
        dest.writeString(description);
        // writeTypedList records a null list as such, so the reader can tell a null list from an
        // empty one.
        dest.writeTypedList(team);
        dest.writeTypedList(pictures);
        dest.writeTypedList(messages);
        dest.writeTypedList(articles);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<JurorProfile> CREATOR = new Creator<JurorProfile>() {
        @Override
        public JurorProfile createFromParcel(Parcel in) {
            return new JurorProfile(in);
        }

        @Override
        public JurorProfile[] newArray(int size) {
            return new JurorProfile[size];
        }
    };
}
