/*
 * Base view model for screens that load data through the API. setDataContext takes the API and
 * event bus from the data context, and it has to run before onCreate, because onCreate registers
 * this object on that bus and activates the task handler; onDestroy clears the handler and
 * unregisters. Subclasses implement loadData, which also runs when a ReloadDataEvent arrives while
 * attached. They wrap API tasks in ErrorHandlingCallbacks, which records whether a successful
 * response came from a stale cache and posts failures to the bus as an ApiErrorEvent.
 */
package net.zenvevik.nextstar.ui;

import android.app.Application;

import androidx.databinding.Bindable;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.Map;

import net.zenvevik.api.ApiResponse;
import net.zenvevik.api.ApiTask;
import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.InjectDataContext;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.api.XFactorApi;
import net.zenvevik.nextstar.events.ApiErrorEvent;
import net.zenvevik.nextstar.events.ReloadDataEvent;
import net.zenvevik.tasks.TaskCallbacks;
import net.zenvevik.tasks.TaskHandler;

public abstract class DataViewModel extends ComponentViewModel implements InjectDataContext {

    protected EventBus bus;
    protected XFactorApi xFactorApi;

    /**
     * Starts false and is never notified by its setter, so callers must send their own property
     * change, as InitViewModel does with BR._all.
     */
    private boolean dataLoaded;
    /**
     * Null when the last successful response was fresh; otherwise the time the stale cached
     * response was originally received.
     */
    private Date cacheDate;
    private boolean scrollLoading;

    /**
     * Activated in onCreate and cleared in onDestroy, so tasks started through it are tied to this
     * view model's lifetime.
     */
    protected final TaskHandler taskHandler = new TaskHandler();

    public DataViewModel() {
        dataLoaded = false;
        scrollLoading = false;
    }

    @Bindable
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        this.xFactorApi = dataContext.getXFactorApi();
        this.bus = dataContext.getEventBus();
    }

    @Override
    public void onCreate(Application app) {
        super.onCreate(app);
        taskHandler.activate();
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskHandler.clear();
        bus.unregister(this);
    }

    @Bindable
    public Date getCacheDate() {
        return cacheDate;
    }

    @Bindable
    public boolean isScrollLoading() {
        return scrollLoading;
    }

    public void setScrollLoading(boolean scrollLoading) {
        this.scrollLoading = scrollLoading;
        notifyPropertyChange(BR.scrollLoading);
    }

    protected abstract void loadData();

    /**
     * EventBus finds this handler by its onEvent name and parameter type; a reload while detached
     * is dropped rather than queued.
     */
    public void onEvent(ReloadDataEvent event) {
        if (isAttached()) {
            loadData();
            notifyPropertyChange(BR._all);
        }
    }

    /**
     * Inner, not static, so it can write the outer cacheDate and post through the outer bus.
     */
    public abstract class ErrorHandlingCallbacks<T> extends TaskCallbacks<ApiTask<T>> {

        protected ErrorHandlingCallbacks() {
        }

        @Override
        public void onTaskComplete(final ApiTask<T> task) {
            if (task.isSuccess()) {
                final ApiResponse<T> response = task.getResult().getContent();
                final Map<String,String> headers = response.getHeaders();
                // a stale cached response carries the time it was originally received
                if(headers != null && "110 HttpURLConnection \"Response is stale\"".equals(headers.get("Warning"))) {
                    // The header holds epoch milliseconds, so a value of 60000 becomes a Date one
                    // minute after the epoch.
                    final long receivedMillis = Long.parseLong(headers.get("OkHttp-Received-Millis"));
                    cacheDate = new Date(receivedMillis);
                } else {
                    cacheDate = null;
                }
                // Notified on every success, even when cacheDate stays null, so a banner bound to
                // it hides again after a fresh response.
                notifyPropertyChange(BR.cacheDate);
                onTaskSuccessful(task);
            } else {
                // A failed task never reaches onTaskSuccessful and leaves cacheDate unchanged; the
                // event carries this view model so a listener can tell which screen failed.
                bus.post(new ApiErrorEvent(task, DataViewModel.this));
            }
        }

        protected abstract void onTaskSuccessful(ApiTask<T> task);
    }
}
