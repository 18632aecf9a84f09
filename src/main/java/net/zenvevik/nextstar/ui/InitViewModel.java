/*
 * Supplies InitActivity with the version check result, storage and deep-link helper, and tracks
 * the login state. Each attach starts loadData, which marks the data unloaded and asks the API for
 * a version check. On success it caches the store link. On failure it builds a substitute from the
 * cached link, or from the default one. Either way it marks the data loaded and notifies all
 * properties. The User listener is added in onCreate and removed in onDestroy.
 */
package net.zenvevik.nextstar.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.Bindable;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.DeepLinkingHelper;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.models.VersionCheckData;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.tasks.TaskCallbacks;

public class InitViewModel extends DataViewModel implements InjectDataContext, User.UserInfoChangedListener {
    public static final String KEY_LAST_SHOWN_VERSION = "KEY_LAST_SHOWN_VERSION";
    public static final String KEY_STORE_LINK = "KEY_STORE_LINK";
    public static final String PLATFORM = "android";
    /**
     * Fallback store link, used when a check fails before any successful check has stored a link.
     */
    public static final String DEFAULT_STORE_LINK = "https://play.google.com/store/apps/details?id=net.zenvevik.iumor&hl=en";

    private User user;
    private FacebookHelper facebookHelper;
    private Storage storage;
    private VersionCheckData versionCheckData;
    private DeepLinkingHelper deepLinkingHelper;

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        this.user = dataContext.getUser();
        this.facebookHelper = dataContext.getFacebookHelper();
        this.storage = dataContext.getStorage();
        this.deepLinkingHelper = dataContext.getDeepLinkingHelper();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        user.addListener(this);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Runs on every attach, so each return to this screen repeats the version check.
        loadData();
    }

    @Override
    protected void loadData() {
        // No notification is sent here, so observers keep seeing the old value until the task
        // completes.
        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.versionCheckTask("1.0.1", 3, PLATFORM), new TaskCallbacks<ApiTask<VersionCheckData>>() {
            @Override
            public void onTaskComplete(ApiTask<VersionCheckData> task) {
                if(task.isSuccess()){
                    versionCheckData = task.getResponseData();
                    // Caching the link lets a later failed check still point the update button at
                    // the last known store page.
                    storage.setString(KEY_STORE_LINK, versionCheckData.getDownloadLink());
                }else{
                    // The stored link wins over DEFAULT_STORE_LINK whenever an earlier success has
                    // saved one.
                    versionCheckData = new VersionCheckData(true, storage.get(KEY_STORE_LINK, DEFAULT_STORE_LINK));
                }
                setDataLoaded(true);
                // setDataLoaded does not notify, so notifying all properties is what lets the
                // activity see dataLoaded become true.
                notifyPropertyChange(BR._all);
            }
        });
    }

    public VersionCheckData getVersionCheckData() {
        return versionCheckData;
    }

    public Storage getStorage() {
        return storage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        user.removeListener(this);
    }

    public void login(Activity activity) {
        facebookHelper.login(activity);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the login helper can complete a login started through login().
        facebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Bindable
    public boolean isUserLoggedIn() {
        return user.isLoggedIn();
    }

    @Override
    public void onUserInfoChanged() {
        // Only userLoggedIn is refreshed; the other bindings are left alone.
        notifyPropertyChange(BR.userLoggedIn);
    }

    public DeepLinkingHelper getDeepLinkingHelper() {
        return deepLinkingHelper;
    }
}
