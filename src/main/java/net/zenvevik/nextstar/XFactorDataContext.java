/*
 * Bundles the app-wide services, one instance each, into a single object handed to view models.
 * The fields are package-private and assigned after construction, so only code in this package can
 * fill them, while code elsewhere reads them through the getters.
 */
package net.zenvevik.nextstar;

import de.greenrobot.event.EventBus;

import net.zenvevik.nextstar.api.XFactorApi;
import net.zenvevik.nextstar.notifications.FirebaseTopicsService;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;

public final class XFactorDataContext {
    /**
     * Each field stays null until the application assigns it during start-up.
     */
    XFactorApi xFactorApi;
    Storage storage;
    User user;
    FacebookHelper facebookHelper;
    EventBus eventBus;
    FirebaseTopicsService firebaseTopicsService;
    AppConfig appConfig;
    DeepLinkingHelper deepLinkingHelper;

    public XFactorApi getXFactorApi() {
        return xFactorApi;
    }

    public Storage getStorage() {
        return storage;
    }

    public User getUser() {
        return user;
    }

    public FacebookHelper getFacebookHelper() {
        return facebookHelper;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public FirebaseTopicsService getFirebaseTopicsService() {
        return firebaseTopicsService;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public DeepLinkingHelper getDeepLinkingHelper() {
        return deepLinkingHelper;
    }
}
