/*
 * Retrofit description of the server's HTTP interface, turned into a working client by
 * Retrofit.create in XFactorApiLive. Every operation, including sending messages, voting and
 * deleting an account, is a GET whose arguments travel as URL query parameters. Each method
 * returns a Call whose JSON body the configured Gson converter turns into the declared model.
 */
package net.zenvevik.nextstar.api;

import java.util.List;

import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.HomepageData;
import net.zenvevik.nextstar.models.JurorProfile;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsArticle;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.ParticipantProfile;
import net.zenvevik.nextstar.models.SendMessageData;
import net.zenvevik.nextstar.models.VersionCheckData;
import net.zenvevik.nextstar.models.VideoDetails;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.models.VoteData;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface XFactorApiEndpoints {

    @GET("homepage.php")
    Call<HomepageData> home(
            @Query("fb_user_id") String fbUserId
    );

    /**
     * The category_id is fixed in the relative path and Retrofit appends page and perPage after
     * it; videos, news and albums differ only in that id and in the model they decode into.
     */
    @GET("articles.php?category_id=368")
    Call<List<VideoItem>> videos(
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    @GET("article.php")
    Call<VideoDetails> video(
            @Query("id") long id
    );

    @GET("articles.php?category_id=366")
    Call<List<NewsItem>> news(
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * Overload of news that adds tag to the same category query; Java picks it by the leading
     * String argument.
     */
    @GET("articles.php?category_id=366")
    Call<List<NewsItem>> news(
            @Query("tag") String tag,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    @GET("jurors.php")
    Call<List<JurorProfile>> jurors();

    /**
     * Same article.php request as video, but decoded into NewsArticle instead of VideoDetails.
     */
    @GET("article.php")
    Call<NewsArticle> newsArticle(
            @Query("id") long id
    );

    @GET("articles.php?category_id=367")
    Call<List<AlbumItem>> albums(
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    @GET("participant.php")
    Call<ParticipantProfile> participant(
            @Query("id") long id,
            @Query("fb_user_id") String userId
    );

    @GET("participants.php")
    Call<List<ParticipantItem>> participants(
            @Query("fb_user_id") String userId
    );

    /**
     * Paging here uses per_page, unlike perPage on articles.php; action=get is fixed in the path
     * while the entity type and id pick whose messages come back.
     */
    @GET("message.php?action=get")
    Call<List<MessageItem>> messages(
            @Query("entity_type") String entityType,
            @Query("entity_id") long entityId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * Message text and the user's name and email travel in the query string, where Retrofit
     * URL-encodes them.
     */
    @GET("message.php?action=send")
    Call<SendMessageData> sendMessage(
            @Query("entity_type") String entityType,
            @Query("entity_id") long entityId,
            @Query("text") String text,
            @Query("fb_user_id") String fbId,
            @Query("fb_user_name") String fbName,
            @Query("fb_user_email") String fbEmail
    );

    /**
     * token is computed by the caller from the other fields; this interface only forwards it.
     */
    @GET("vote.php")
    Call<VoteData> vote(
            @Query("entity_type") String entityType,
            @Query("entity_id") long entityId,
            @Query("fb_user_id") String fbId,
            @Query("fb_user_email") String fbEmail,
            @Query("rank") int rank,
            @Query("token") String token
    );

    @GET("version.php")
    Call<VersionCheckData> version(
            @Query("version") String version,
            @Query("version_code") int versionCode,
            @Query("platform") String platform
    );

    @GET("account.php")
    Call<Void> deleteAccount(
            @Query("action") String action,
            @Query("fb_user_id") String fbId,
            @Query("token") String token
    );
}
