/*
 * Builds each view model straight on its own data context, whose content API is overridden to
 * answer with fixed results after fixed delays, and runs the main looper through idleUntil until
 * the model reports its data loaded. Each test follows the same order: setDataContext, then
 * onCreate (and onAttach where the model needs it), then arguments, then the wait and the
 * assertions. No screen or content server takes part, so only the view models' own rules decide
 * the outcome.
 */
package net.zenvevik.nextstar;

import static net.zenvevik.nextstar.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.api.MockApiTask;
import net.zenvevik.nextstar.api.XFactorApiLive;
import net.zenvevik.nextstar.models.HomepageData;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.ParticipantProfile;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.home.HomeViewModel;
import net.zenvevik.nextstar.ui.news.NewsListViewModel;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's services, with the content API answering the given home page. */
    private XFactorDataContext context(String homepage) {
        // Passes a null profile; Gson parses a null string to null, so the profile task then
        // answers null, and only a test that asks for a profile gives one.
        return context(homepage, null);
    }

    private XFactorDataContext context(String homepage, String profile) {
        XFactorDataContext context = new XFactorDataContext();
        context.eventBus = new EventBus();
        context.storage = new Storage(app);
        context.user = new User(context.storage);
        context.appConfig = new AppConfig();
        context.deepLinkingHelper = new DeepLinkingHelper(app);
        context.xFactorApi = new XFactorApiLive(app, context.user) {
            @Override
            public ApiTask<HomepageData> getHomepageDataTask() {
                // The home page JSON is parsed anew on every call, and this task gets a third
                // argument of 0, where page 1 of the news below gets 300.
                return new MockApiTask<>(TASK_HOMEPAGE, new Gson().fromJson(homepage, HomepageData.class), 0);
            }

            @Override
            public ApiTask<List<NewsItem>> getNewsTask(int page, int perPage) {
                // Page 1 takes a while, as over a slow network; pages 1 and 2 hold news, page 3 none.
                List<NewsItem> news = new ArrayList<>();
                // The page check in the loop condition makes any page from 3 on empty; ids are
                // page * 100 + i, so page 2's first item is 200.
                for (int i = 0; page < 3 && i < perPage; i++) {
                    news.add(new NewsItem(page * 100 + i, "Stirea " + page + "." + i, null, null));
                }
                return new MockApiTask<>(TASK_NEWS, news, page == 1 ? 300 : 0);
            }

            @Override
            public ApiTask<ParticipantProfile> getParticipantProfileTask(long id) {
                return new MockApiTask<>(TASK_PARTICIPANT_PROFILE, new Gson().fromJson(profile, ParticipantProfile.class), 0);
            }
        };
        return context;
    }

    @Test public void aHomePageWithoutParticipantsStillLoads() {
        HomeViewModel home = new HomeViewModel();
        // This home page has no participants field at all, which the model must accept and still
        // finish loading.
        home.setDataContext(context("{\"live_link\": \"http://127.0.0.1/live.mp4\", \"show_status\": 2}"));
        home.onCreate(app);
        idleUntil(home::isDataLoaded);
        assertFalse(home.hasParticipants());
        assertTrue(home.getLiveVideoUrl().endsWith("live.mp4"));
    }

    @Test public void aParticipantWithoutAVoteEndIsNotExpiredButNotYetOpen() {
        ParticipantProfileViewModel profile = new ParticipantProfileViewModel();
        // The profile carries no vote end, so neither the expired state nor voting by Facebook may
        // follow from it.
        profile.setDataContext(context("{}", "{\"id\": 9, \"name\": \"Nou Venit\", \"is_out\": false}"));
        profile.onCreate(app);
        Bundle arguments = new Bundle();
        // The arguments arrive after onCreate and before the wait, so the profile is asked for
        // only once the participant is known.
        arguments.putParcelable("ARG_PARTICIPANT_PROFILE", new Gson().fromJson("{\"id\": 9}", ParticipantItem.class));
        profile.setArguments(arguments);
        idleUntil(profile::isDataLoaded);
        assertFalse(profile.isVoteExpired());
        assertTrue(profile.isVoteNotYetOpened());
        assertFalse(profile.canVoteByFacebook());
    }

    @Test public void aProfilePassedOnInAParcelKeepsItsMessagesDates() {
        List<MessageItem> messages = new ArrayList<>();
        messages.add(new MessageItem("Ion Pop", "Bravo!", "555", new Date(1500000000000L)));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new ParticipantProfile("Cântă", null, messages), 0);
        // Rewinds the parcel so the read starts at the profile just written, not at the end.
        parcel.setDataPosition(0);
        ParticipantProfile copy = parcel.readParcelable(ParticipantProfile.class.getClassLoader());
        // Equal dates after the round trip show the message's date was written into the parcel and
        // read back, not dropped.
        assertEquals(new Date(1500000000000L), copy.getMessages().get(0).getDate());
    }

    @Test public void aPageAskedForWhileAnotherLoadsIsNeitherSkippedNorLeavesTheSpinner() {
        NewsListViewModel news = new NewsListViewModel();
        news.setDataContext(context("{}"));
        news.onCreate(app);
        news.onAttach();
        news.setArguments(new Bundle());
        // The list is empty while page 1 loads, so its end is reached at once.
        news.loadNextPage();
        idleUntil(news::isDataLoaded);
        // Once page 1 is in, the spinner must be off even though the page was asked for while the
        // list was still empty.
        assertFalse(news.isScrollLoading());
        news.loadNextPage();
        // Ten items means two pages of five, so index 5 is page 2's first item, with id 2 * 100 +
        // 0 = 200.
        idleUntil(() -> news.getNewsItems().size() == 10);
        assertEquals(200, news.getNewsItems().get(5).getId());
        assertFalse(news.isScrollLoading());
    }
}
