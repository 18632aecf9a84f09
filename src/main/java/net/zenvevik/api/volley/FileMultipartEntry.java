/*
 * Builds one file part of a multipart form. getHeaders makes its Content-Disposition from the key
 * and file name, and getRequestBody sends the file's bytes with a MIME type guessed from its
 * extension.
 */
package net.zenvevik.api.volley;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;

public class FileMultipartEntry implements MultipartEntry {

    private File file;
    private String key;

    public FileMultipartEntry(String key, File file) {
        this.key = key;
        this.file = file;
    }

    /**
     * A missing or unrecognised extension falls back to application/octet-stream; e.g. a.png gives
     * image/png.
     */
    private String getContentType() {
        String contentType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        if (extension != null)
            contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (contentType == null)
            contentType = "application/octet-stream";
        return contentType;
    }

    @Override
    public Headers getHeaders() {
        // Key "avatar" and file a.png give form-data; name="avatar"; filename="a.png"; with the
        // trailing separator kept, and an empty key leaves out name.
        String headers = "form-data; ";

        if (!TextUtils.isEmpty(key)) {
            headers += "name=\"" + key + "\"; ";
        }

        if (!TextUtils.isEmpty(file.getName())) {
            headers += "filename=\"" + file.getName() + "\"; ";
        }

        return Headers.of("Content-Disposition", headers);
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(MediaType.parse(getContentType()), file);
    }
}
