/*
 * Declares each remote operation of the app as a factory method returning an ApiTask typed by its
 * result model, leaving it to the caller to run the task. Paged list methods take page and
 * perPage, which the live implementation passes straight to the server. The user's identity is
 * never a parameter here; the implementation supplies it from its own stored user.
 */
package net.zenvevik.nextstar.api;

import java.util.List;

import net.zenvevik.api.ApiTask;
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

public interface XFactorApi {

    /**
     * Task names, one per operation; XFactorApiLive gives both getNewsTask and getTaggedNewsTask
     * the name TASK_NEWS, so the name alone cannot tell those two apart.
     */
    String TASK_HOMEPAGE = "TASK_HOMEPAGE";
    String TASK_VIDEOS = "TASK_VIDEOS";
    String TASK_NEWS = "TASK_NEWS";
    String TASK_JURORS = "TASK_JURORS";
    String TASK_NEWS_ARTICLE = "TASK_NEWS_ARTICLE";
    String TASK_PARTICIPANT_PROFILE = "TASK_PARTICIPANT_PROFILE";
    String TASK_VIDEO_DETAILS = "TASK_VIDEO_DETAILS";
    String TASK_JUROR_MESSAGES = "TASK_JUROR_MESSAGES";
    String TASK_ALL_MESSAGES = "TASK_ALL_MESSAGES";
    String TASK_PARTICIPANT_MESSAGES = "TASK_PARTICIPANT_MESSAGES";
    String TASK_SEND_MESSAGE = "TASK_SEND_MESSAGE";
    String TASK_SEND_JUROR_MESSAGE = "TASK_SEND_JUROR_MESSAGE";
    String TASK_SEND_CONTESTANT_MESSAGE = "TASK_SEND_CONTESTANT_MESSAGE";
    String TASK_VOTE = "TASK_VOTE";
    String TASK_VERSION_CHECK = "TASK_VERSION_CHECK";
    String TASK_PARTICIPANTS = "TASK_PARTICIPANTS";
    String TASK_ALBUMS = "TASK_ALBUMS";
    String TASK_DELETE_ACCOUNT = "TASK_DELETE_ACCOUNT";

    ApiTask<HomepageData> getHomepageDataTask();

    ApiTask<List<VideoItem>> getVideosTask(int page, int perPage);

    ApiTask<VideoDetails> getVideosDetailsTask(long id);

    ApiTask<List<NewsItem>> getNewsTask(int page, int perPage);

    /**
     * Like getNewsTask, but adds a tag to the same news query.
     */
    ApiTask<List<NewsItem>> getTaggedNewsTask(String tag, int page, int perPage);

    ApiTask<List<JurorProfile>> getJurorsTask();

    ApiTask<NewsArticle> getNewsArticleTask(long id);

    ApiTask<List<AlbumItem>> getAlbumsTask(int page, int perPage);

    ApiTask<ParticipantProfile> getParticipantProfileTask(long id);

    ApiTask<List<ParticipantItem>> getParticipantsTask();

    ApiTask<List<MessageItem>> getJurorMessagesTask(long jurorId, int page, int perPage);

    ApiTask<List<MessageItem>> getParticipantMessagesTask(long participantId, int page, int perPage);

    ApiTask<List<MessageItem>> getAllMessagesTask(int page, int perPage);

    /**
     * Posts to the general message board, which has no target id, unlike the juror and participant
     * variants below.
     */
    ApiTask<SendMessageData> sendMessageTask(String text);

    /**
     * rank is forwarded to the server unchanged; no range is checked here.
     */
    ApiTask<VoteData> voteTask(long participantId, int rank);

    ApiTask<SendMessageData> sendJurorMessageTask(String text, long jurorId);

    ApiTask<SendMessageData> sendParticipantMessageTask(String text, long participantId);

    ApiTask<VersionCheckData> versionCheckTask(String versionName, int versionCode, String platform);

    /**
     * Result type Void: no response body is decoded into a model.
     */
    ApiTask<Void> deleteAccountTask();
}
