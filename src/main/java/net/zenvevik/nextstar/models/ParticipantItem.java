/*
 * Contestant entry parsed from JSON by Gson and passed between Android components as a Parcelable,
 * with helpers for splitting the name and checking whether voting is still open.
 * ParticipantProfile extends it and appends its own fields after these in the parcel, so the write
 * order here also fixes the start of that format.
 */
package net.zenvevik.nextstar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

public class ParticipantItem implements Parcelable {
    public static final String GENERAL_TYPE = "participant";

    @SerializedName("vote_end")
    private Date voteEnd;
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("cover")
    private String coverUrl;
    @SerializedName("is_voted")
    private int voted;
    @SerializedName("is_out")
    private boolean out;

    public ParticipantItem() {
    }

    protected ParticipantItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        imageUrl = in.readString();
        coverUrl = in.readString();
        voted = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        out = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(coverUrl);
        dest.writeInt(voted);
        dest.writeByte((byte) (out ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the text before the first space: for the name "Ana Maria Pop" this is "Ana"; an
     * empty name gives "", and only a null name gives the placeholder "Nume".
     */
    public String getFirstName() {
        if (name != null) {
            String[] split = name.split(" ");
            if (split != null && split.length > 0) {
                return split[0];
            }
        }

        return "Nume";
    }

    /**
     * Returns the second space-separated word, not the last: "Ana Maria Pop" gives "Maria", while
     * a one-word or null name gives "".
     */
    public String getLastName() {
        if (name != null) {
            String[] split = name.split(" ");
            if (split != null && split.length > 1) {
                return split[1];
            }
        }

        return "";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getVoted() {
        return voted;
    }

    /**
     * True only while the vote end lies after the current time; with no vote end the epoch is
     * used, so the result is false.
     */
    public boolean inVoteRange() {
        return getVoteEnd().after(Calendar.getInstance().getTime());
    }

    public void setVoted(int voted) {
        this.voted = voted;
    }

    public boolean isOut() {
        return out;
    }

    /**
     * Substitutes the epoch for a missing value so callers such as inVoteRange never receive null.
     */
    public Date getVoteEnd() {
        return voteEnd == null ? new Date(0L) : voteEnd;
    }

    @Override
    public String toString() {
        return "\nParticipantItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", voted=" + voted +
                ", out=" + out +
                ", voteEnd=" + voteEnd +
                '}';
    }

    public static final Creator<ParticipantItem> CREATOR = new Creator<ParticipantItem>() {
        @Override
        public ParticipantItem createFromParcel(Parcel in) {
            return new ParticipantItem(in);
        }

        @Override
        public ParticipantItem[] newArray(int size) {
            return new ParticipantItem[size];
        }
    };
}
