/*
 * Adds post-processing to Gson deserialization for albums, news articles and video details. For
 * each of these, the factory wraps Gson's default reflective adapter: it reads the JSON, lets the
 * default adapter fill the object, then fixes up linked data. Albums stamp their id onto each
 * picture. News and video items take the first entry of the "videos" array as their single
 * VideoInfo. Writing any of these types through this factory throws.
 */
package net.zenvevik.nextstar.api.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.NewsArticle;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.models.VideoDetails;
import net.zenvevik.nextstar.models.VideoInfo;

public class GsonAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // isAssignableFrom matches the class and any subclass; types not matched here fall through
        // to the null at the end.
        if (AlbumItem.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) createAlbumAdapter(gson);
        }

        if (NewsArticle.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) createNewsAdapter(gson);
        }

        if (VideoDetails.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) createVideoAdapter(gson);
        }

        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // registered factory.
        return null;
    }

    @NonNull
    private TypeAdapter<AlbumItem> createAlbumAdapter(final Gson gson) {
        // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use.
        // Without it, asking for an AlbumItem adapter would come back here and recurse.
        final TypeAdapter<AlbumItem> defaultAdapter = gson.getDelegateAdapter(this, TypeToken.get(AlbumItem.class));
        return new TypeAdapter<AlbumItem>() {
            @Override
            public void write(JsonWriter out, AlbumItem value) throws IOException {
                // Serialization is not supported, so a Gson built with this factory cannot write
                // these types.
                throw new UnsupportedOperationException();
            }

            @Override
            public AlbumItem read(JsonReader in) throws IOException {
                AlbumItem result = defaultAdapter.read(in);
                // Pictures are parsed without their owner, so each one gets the album id after
                // parsing. A null list is left as is.
                if (result.getPictures() != null) {
                    for (PictureItem picture : result.getPictures()) {
                        picture.setAlbumId(result.getId());
                    }
                }

                return result;
            }
        };
    }

    @NonNull
    private TypeAdapter<NewsArticle> createNewsAdapter(final Gson gson) {
        final TypeAdapter<NewsArticle> defaultAdapter = gson.getDelegateAdapter(this, TypeToken.get(NewsArticle.class));
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<NewsArticle>() {
            @Override
            public void write(JsonWriter out, NewsArticle newsArticle) throws IOException {
                throw new UnsupportedOperationException();
            }

            @Override
            public NewsArticle read(JsonReader in) throws IOException {
                // Reading into a JsonObject first lets the same tree feed both the default adapter
                // and the manual look at "videos".
                JsonObject element = elementAdapter.read(in).getAsJsonObject();
                NewsArticle result = defaultAdapter.fromJsonTree(element);
                // The article is left without a video when "videos" is missing or empty. Only
                // index 0 is used when there are several.
                if (element.has("videos") && element.get("videos").getAsJsonArray().size() > 0) {
                    JsonObject videos = element.get("videos").getAsJsonArray().get(0).getAsJsonObject();
                    VideoInfo video = gson.fromJson(videos, VideoInfo.class);
                    // A video with a null or empty title takes the article's title.
                    if (video.getTitle() == null || video.getTitle().isEmpty()) {
                        video.setTitle(result.getTitle());
                    }

                    result.setVideo(video);
                }

                return result;
            }
        };
    }

    @NonNull
    private TypeAdapter<VideoDetails> createVideoAdapter(final Gson gson) {
        final TypeAdapter<VideoDetails> defaultAdapter = gson.getDelegateAdapter(this, TypeToken.get(VideoDetails.class));
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<VideoDetails>() {
            @Override
            public void write(JsonWriter out, VideoDetails videoDetails) throws IOException {
                throw new UnsupportedOperationException();
            }

            @Override
            public VideoDetails read(JsonReader in) throws IOException {
                // Same tree-first approach as for news articles, so "videos" can be read after the
                // default mapping.
                JsonObject element = elementAdapter.read(in).getAsJsonObject();

                VideoDetails result = defaultAdapter.fromJsonTree(element);

                // Unlike the news adapter, there is no check here for a missing or empty "videos"
                // array before taking index 0.
                JsonObject videos = element.get("videos").getAsJsonArray().get(0).getAsJsonObject();
                // The first video object is turned back into a JSON string and parsed as a
                // VideoInfo.
                VideoInfo video = gson.fromJson(videos.toString(), VideoInfo.class);
                if (video.getTitle() == null || video.getTitle().isEmpty()) {
                    video.setTitle(result.getTitle());
                }

                result.setVideo(video);
                return result;
            }
        };
    }

}
