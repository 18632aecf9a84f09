/*
 * Turns a retry into a ReloadDataEvent posted on the event bus taken from the data context.
 */
package net.zenvevik.nextstar.ui;

import de.greenrobot.event.EventBus;

import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.events.ReloadDataEvent;

public class NoConnectionViewModel extends ComponentViewModel implements InjectDataContext {

    private EventBus eventBus;

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        this.eventBus = dataContext.getEventBus();
    }

    /**
     * Needs setDataContext to have run, since eventBus is only assigned there.
     */
    public void dispatchReloadData() {
        eventBus.post(new ReloadDataEvent());
    }
}
