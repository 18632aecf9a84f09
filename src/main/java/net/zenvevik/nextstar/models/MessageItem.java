/*
 * Message with author name, text, Facebook user id and creation date, read from JSON by Gson and
 * sent across Android components as a Parcelable. The three type constants are only declared here
 * and are not used by this class. Equality looks at name, avatar URL and content, so two messages
 * with the same text from the same user match even when their dates differ.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MessageItem implements Parcelable{

    public static final String GENERAL_TYPE = "general";
    public static final String PARTICIPANT_TYPE = "participant";
    public static final String JUROR_TYPE = "juror";

    @SerializedName("fb_user_name")
    private String name;
    @SerializedName("text")
    private String content;
    @SerializedName("fb_user_id")
    private String facebookId;
    @SerializedName("created")
    private Date date;

    public MessageItem(){}

    public MessageItem(String name, String content, String facebookId, Date date){
        this.name = name;
        this.content = content;
        this.facebookId = facebookId;
        this.date = date;
    }

    /**
     * Reads name, content, facebookId, then the date's time (-1 for none), matching the order in
     * writeToParcel.
     */
    protected MessageItem(Parcel in) {
        name = in.readString();
        content = in.readString();
        facebookId = in.readString();
        long time = in.readLong();
        date = time == -1 ? null : new Date(time);
    }

    public String getName(){
        return name;
    }

    public String getContent(){
        return content;
    }

    /**
     * Builds the avatar address from facebookId at a fixed 500 by 500 size; a null id is formatted
     * as the text null.
     */
    public String getAvatarUrl() {
        return String.format("https://graph.facebook.com/%s/picture?width=%d&height=%d", facebookId, 500, 500);
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(facebookId);
        // Writes -1 in place of a null date, the marker the Parcel constructor turns back into
        // null.
        dest.writeLong(date == null ? -1 : date.getTime());
    }

    @Override
    public boolean equals(Object obj) {
        // The date is not compared; comparing getAvatarUrl has the effect of comparing facebookId,
        // since the URL is built only from it.
        if (obj instanceof MessageItem){
            MessageItem mi = (MessageItem) obj;
            return mi.getName().equals(getName()) && mi.getAvatarUrl().equals(getAvatarUrl()) && mi.getContent().equals(getContent());
        }
        return false;
    }

    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel in) {
            return new MessageItem(in);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };
}
