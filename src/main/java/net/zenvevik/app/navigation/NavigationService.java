/*
 * Passes navigation requests to registered handlers in registration order until one claims the
 * request.
 */
package net.zenvevik.app.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavigationService {

    private final List<NavigationEventHandler> navigationEventHandlers = new ArrayList<>();

    public void registerNavigationEventHandler(NavigationEventHandler handler) {
        // Duplicates, as judged by equals, are ignored, so a handler is asked at most once per
        // request.
        if (!navigationEventHandlers.contains(handler)) {
            navigationEventHandlers.add(handler);
        }
    }

    public void unregisterNavigationEventHandler(NavigationEventHandler handler) {
        navigationEventHandlers.remove(handler);
    }

    /**
     * Returns true as soon as a handler accepts; later handlers are skipped, and with no handlers
     * or no acceptance the result is false.
     */
    public boolean navigateTo(NavSpec spec) {
        for (NavigationEventHandler handler : navigationEventHandlers) {
            if (handler.onNavigateTo(spec)) {
                return true;
            }
        }
        return false;
    }
}
