/*
 * Robolectric tests of the messages screen reached from the drawer: paging, the footer that logs
 * in and then offers writing, the write screen's length rule, sending, network failure and
 * refresh. Tests start MainActivity, open the screen with drawerTo and wait on adapter counts; the
 * first page shows 7 rows and the next brings the total to 9. Sent messages are checked on the
 * test server itself through serverMessages, and some tests stop TestApp.server and start it again
 * on the same port so one load fails and the next succeeds.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.drawerTo;
import static net.zenvevik.nextstar.TestApp.findText;
import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.list;
import static net.zenvevik.nextstar.TestApp.shown;
import static net.zenvevik.nextstar.TestApp.startMain;
import static net.zenvevik.nextstar.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.api.XFactorApiLive;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.messages.MessagesViewModel;
import net.zenvevik.nextstar.ui.messages.WriteMessageFragment;
import net.zenvevik.ui.views.ExEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Opens the messages screen and returns it once the list holds seven rows; the result type of
     * shown is inferred from the return type.
     */
    private static MessagesFragment openMessages(MainActivity main) {
        drawerTo(main, "Mesaje");
        idleUntil(() -> shown(main) instanceof MessagesFragment && list(main).getAdapter().getItemCount() == 7);
        return shown(main);
    }

    /** The general messages on the server; each read asks another page size, past the 20 s cache. */
    private static int reads;

    /**
     * Runs getAllMessagesTask for page 1 synchronously through TestApp.run; the first two calls
     * ask for 50 and then 51 items. reads is static and never reset, so it keeps rising across
     * tests.
     */
    private static List<MessageItem> serverMessages() {
        return TestApp.run(TestApp.dataContext().getXFactorApi().getAllMessagesTask(1, 50 + reads++)).getResponseData();
    }

    @Test public void messagesPageAndTheFooterLogsInThenOffersWriting() {
        MainActivity main = startMain(new Intent());
        MessagesFragment messages = openMessages(main);
        RecyclerView rows = list(main);
        // Position 6 is the last of the seven first-page rows.
        TestApp.row(rows, 6);
        // A scroll far past the content reaches the list end, which asks for the next page; 9 rows
        // then means two more arrived.
        rows.scrollBy(0, 100000);
        idleUntil(() -> rows.getAdapter().getItemCount() == 9);

        View footer = messages.getView().findViewById(R.id.tv_login);
        // The footer sits in a ViewSwitcher: child 0 is the login prompt and child 1 the
        // write-message entry shown after login.
        ViewSwitcher switcher = (ViewSwitcher) footer.getParent();
        assertEquals(0, switcher.getDisplayedChild());
        // The click shows a dialog whose neutral button is taken as the login choice; the switcher
        // must then flip to child 1.
        footer.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idleUntil(() -> switcher.getDisplayedChild() == 1);
        assertTrue(findText(switcher, "Scrie un mesaj") != null);
    }

    @Test public void afterAFailedLoadARefreshLoadsAndAFailedPageComesOnTheNextScroll() throws Exception {
        MainActivity main = startMain(new Intent());
        // The port is kept so the server can start again at the base URL the app already uses.
        int port = android.net.Uri.parse(TestApp.server.getBaseUrl()).getPort();
        TestApp.server.stop();
        drawerTo(main, "Mesaje");
        // The fragment tagged TAG_NO_CONNECTION marks the failed first load.
        idleUntil(() -> shown(main) instanceof MessagesFragment
                && main.getSupportFragmentManager().findFragmentByTag("TAG_NO_CONNECTION") != null);
        MessagesViewModel model = ((MessagesFragment) shown(main)).getViewModel();
        TestApp.server.start(port);
        // The end of the empty list asks for no page; a refresh loads the first.
        model.loadNextPage();
        shadowOf(main).clickMenuItem(R.id.menu_item_refresh);
        idleUntil(() -> list(main).getAdapter().getItemCount() == 7);

        RecyclerView rows = list(main);
        TestApp.row(rows, 6);
        // The second page must still arrive after scrollToEndPastAFailedPage, bringing the count
        // to 9.
        TestApp.scrollToEndPastAFailedPage(rows, model);
        idleUntil(() -> rows.getAdapter().getItemCount() == 9);
    }

    @Test public void writingAMessageChecksItsLengthSendsItAndCloses() {
        // The user is populated before MainActivity starts, so the write screen shows this user's
        // name.
        TestApp.dataContext().getUser().populate("555", "Ion Pop", null, "ion@example.com");
        MainActivity main = startMain(new Intent());
        MessagesFragment messages = openMessages(main);
        tap(messages.getView().findViewById(R.id.layout_view_messages));
        idleUntil(() -> shown(main) instanceof WriteMessageFragment);
        View screen = shown(main).getView();
        assertTrue(findText(screen, "Ion Pop") != null);
        ExEditText text = screen.findViewById(R.id.et_message);

        // Two characters are below the three-character minimum: the field gets the error and
        // nothing is sent, which the unchanged server count of 9 confirms.
        text.setText("ab");
        screen.findViewById(R.id.container_send_message).performClick();
        assertEquals("Mesajul trebuie sa aiba cel putin 3 caractere!", String.valueOf(text.getError()));
        // Drained first so any send the click might have queued has reached the server before the
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, serverMessages().size());

        text.setText("Bravo tuturor!");
        screen.findViewById(R.id.container_send_message).performClick();
        // Returning to the list marks the send as done; the newest message then heads the server's
        // list and bears the sender's name.
        idleUntil(() -> shown(main) instanceof MessagesFragment);
        assertEquals("Bravo tuturor!", serverMessages().get(0).getContent());
        assertEquals("Ion Pop", serverMessages().get(0).getName());
    }

    @Test public void aMessageTheServerCannotTakeIsReported() {
        TestApp.dataContext().getUser().populate("555", "Ion Pop", null, "ion@example.com");
        MainActivity main = startMain(new Intent());
        tap(openMessages(main).getView().findViewById(R.id.layout_view_messages));
        idleUntil(() -> shown(main) instanceof WriteMessageFragment);
        View screen = shown(main).getView();
        ((ExEditText) screen.findViewById(R.id.et_message)).setText("Mesaj pierdut");
        // The server is stopped after the text is typed, so only the send fails; the write screen
        // must stay open and show the network error toast.
        TestApp.server.stop();
        screen.findViewById(R.id.container_send_message).performClick();
        idleUntil(() -> "A network error occured".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(main) instanceof WriteMessageFragment);
    }

    @Test public void refreshingAddsTheNewestMessagesFirst() throws Exception {
        MainActivity main = startMain(new Intent());
        openMessages(main);
        // A second User in its own Storage object posts through its own XFactorApiLive, so the
        // message comes from outside the screen under test.
        User other = new User(new Storage(RuntimeEnvironment.getApplication()));
        other.populate("777", "Maria Ion", null, "maria@example.com");
        TestApp.run(new XFactorApiLive(RuntimeEnvironment.getApplication(), other).sendMessageTask("Hai, Next Star!"));
        // The list's first page is kept 20 s; the refresh after that brings the new message.
        Thread.sleep(21000);
        shadowOf(main).clickMenuItem(R.id.menu_item_refresh);
        // Eight rows are the seven first-page rows plus the new message, which must come first.
        idleUntil(() -> list(main).getAdapter().getItemCount() == 8);
        List<MessageItem> shown = ((MessagesFragment) shown(main)).getViewModel().getMessages();
        assertEquals("Hai, Next Star!", shown.get(0).getContent());
    }
}
