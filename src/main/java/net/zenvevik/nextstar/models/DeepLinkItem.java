/*
 * Read-only model filled from JSON by Gson through the SerializedName keys, holding a
 * participant's id and name plus a user's name and photo URL. It has no setters or constructor
 * arguments, so its values come only from deserialization.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

public class DeepLinkItem {
    @SerializedName("participant_id")
    private long participantId;
    @SerializedName("participant_name")
    private String participantName;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_photo_url")
    private String userPhotoUrl;

    public long getParticipantId() {
        return participantId;
    }

    public String getParticipantName() {
        return participantName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }
}
