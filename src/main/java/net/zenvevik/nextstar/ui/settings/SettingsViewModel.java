/*
 * Holds the settings screen's state and actions. Login and logout go through the Facebook helper,
 * notification toggles go through the Firebase topics service, and account deletion calls the API
 * and then logs out. Collaborators arrive through setDataContext, which must run before onCreate,
 * because onCreate registers with the user and reads the stored subscription flags. While it is
 * registered, any user info change refreshes every bound property, and onDestroy removes the
 * listener.
 */
package net.zenvevik.nextstar.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.databinding.Bindable;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.notifications.FirebaseTopicsService;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.tasks.TaskHandler;

public class SettingsViewModel extends DataViewModel implements InjectDataContext, User.UserInfoChangedListener {

    private TaskHandler taskHandler;

    private User user;
    private FacebookHelper facebookHelper;
    private FirebaseTopicsService firebaseTopicsService;
    private Storage storage;

    /**
     * These are cached copies of the stored subscription flags, loaded in onCreate and updated by
     * the toggle methods.
     */
    private boolean showStartSubscribed;
    private boolean voteStartSubscribed;

    public SettingsViewModel() {
        // The handler is activated once here and later runs the delete-account request.
        taskHandler = new TaskHandler();
        taskHandler.activate();
    }

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        this.user = dataContext.getUser();
        this.facebookHelper = dataContext.getFacebookHelper();
        this.firebaseTopicsService = dataContext.getFirebaseTopicsService();
        this.storage = dataContext.getStorage();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        user.addListener(this);

        // Both flags default to false when nothing is stored under the topic keys, and afterwards
        // the getters read only these cached values.
        showStartSubscribed = storage.get(FirebaseTopicsService.KEY_CHANNEL_SHOW, false);
        voteStartSubscribed = storage.get(FirebaseTopicsService.KEY_CHANNEL_VOTE, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        user.removeListener(this);
    }

    @Override
    protected void loadData() {
        // not used
    }

    /**
     * Always true, since loadData does nothing on this screen.
     */
    @Override
    @Bindable
    public boolean isDataLoaded() {
        return true;
    }

    /**
     * The service is told first, then the cached flag and its bound property are updated so the
     * layout shows the new value without reading storage again.
     */
    public void toggleShowSubscription(boolean isChecked) {
        firebaseTopicsService.toggleShowSubscription(isChecked);
        showStartSubscribed = isChecked;
        notifyPropertyChange(BR.showStartSubscribed);
    }

    public void toggleVoteSubscription(boolean isChecked) {
        firebaseTopicsService.toggleVoteSubscription(isChecked);
        voteStartSubscribed = isChecked;
        notifyPropertyChange(BR.voteStartSubscribed);
    }

    @Bindable
    public boolean isShowStartSubscribed() {
        return showStartSubscribed;
    }

    @Bindable
    public boolean isVoteStartSubscribed() {
        return voteStartSubscribed;
    }

    /**
     * Name, avatar and login state are read live from the user, and onUserInfoChanged refreshes
     * them together.
     */
    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @Bindable
    public String getUserAvatar() {
        return user.getAvatarUrl();
    }

    @Bindable
    public boolean isLoggedIn() {
        return user.isLoggedIn();
    }

    public void login(Activity activity) {
        facebookHelper.login(activity);
    }

    public void logout() {
        facebookHelper.logout();
    }

    public void deleteAccount() {
        // A completed task can still report failure. On success the Facebook session is ended
        // through logout(), and otherwise a long toast is shown. Errors at the task level are left
        // to ErrorHandlingCallbacks.
        taskHandler.performAsync(xFactorApi.deleteAccountTask(), new ErrorHandlingCallbacks<Void>() {
            @Override
            protected void onTaskSuccessful(ApiTask<Void> task) {
                if (task.isSuccess()) {
                    logout();
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_voting), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onUserInfoChanged() {
        // BR._all makes data binding re-evaluate every bindable getter, because one user change
        // can alter the name, avatar and login state at once.
        notifyPropertyChange(BR._all);
    }

    @Bindable
    public String getAppVersion() {
        return "Versiunea 1.0.1";
    }
}
