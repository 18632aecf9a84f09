package net.zenvevik.nextstar;

import android.os.Looper;

import net.zenvevik.app.viewmodel.ViewModelResolver;
import net.zenvevik.tasks.Task;
import net.zenvevik.tasks.TaskCallbacks;
import net.zenvevik.tasks.TaskHandler;

import java.lang.reflect.Field;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as each test starts it: against a fresh stand-in content server on a free local port,
 * with the process-wide view model resolver cleared first, since Robolectric keeps static state
 * from one test's application to the next.
 */
public class TestApp extends App {

    public static ContentServer server;

    @Override
    public void onCreate() {
        try {
            server = new ContentServer();
            server.start(0);
            Field resolver = ViewModelResolver.class.getDeclaredField("DEFAULT_INSTANCE");
            resolver.setAccessible(true);
            resolver.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("nextstar.api.url", server.getBaseUrl());
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        server.stop();
        super.onTerminate();
    }

    /** Runs a task through a TaskHandler on the main looper and waits for its result. */
    public static <T extends Task> T run(T task) {
        TaskHandler handler = new TaskHandler(Looper.getMainLooper());
        handler.activate();
        final boolean[] done = new boolean[1];
        handler.performAsync(task, new TaskCallbacks<T>() {
            @Override public void onTaskComplete(T t) {
                done[0] = true;
            }
        });
        idleUntil(() -> done[0]);
        return task;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
