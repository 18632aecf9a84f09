/*
 * Holds one juror's profile, received through navigation arguments, and answers the adapter's
 * questions about which sections exist and what they contain. On start it requests the juror's
 * first page of messages, stores them in the profile and announces a change of all properties,
 * which the fragment turns into a row rebuild. The arguments must arrive before onStart, since the
 * request uses the profile's id.
 */
package net.zenvevik.nextstar.ui.jury;

import android.os.Bundle;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.models.JurorProfile;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;

public class JurorProfileViewModel extends DataViewModel implements InjectDataContext {
    /**
     * Page size of the message request; the adapter shows whatever the response holds, followed by
     * the see-all row.
     */
    private static final int MESSAGES_PER_PAGE = 3;
    private JurorProfile jurorProfile;
    private boolean showMessages = true;

    @Override
    public void onNewArguments(Bundle args) {
        super.onNewArguments(args);
        jurorProfile = args.getParcelable(NavArgs.ARG_JUROR_PROFILE);
        // The jury list sets this flag when the user opens their own card, which hides the
        // messages section and skips the request.
        showMessages = !args.getBoolean(NavArgs.ARG_IS_USER_JUROR, false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (showMessages) {
            // Requests page 1. The callback stores the result on the profile itself, so
            // getMessages() and hasMessages() see it afterwards.
            taskHandler.performAsync(xFactorApi.getJurorMessagesTask(jurorProfile.getId(), 1, MESSAGES_PER_PAGE), new ErrorHandlingCallbacks<List<MessageItem>>() {
                @Override
                public void onTaskSuccessful(ApiTask<List<MessageItem>> task) {
                    if (task != null) {
                        jurorProfile.setMessages(task.getResponseData());
                        // The fragment reacts to a change of all properties by rebuilding the
                        // adapter rows.
                        notifyPropertyChange(BR._all);
                    }
                }
            });
        }
    }

    public long getId() {
        return jurorProfile.getId();
    }

    public String getName() {
        return jurorProfile.getName();
    }

    public String getImageUrl() {
        return jurorProfile.getImageUrl();
    }

    public String getCoverUrl() {
        return jurorProfile.getCoverUrl();
    }

    public String getDescription() {
        return jurorProfile.getDescription();
    }

    public boolean shouldShowMessages() {
        return showMessages;
    }

    /**
     * The has* checks treat null and empty lists alike, and the adapter calls size() only after
     * they return true.
     */
    public boolean hasTeam() {
        return jurorProfile.getTeam() != null && jurorProfile.getTeam().size() > 0;
    }

    public boolean hasPictures() {
        return jurorProfile.getPictures() != null && !jurorProfile.getPictures().isEmpty();
    }

    public boolean hasArticles() {
        return jurorProfile.getArticles() != null && !jurorProfile.getArticles().isEmpty();
    }

    public boolean hasMessages() {
        return jurorProfile.getMessages() != null && !jurorProfile.getMessages().isEmpty();
    }

    public List<ParticipantItem> getTeam() {
        return jurorProfile.getTeam();
    }

    public List<PictureItem> getPictures() {
        return jurorProfile.getPictures();
    }

    public List<NewsItem> getArticles() {
        return jurorProfile.getArticles();
    }

    public List<MessageItem> getMessages() {
        return jurorProfile.getMessages();
    }
}
