/*
 * Full participant profile that adds description, pictures, SMS name, messages and articles to the
 * ParticipantItem fields. Its parcel holds the base class's fields first, written and read through
 * super, followed by these five in a fixed order. The three-argument constructor sets only
 * description, pictures and messages, leaving the inherited fields at their defaults.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParticipantProfile extends ParticipantItem implements Parcelable {

    @SerializedName("description")
    protected String description;

    @SerializedName("images")
    protected List<PictureItem> pictures;

    @SerializedName("sms_name")
    protected String smsName;

    @SerializedName("messages")
    protected List<MessageItem> messages;

    @SerializedName("articles")
    protected List<NewsItem> articles;

    public ParticipantProfile() {
    }

    public ParticipantProfile(String description, List<PictureItem> pictures, List<MessageItem> messages) {
        this.pictures = pictures;
        this.description = description;
        this.messages = messages;
    }

    public String getDescription() {
        return description;
    }

    public List<PictureItem> getPictures() {
        return pictures;
    }

    /**
     * Replaces the picture list reference without copying it.
     */
    public void setPictures(List<PictureItem> pictures) {
        this.pictures = pictures;
    }

    public List<NewsItem> getArticles() {
        return articles;
    }

    public String getSmsName() {
        return smsName;
    }

    public List<MessageItem> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageItem> messages) {
        this.messages = messages;
    }

    /**
     * Must call super first so the base fields are consumed before the subclass fields; the reads
     * then mirror writeToParcel one for one.
     */
    protected ParticipantProfile(Parcel in) {
        super(in);
        description = in.readString();
        pictures = in.createTypedArrayList(PictureItem.CREATOR);
        smsName = in.readString();
        messages = in.createTypedArrayList(MessageItem.CREATOR);
        articles = in.createTypedArrayList(NewsItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeTypedList(pictures);
        dest.writeString(smsName);
        dest.writeTypedList(messages);
        dest.writeTypedList(articles);
    }

    /**
     * Prints only the subclass fields; the inherited id, name and vote data are left out.
     */
    @Override
    public String toString() {
        return "\nParticipantProfile{" +
                "description='" + description + '\'' +
                ", pictures=" + pictures +
                ", smsName='" + smsName + '\'' +
                ", messages=" + messages +
                ", articles=" + articles +
                "}";
    }

    /**
     * A separate CREATOR is needed so that unparcelling yields a ParticipantProfile rather than
     * the base ParticipantItem built by the inherited one.
     */
    public static final Creator<ParticipantProfile> CREATOR = new Creator<ParticipantProfile>() {
        @Override
        public ParticipantProfile createFromParcel(Parcel in) {
            return new ParticipantProfile(in);
        }

        @Override
        public ParticipantProfile[] newArray(int size) {
            return new ParticipantProfile[size];
        }
    };
}
