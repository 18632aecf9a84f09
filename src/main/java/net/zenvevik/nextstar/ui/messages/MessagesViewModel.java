/*
 * Holds the message list and loads it page by page from the API. The list covers all messages, or
 * only one participant's or juror's messages when the navigation arguments name an entity.
 * loadData restarts at page 1 and replaces the list, loadNextPage appends the following page, and
 * checkForNewMessages fetches page 1 again and merges it with what is already loaded. These three
 * share messages, currentPage, maxPage and the inherited taskHandler, and its hasTasks check keeps
 * a refresh or a next page from starting while a load runs. Views learn of changes through
 * notifyPropertyChange with generated binding ids.
 */
package net.zenvevik.nextstar.ui.messages;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;

public class MessagesViewModel extends DataViewModel implements InjectDataContext, User.UserInfoChangedListener {

    /**
     * Page size sent with every list request. Pages are counted from 1.
     */
    public static final int MESSAGES_PER_PAGE = 7;

    /**
     * Null until a first page arrives. isDataLoaded, loadNextPage and the merge in
     * checkForNewMessages all test for this.
     */
    private List<MessageItem> messages;
    private User user;
    private FacebookHelper facebookHelper;

    /**
     * Set from the navigation arguments. Null means all messages are listed.
     */
    private String entityType;
    private long entityId;

    /**
     * currentPage is the last page requested. maxPage stays -1 until an empty page shows where the
     * list ends.
     */
    private int currentPage = 1;
    private int maxPage = -1;
    private boolean refreshing = false;

    @Override
    public void setDataContext(final XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        // onCreate uses user, so this has to run before onCreate.
        user = dataContext.getUser();
        facebookHelper = dataContext.getFacebookHelper();
    }

    @Override
    public void onCreate(final Application app) {
        super.onCreate(app);
        // Registered here and removed in onDestroy, so that user changes refresh the loggedIn
        // binding.
        user.addListener(this);
    }

    @Override
    protected void loadData() {
        // Paging is reset so that a reload starts over. On success the list is replaced, not
        // merged.
        currentPage = 1;
        maxPage = -1;
        loadMessagesAsync(currentPage, new ErrorHandlingCallbacks<List<MessageItem>>() {
            @Override
            protected void onTaskSuccessful(final ApiTask<List<MessageItem>> task) {
                messages = task.getResponseData();
                // BR._all makes the bindings reread every bindable property.
                notifyPropertyChange(BR._all);
            }
        });
    }

    public void checkForNewMessages() {
        // A refresh asked for while a load is under way would be ignored by TaskHandler and leave
        // the spinner on; the views are told that nothing is refreshing instead.
        if (taskHandler.hasTasks()) {
            notifyPropertyChange(BR.refreshing);
            return;
        }
        refreshing = true;
        notifyPropertyChange(BR.refreshing);
        loadMessagesAsync(1, new ErrorHandlingCallbacks<List<MessageItem>>() {
            @Override
            protected void onTaskSuccessful(final ApiTask<List<MessageItem>> task) {
                final List<MessageItem> newMessage = task.getResponseData();

                // Append already loaded messages that are not in the first page; there are none
                // when no first page has loaded yet.
                if (messages != null) {
                    // For example, suppose 12 messages are loaded (pages 1 and 2) and the fresh
                    // page 1 holds 7 messages, 1 new and 6 old. The 6 old messages it already has
                    // are skipped, the other 6 loaded ones are appended, and the list ends with
                    // 13. contains compares items with MessageItem's equals.
                    for (final MessageItem oldMessage : messages) {
                        if (!newMessage.contains(oldMessage)) {
                            newMessage.add(oldMessage);
                        }
                    }
                }

                // The list is only replaced when the count differs, so a refresh that brings
                // nothing new leaves the list and the views as they were.
                if (messages == null || messages.size() != newMessage.size()) {
                    messages = newMessage;
                    notifyPropertyChange(BR._all);
                }
            }

            @Override
            public void onTaskComplete(final ApiTask<List<MessageItem>> task) {
                super.onTaskComplete(task);
                // This runs after success and after failure, so the spinner is cleared either way.
                refreshing = false;
                notifyPropertyChange(BR.refreshing);
            }
        });
    }

    public void loadNextPage() {
        // TaskHandler ignores a task whose tag is still running, so no page is moved on while a
        // load of this model is under way, nor before a first page has loaded to add to.
        if (taskHandler.hasTasks() || messages == null) return;

        final ErrorHandlingCallbacks<List<MessageItem>> callback = new ErrorHandlingCallbacks<List<MessageItem>>() {
            @Override
            protected void onTaskSuccessful(final ApiTask<List<MessageItem>> task) {
                setScrollLoading(false);
                if (task.getResponseData() != null && task.getResponseData().size() > 0) {
                    messages.addAll(task.getResponseData());
                } else {
                    // Empty page: no more pages to load
                    maxPage = currentPage;
                }
                notifyPropertyChange(BR._all);
            }

            @Override
            public void onTaskComplete(final ApiTask<List<MessageItem>> task) {
                super.onTaskComplete(task);
                // A page that failed is asked for again on the next scroll.
                if (!task.isSuccess()) {
                    // currentPage was raised before the request, so stepping back here makes the
                    // next call ask for the same page again.
                    currentPage--;
                    setScrollLoading(false);
                }
            }
        };

        // While maxPage is -1, each call moves on one page. If page 4 comes back empty, maxPage
        // becomes 4, matching currentPage, and later calls do nothing until loadData resets both
        // values.
        if (maxPage == -1 || currentPage != maxPage) {
            currentPage++;
            setScrollLoading(true);
            loadMessagesAsync(currentPage, callback);
        }

    }

    private void loadMessagesAsync(final int page, final ErrorHandlingCallbacks<List<MessageItem>> task) {
        // A set type sends the request to that entity's own list, and a null type asks for all
        // messages.
        if (entityType != null) {
            if (entityType.equals(MessageItem.PARTICIPANT_TYPE)) {
                taskHandler.performAsync(xFactorApi.getParticipantMessagesTask(entityId, page, MESSAGES_PER_PAGE), task);
            } else if (entityType.equals(MessageItem.JUROR_TYPE)) {
                taskHandler.performAsync(xFactorApi.getJurorMessagesTask(entityId, page, MESSAGES_PER_PAGE), task);
            }
        } else {
            taskHandler.performAsync(xFactorApi.getAllMessagesTask(page, MESSAGES_PER_PAGE), task);
        }
    }

    @Override
    public void onNewArguments(final Bundle args) {
        super.onNewArguments(args);

        // Arguments without an entity id leave the previous type and id in place.
        if (args != null && args.containsKey(NavArgs.ARG_ENTITY_ID)) {
            entityType = args.getString(NavArgs.ARG_ENTITY_TYPE);
            entityId = args.getLong(NavArgs.ARG_ENTITY_ID);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from page 1, so coming back to the screen drops the pages loaded by
        // scrolling.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        user.removeListener(this);
    }

    @Override
    public void onUserInfoChanged() {
        // Only the loggedIn binding is refreshed when user info changes.
        notifyPropertyChange(BR.loggedIn);
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    public void login(final Activity activity) {
        facebookHelper.login(activity);
    }

    @Bindable
    @Override
    public boolean isDataLoaded() {
        // True once any list has been stored, including an empty one.
        return messages != null;
    }

    @Bindable
    public boolean isLoggedIn() {
        return user.isLoggedIn();
    }

    @Bindable
    public List<MessageItem> getMessages() {
        return messages;
    }

    public String getEntityType() {
        return entityType;
    }

    public long getEntityId() {
        return entityId;
    }

}
