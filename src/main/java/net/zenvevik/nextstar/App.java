/*
 * Application that sets up Facebook, a lazily created Google Analytics tracker and a shared data
 * context. onCreate installs a default ViewModelResolver whose factory creates view models as
 * usual and hands the single data context to each model that implements InjectDataContext. The
 * data context holds one instance each of an event bus, storage, user, API client, Facebook
 * helper, topics service, app config and deep-linking helper, built in dependency order. On the
 * first run it also records a flag in storage and switches on two notification topic
 * subscriptions.
 */
package net.zenvevik.nextstar;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import de.greenrobot.event.EventBus;

import net.zenvevik.app.viewmodel.DefaultViewModelFactory;
import net.zenvevik.app.viewmodel.ParameterizedTypeResolver;
import net.zenvevik.app.viewmodel.ViewModel;
import net.zenvevik.app.viewmodel.ViewModelResolver;
import net.zenvevik.nextstar.api.XFactorApiLive;
import net.zenvevik.nextstar.notifications.FirebaseTopicsService;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;

public class App extends Application {

    private Tracker tracker;

    private static final String KEY_NOTIFICATIONS = "KEY_NOTIFICATIONS";

    public static synchronized Tracker getTracker(Context context) {
        // The cast requires that the manifest declares this class as the application.
        App application = (App) context.getApplicationContext();
        try {
            // The tracker is created once on first use, and the static lock keeps two concurrent
            // callers from each creating one.
            if (application.tracker == null) {
                application.tracker = GoogleAnalytics
                        .getInstance(application)
                        .newTracker(application.getString(R.string.analytics_id));
            }
        } catch (Exception e) {
            // Failures are only logged, so the method can return null and callers have to check
            // for it.
            Log.e("error", String.valueOf(e.getMessage()));
        }
        return application.tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Facebook SDK is initialized before app events are activated and before the data
        // context builds its Facebook helper.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        configureViewModelContainer();
    }

    private void configureViewModelContainer() {
        ViewModelResolver.installDefault(new ViewModelResolver.Builder()
                .typeResolver(new ParameterizedTypeResolver())
                .factory(new DataContextInjector(buildDataContext()))
                .build());
    }

    private XFactorDataContext buildDataContext() {
        XFactorDataContext dataContext = new XFactorDataContext();
        dataContext.eventBus = new EventBus();
        dataContext.storage = new Storage(this);
        // User reads from storage, and the API client and Facebook helper both take the user, so
        // each is built after what it depends on.
        dataContext.user = new User(dataContext.storage);
        dataContext.xFactorApi = new XFactorApiLive(this, dataContext.user);
        dataContext.facebookHelper = new FacebookHelper(this, dataContext.user);
        dataContext.firebaseTopicsService = new FirebaseTopicsService(dataContext.storage);
        dataContext.appConfig = new AppConfig();
        dataContext.deepLinkingHelper = new DeepLinkingHelper(this);

        subscribeToChannels(dataContext);
        return dataContext;
    }

    private void subscribeToChannels(XFactorDataContext dataContext) {
        // Subscribe to Firebase Topics
        boolean notificationsSet = dataContext.storage.get(KEY_NOTIFICATIONS, false);
        // The stored flag makes the default subscriptions happen only on the first run; later runs
        // leave the subscriptions untouched.
        if (!notificationsSet) {
            dataContext.storage.setBool(KEY_NOTIFICATIONS, true);
            dataContext.firebaseTopicsService.toggleShowSubscription(true);
            dataContext.firebaseTopicsService.toggleVoteSubscription(true);
        }
    }

    private static class DataContextInjector extends DefaultViewModelFactory {

        private final XFactorDataContext dataContext;

        private DataContextInjector(XFactorDataContext dataContext) {
            this.dataContext = dataContext;
        }

        @Override
        public <T extends ViewModel> T createViewModel(Class<T> viewModelClass) {
            T model = super.createViewModel(viewModelClass);
            // A model that does not implement InjectDataContext is returned as the base factory
            // created it.
            if (model instanceof InjectDataContext) {
                ((InjectDataContext) model).setDataContext(dataContext);
            }
            return model;
        }

    }

}
