/*
 * Holds two runtime settings, a show status number and the antenaPlayActive flag, and notifies
 * every registered listener when either one actually changes. Listeners live in a HashSet, so
 * adding the same listener twice registers it once and the notification order is unspecified.
 */
package net.zenvevik.nextstar;

import java.util.HashSet;
import java.util.Set;

public class AppConfig {

    public interface ConfigChangedListener {
        void onConfigChanged();
    }

    private final Set<ConfigChangedListener> listeners = new HashSet<>();
    private int showStatus;
    private boolean antenaPlayActive;

    public void addListener(ConfigChangedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConfigChangedListener listener) {
        listeners.remove(listener);
    }

    private void dispatchChanged() {
        for (ConfigChangedListener listener : listeners) {
            listener.onConfigChanged();
        }
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        // Setting the current value again sends no notification.
        if (this.showStatus != showStatus) {
            this.showStatus = showStatus;
            dispatchChanged();
        }
    }

    public boolean isSmsVotingActive() {
        // Only status values 2 and 3 count as SMS voting being active; every other value,
        // including the initial 0, does not.
        return showStatus == 2 || showStatus == 3;
    }

    public boolean isAntenaPlayActive() {
        return antenaPlayActive;
    }

    public void setAntenaPlayActive(boolean antenaPlayActive) {
        if (this.antenaPlayActive != antenaPlayActive) {
            this.antenaPlayActive = antenaPlayActive;
            dispatchChanged();
        }
    }

}
