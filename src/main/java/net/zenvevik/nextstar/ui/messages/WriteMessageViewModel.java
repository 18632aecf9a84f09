/*
 * Sends the typed message through the API, either as a general message or to one participant or
 * juror named in the navigation arguments. It tells its delegate only when the server accepts the
 * message. The model owns its TaskHandler, which is activated at construction and cleared in
 * onDestroy. It also supplies the user's name and avatar to the bindings. setDataContext has to
 * run before these getters and before sendMessage, since it provides both user and the API.
 */
package net.zenvevik.nextstar.ui.messages;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.Bindable;

import net.zenvevik.api.ApiTask;
import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.api.XFactorApi;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.SendMessageData;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.tasks.TaskCallbacks;
import net.zenvevik.tasks.TaskHandler;

public class WriteMessageViewModel extends ComponentViewModel implements InjectDataContext {

    private XFactorApi xFactorApi;
    private User user;
    private TaskHandler taskHandler;
    /**
     * May be null. It is only told of a successful send.
     */
    private Delegate delegate;
    private String entityType;
    private long entityId;

    public interface Delegate {
        void onMessageSent();
    }

    public WriteMessageViewModel() {
        taskHandler = new TaskHandler();
        // Activated at once, so sendMessage can start tasks straight away.
        taskHandler.activate();
    }

    @Override
    public void setDataContext(final XFactorDataContext dataContext) {
        user = dataContext.getUser();
        xFactorApi = dataContext.getXFactorApi();
    }

    @Override
    public void onNewArguments(final Bundle args) {
        super.onNewArguments(args);
        if (args != null && args.containsKey(NavArgs.ARG_ENTITY_ID)) {
            entityType = args.getString(NavArgs.ARG_ENTITY_TYPE);
            entityId = args.getLong(NavArgs.ARG_ENTITY_ID);
        }
    }

    @Bindable
    public String getUserAvatar() {
        return user.getAvatarUrl();
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    public void setDelegate(final Delegate delegate) {
        this.delegate = delegate;
    }

    public void sendMessage(final String messageText) {

        final TaskCallbacks<ApiTask<SendMessageData>> callbacks = new TaskCallbacks<ApiTask<SendMessageData>>() {

            @Override
            public void onTaskComplete(final ApiTask<SendMessageData> task) {
                if (task.isSuccess()) {
                    // A completed request still counts as a failure when the response's error
                    // field is nonzero. Only 0 reaches the delegate, so in every other case the
                    // screen stays open and shows a toast.
                    if (task.getResponseData().getError() == 0) {
                        if (delegate != null) {
                            delegate.onMessageSent();
                        }
                    } else {
                        Toast.makeText(getContext(), "An error occured", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // isSuccess is false when the request itself failed, for example with no
                    // network.
                    Toast.makeText(getContext(), "A network error occured", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // A null type sends a general message. A type that is neither participant nor juror starts
        // no request.
        if (entityType == null) {
            taskHandler.performAsync(xFactorApi.sendMessageTask(messageText), callbacks);
        } else {
            if (entityType.equals(MessageItem.PARTICIPANT_TYPE)) {
                taskHandler.performAsync(xFactorApi.sendParticipantMessageTask(messageText, entityId), callbacks);
            } else if (entityType.equals(MessageItem.JUROR_TYPE)) {
                taskHandler.performAsync(xFactorApi.sendJurorMessageTask(messageText, entityId), callbacks);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler at destroy time drops work tied to this model.
        taskHandler.clear();
    }

}
