/*
 * Builds the real API client in the constructor: a Gson set up for the server's date format and
 * boolean values, an OkHttp client with caching, offline responses, a 25000 timeout setting and
 * two network interceptors, and a Retrofit proxy of XFactorApiEndpoints over both. Each XFactorApi
 * method then makes a call on that proxy, filling in the stored user's Facebook id, name or email
 * where the endpoint wants them. It wraps the call in a RetrofitApiTask named by the matching
 * TASK_ constant. Votes and account deletion also carry an MD5 token built from request fields and
 * APP_MOBILE_SECRET.
 */
package net.zenvevik.nextstar.api;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.api.RetrofitApiTask;
import net.zenvevik.api.util.OkHttpConfig;
import net.zenvevik.api.util.OverwriteCacheInterceptor;
import net.zenvevik.nextstar.api.gson.BooleanDeserializer;
import net.zenvevik.nextstar.api.gson.GsonAdapterFactory;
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
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.util.EncodingUtils;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class XFactorApiLive implements XFactorApi {

    /**
     * Mixed into the MD5 input of both signed requests, voteTask and deleteAccountTask; changing
     * it changes every token they send.
     */
    private static final String APP_MOBILE_SECRET = "APP_MOBILE_SECRET_PLACEHOLDER";

    private final Gson gson;

    /**
     * Read each time a task is created, so a request carries the user's id, name and email as they
     * are at that moment.
     */
    private final User user;

    /**
     * Assigned once, at the end of the constructor; every task method goes through it.
     */
    private XFactorApiEndpoints endpoints;

    public XFactorApiLive(Application application, User user) {
        this.user = user;

        // Dates arrive as year-month-day hour:minute:second strings, and BooleanDeserializer is
        // registered for primitive boolean fields.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(boolean.class, new BooleanDeserializer())
                .registerTypeAdapterFactory(new GsonAdapterFactory())
                .create();

        OkHttpClient okHttpClient = OkHttpConfig.newClient(application).setupCache()
                .setupOfflineResponse().setTimeout(25000).build();

        // Network interceptors run in the order they are added to this list.
        okHttpClient.networkInterceptors().add(new OverwriteCacheInterceptor(20));

        okHttpClient.networkInterceptors().add(new HeadersInterceptor());

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                // The system property nextstar.api.url points the app at another server.
                .baseUrl(System.getProperty("nextstar.api.url", "https://api.example/api/apps/nextstar/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        endpoints = retrofit.create(XFactorApiEndpoints.class);
    }

    @Override
    public ApiTask<HomepageData> getHomepageDataTask() {
        // Each method builds a fresh Call, since a Retrofit Call can be executed only once.
        return new RetrofitApiTask<>(TASK_HOMEPAGE, endpoints.home(user.getFacebookId()));
    }

    @Override
    public ApiTask<List<VideoItem>> getVideosTask(int page, int perPage) {
        return new RetrofitApiTask<>(TASK_VIDEOS, endpoints.videos(page, perPage));
    }

    @Override
    public ApiTask<VideoDetails> getVideosDetailsTask(long id) {
        return new RetrofitApiTask<>(TASK_VIDEO_DETAILS, endpoints.video(id));
    }

    @Override
    public ApiTask<List<NewsItem>> getNewsTask(int page, int perPage) {
        return new RetrofitApiTask<>(TASK_NEWS, endpoints.news(page, perPage));
    }

    @Override
    public ApiTask<List<NewsItem>> getTaggedNewsTask(String tag, int page, int perPage) {
        // Shares TASK_NEWS with getNewsTask, so both tasks carry the same name.
        return new RetrofitApiTask<>(TASK_NEWS, endpoints.news(tag, page, perPage));
    }

    @Override
    public ApiTask<List<JurorProfile>> getJurorsTask() {
        return new RetrofitApiTask<>(TASK_JURORS, endpoints.jurors());
    }

    @Override
    public ApiTask<NewsArticle> getNewsArticleTask(long id) {
        return new RetrofitApiTask<>(TASK_NEWS_ARTICLE, endpoints.newsArticle(id));
    }

    @Override
    public ApiTask<List<AlbumItem>> getAlbumsTask(int page, int perPage) {
        return new RetrofitApiTask<>(TASK_ALBUMS, endpoints.albums(page, perPage));
    }

    @Override
    public ApiTask<ParticipantProfile> getParticipantProfileTask(long id) {
        return new RetrofitApiTask<>(TASK_PARTICIPANT_PROFILE, endpoints.participant(id, user.getFacebookId()));
    }

    @Override
    public ApiTask<List<ParticipantItem>> getParticipantsTask() {
        return new RetrofitApiTask<>(TASK_PARTICIPANTS, endpoints.participants(user.getFacebookId()));
    }

    @Override
    public ApiTask<List<MessageItem>> getJurorMessagesTask(long jurorId, int page, int perPage) {
        return new RetrofitApiTask<>(TASK_JUROR_MESSAGES, endpoints.messages(MessageItem.JUROR_TYPE, jurorId, page, perPage));
    }

    @Override
    public ApiTask<List<MessageItem>> getParticipantMessagesTask(long participantId, int page, int perPage) {
        return new RetrofitApiTask<>(TASK_PARTICIPANT_MESSAGES, endpoints.messages(MessageItem.PARTICIPANT_TYPE, participantId, page, perPage));
    }

    @Override
    public ApiTask<List<MessageItem>> getAllMessagesTask(int page, int perPage) {
        // General messages have no owning entity, so entity_id is sent as 0.
        return new RetrofitApiTask<>(TASK_ALL_MESSAGES, endpoints.messages(MessageItem.GENERAL_TYPE, 0, page, perPage));
    }

    @Override
    public ApiTask<SendMessageData> sendMessageTask(String text) {
        return new RetrofitApiTask<>(TASK_SEND_MESSAGE, endpoints.sendMessage(MessageItem.GENERAL_TYPE, 0, text, user.getFacebookId(), user.getName(), user.getEmail()));
    }

    @Override
    public ApiTask<VoteData> voteTask(long participantId, int rank) {
        // The token is the MD5 of the literal "participant", the participant id, the Facebook id
        // and APP_MOBILE_SECRET joined in that order; for participant 42 and Facebook id 100 it
        // hashes "participant42100" followed by the secret. Email and rank are sent but are not
        // part of the token.
        String token = EncodingUtils.md5("participant" + participantId + user.getFacebookId() + APP_MOBILE_SECRET);
        return new RetrofitApiTask<>(TASK_VOTE, endpoints.vote("participant", participantId, user.getFacebookId(),
                user.getEmail(), rank, token));
    }

    @Override
    public ApiTask<SendMessageData> sendJurorMessageTask(String text, long jurorId) {
        return new RetrofitApiTask<>(TASK_SEND_JUROR_MESSAGE, endpoints.sendMessage(MessageItem.JUROR_TYPE, jurorId, text,
                user.getFacebookId(), user.getName(), user.getEmail()));
    }

    @Override
    public ApiTask<SendMessageData> sendParticipantMessageTask(String text, long participantId) {
        return new RetrofitApiTask<>(TASK_SEND_CONTESTANT_MESSAGE, endpoints.sendMessage(MessageItem.PARTICIPANT_TYPE, participantId, text,
                user.getFacebookId(), user.getName(), user.getEmail()));
    }

    @Override
    public ApiTask<VersionCheckData> versionCheckTask(String versionName, int versionCode, String platform) {
        // versionName, versionCode and platform go to the server as given.
        return new RetrofitApiTask<>(TASK_VERSION_CHECK, endpoints.version(versionName, versionCode, platform));
    }

    @Override
    public ApiTask<Void> deleteAccountTask() {
        String userId = user.getFacebookId();
        // Same scheme as voteTask with the literal "delete" and no entity id; that same "delete"
        // string also goes out as the action parameter.
        String token = EncodingUtils.md5("delete" + userId + APP_MOBILE_SECRET);
        return new RetrofitApiTask<>(TASK_DELETE_ACCOUNT, endpoints.deleteAccount("delete", userId, token));
    }
}
