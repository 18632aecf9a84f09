/*
 * Vote reply whose error code decides the outcome: 0 is success and 6 means already voted. Because
 * isError is true for anything but 0, code 6 also counts as an error.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

public class VoteData {
    @SerializedName("error")
    private int response;

    public int getResponse() {
        return response;
    }

    public boolean isSuccessful() {
        return response == 0;
    }

    public boolean alreadyVoted() {
        return response == 6;
    }

    public boolean isError() {
        return !isSuccessful();
    }
}
