/*
 * Response model exposing only the integer error code returned after sending a message.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

public class SendMessageData {
    @SerializedName("error")
    private int error;

    public int getError() {
        return error;
    }
}
