package net.zenvevik.app.navigation;

public interface NavigationEventHandler {

    /**
     * Returns true when this handler took the navigation request.
     */
    boolean onNavigateTo(NavSpec navSpec);
}
