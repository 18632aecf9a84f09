/*
 * Calls each content endpoint of XFactorApiLive for a user backed by Storage, runs every task
 * through TestApp.run and checks the parsed models. The first test covers reads and paging. The
 * second test sends a message and votes, and reads them back through the participant profile. It
 * then deletes the account and checks that the vote and the user's message avatars are gone.
 */
package net.zenvevik.nextstar;

import static net.zenvevik.nextstar.TestApp.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.api.XFactorApiLive;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.HomepageData;
import net.zenvevik.nextstar.models.JurorProfile;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsArticle;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.ParticipantProfile;
import net.zenvevik.nextstar.models.VideoDetails;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentApiTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final User user = new User(new Storage(app));
    private final XFactorApiLive api = new XFactorApiLive(app, user);

    /**
     * Fails the test unless the task succeeded, so each caller can use the returned data directly.
     */
    private static <T> T data(ApiTask<T> task) {
        run(task);
        assertTrue(task.isSuccess());
        return task.getResponseData();
    }

    @Test public void readsEveryKindOfContent() {
        HomepageData home = data(api.getHomepageDataTask());
        assertEquals(6, home.getParticipantItems().size());
        assertEquals(4, home.getNewsItems().size());
        assertTrue(home.isLive());
        // The live URL points at the local test host, on whatever port it was given.
        assertTrue(home.getLiveVideoUrl().startsWith("http://127.0.0.1:"));

        List<ParticipantItem> participants = data(api.getParticipantsTask());
        assertTrue(participants.get(5).isOut());
        ParticipantProfile profile = data(api.getParticipantProfileTask(1));
        assertEquals("NS1", profile.getSmsName());
        assertEquals(3, profile.getMessages().size());
        assertFalse(profile.getArticles().isEmpty());
        List<JurorProfile> jurors = data(api.getJurorsTask());
        assertEquals(3, jurors.size());
        assertEquals(2, jurors.get(0).getTeam().size());

        assertEquals(5, data(api.getNewsTask(1, 5)).size());
        assertEquals(2, data(api.getNewsTask(2, 5)).size());
        List<NewsItem> tagged = data(api.getTaggedNewsTask("Mihai Ionescu", 1, 5));
        // The stream turns the items into their ids, so one comparison shows that only the item
        // with id 102 carries that tag.
        assertEquals(List.of(102L), tagged.stream().map(NewsItem::getId).collect(java.util.stream.Collectors.toList()));
        NewsArticle article = data(api.getNewsArticleTask(101));
        assertNotNull(article.getDate());
        assertEquals("Stirea 1 din gala live", article.getVideo().getTitle());
        // The share URL ends with the article id 101.
        assertEquals("https://nextstar.example/stiri/101", article.getShareUrl());

        List<VideoItem> videos = data(api.getVideosTask(1, 8));
        assertEquals(8, videos.size());
        VideoDetails video = data(api.getVideosDetailsTask(videos.get(1).getId()));
        assertEquals(2, video.getVideo().getVideoType());
        List<AlbumItem> albums = data(api.getAlbumsTask(1, 4));
        assertEquals(4, albums.size());
        // Each picture carries its album's id; this is checked on the first picture of the first
        // album.
        assertEquals(albums.get(0).getId(), albums.get(0).getPictures().get(0).getAlbumId());
        assertEquals(7, data(api.getAllMessagesTask(1, 7)).size());
        assertTrue(data(api.versionCheckTask("1.0.1", 3, "android")).isLatest());
        assertFalse(data(api.versionCheckTask("1.0.0", 2, "android")).isLatest());
    }

    @Test public void sendsMessagesVotesAndADeletionThatLaterReadsReflect() {
        // Populated first, so the message is sent under this identity. The newest message below
        // carries this name, and the avatar URLs are checked for the id 555 after deletion.
        user.populate("555", "Ion Pop", null, "ion@example.com");
        assertEquals(0, data(api.sendParticipantMessageTask("Hai, Radu!", 4)).getError());
        assertEquals(0, data(api.voteTask(4, 5)).getResponse());
        // The second voteTask on 4 answers 6 rather than 0. The profile of 4 below still reports
        // 5, the value of the first vote.
        assertEquals(6, data(api.voteTask(4, 3)).getResponse());

        ParticipantProfile profile = data(api.getParticipantProfileTask(4));
        assertEquals(5, profile.getVoted());
        // Index 0 holds the newest message, the one just sent.
        MessageItem newest = profile.getMessages().get(0);
        assertEquals("Hai, Radu!", newest.getContent());
        assertEquals("Ion Pop", newest.getName());

        // The result of the deletion is not checked here; its effects are read back below.
        run(api.deleteAccountTask());
        assertEquals(0, data(api.getParticipantsTask()).get(3).getVoted());
        for (MessageItem message : data(api.getParticipantMessagesTask(4, 1, 20))) {
            assertFalse(message.getAvatarUrl().contains("/555/"));
        }
    }
}
