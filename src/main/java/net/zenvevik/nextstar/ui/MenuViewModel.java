/*
 * Takes the user, the Facebook helper, the event bus and the deep-link helper from the data
 * context. setDataContext must run before onCreate, because onCreate registers with the user. A
 * user info change re-announces the three bindable user properties, so the menu redraws name,
 * avatar and login state. Login and activity results go to the Facebook helper, and the bus and
 * deep-link helper are passed on to MainActivity.
 */
package net.zenvevik.nextstar.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.Bindable;

import de.greenrobot.event.EventBus;

import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.DeepLinkingHelper;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.User;

/**
 * The signed-in user as the menu shows it, and the Facebook login and activity results of the
 * main screen.
 */
public class MenuViewModel extends ComponentViewModel implements InjectDataContext, User.UserInfoChangedListener {

    private User user;
    private FacebookHelper facebookHelper;
    private EventBus eventBus;
    private DeepLinkingHelper deepLinkingHelper;

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        user = dataContext.getUser();
        facebookHelper = dataContext.getFacebookHelper();
        eventBus = dataContext.getEventBus();
        deepLinkingHelper = dataContext.getDeepLinkingHelper();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Paired with removeListener in onDestroy, so the user stops calling this model once it is
        // destroyed.
        user.addListener(this);
    }

    @Override
    public void onDestroy() {
        user.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onUserInfoChanged() {
        // All three are raised because the callback does not say which field changed.
        notifyPropertyChange(BR.loggedIn);
        notifyPropertyChange(BR.userName);
        notifyPropertyChange(BR.userAvatarUrl);
    }

    @Bindable
    public boolean isLoggedIn() {
        // Read from the user on each call, so every notification leads to a re-read of current
        // values.
        return user.isLoggedIn();
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @Bindable
    public String getUserAvatarUrl() {
        return user.getAvatarUrl();
    }

    public void login(Activity activity) {
        facebookHelper.login(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first, then the helper, which completes a login started
        // through login above.
        facebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public DeepLinkingHelper getDeepLinkingHelper() {
        return deepLinkingHelper;
    }
}
