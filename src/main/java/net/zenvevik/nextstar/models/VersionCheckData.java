/*
 * Version check reply: whether the installed version is the latest, plus a download link, both
 * read from JSON keys or set through the constructor.
 */
package net.zenvevik.nextstar.models;

import com.google.gson.annotations.SerializedName;

public class VersionCheckData {
    @SerializedName("is_latest")
    private boolean latest;
    @SerializedName("download")
    private String downloadLink;

    public VersionCheckData(boolean latest, String downloadLink) {
        this.latest = latest;
        this.downloadLink = downloadLink;
    }

    public boolean isLatest() {
        return latest;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
