package net.zenvevik.nextstar;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import net.zenvevik.app.viewmodel.ViewModelResolver;
import net.zenvevik.nextstar.ui.InitActivity;
import net.zenvevik.nextstar.ui.MainActivity;
import net.zenvevik.tasks.Task;
import net.zenvevik.tasks.TaskCallbacks;
import net.zenvevik.tasks.TaskHandler;

import org.robolectric.Robolectric;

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
    /** Drives the lifecycle of the main screen that startMain opened last. */
    public static org.robolectric.android.controller.ActivityController<MainActivity> mainController;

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

    /** The app's shared services, as its view model factory hands them on. */
    public static XFactorDataContext dataContext() {
        try {
            Field factory = ViewModelResolver.class.getDeclaredField("factory");
            factory.setAccessible(true);
            Object injector = factory.get(ViewModelResolver.getDefault());
            Field context = injector.getClass().getDeclaredField("dataContext");
            context.setAccessible(true);
            return (XFactorDataContext) context.get(injector);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Restarts the content server, on its port, from its data file with one replacement. */
    public static void serveWith(String from, String to) throws java.io.IOException {
        java.io.File data = java.io.File.createTempFile("data", ".json");
        String original = new String(java.nio.file.Files.readAllBytes(new java.io.File("stubs/contentserver/data.json").toPath()),
                java.nio.charset.StandardCharsets.UTF_8);
        if (!original.contains(from)) {
            throw new IllegalArgumentException(from);
        }
        java.nio.file.Files.write(data.toPath(), original.replace(from, to).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        int port = android.net.Uri.parse(server.getBaseUrl()).getPort();
        server.stop();
        server = new ContentServer(data);
        server.start(port);
    }

    /**
     * Scrolls to the list's end while the content server is gone, waits until the model has given
     * that page up, then scrolls to the end again with the server back.
     */
    public static void scrollToEndPastAFailedPage(RecyclerView list, net.zenvevik.nextstar.ui.DataViewModel model)
            throws java.io.IOException {
        int port = android.net.Uri.parse(server.getBaseUrl()).getPort();
        server.stop();
        list.scrollBy(0, 100000);
        idleUntil(() -> !model.isScrollLoading());
        server.start(port);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
    }

    /** Follows the launch screen, opened with this intent, to the main screen it starts. */
    public static MainActivity launch(Intent intent) {
        InitActivity init = Robolectric.buildActivity(InitActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(init).getNextStartedActivity()) != null);
        return startMain(next[0]);
    }

    /** Opens the main screen with this intent and waits for the home page's items. */
    public static MainActivity startMain(Intent intent) {
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mainController.get();
        idleUntil(() -> {
            RecyclerView list = main.findViewById(R.id.recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        return main;
    }

    /** The fragment the main screen shows. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F shown(MainActivity main) {
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The list of the fragment the main screen shows. */
    public static RecyclerView list(MainActivity main) {
        return shown(main).getView().findViewById(R.id.recycler);
    }

    /** Taps this entry of the drawer menu. */
    public static void drawerTo(MainActivity main, String title) {
        findText(main.findViewById(R.id.menu_container), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view, this one or inside it, that shows this text, or null. */
    public static android.widget.TextView findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first position of a row of this layout in the list, or -1. */
    public static int rowOf(RecyclerView list, int layoutId) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            if (list.getAdapter().getItemViewType(position) == layoutId) {
                return position;
            }
        }
        return -1;
    }

    /** Brings the row at this position into view and taps what of it takes taps. */
    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Brings the row at this position into view, bound, and gives its view. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's bindings, its click listener among them, run on the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Draws the screen frame by frame until the condition holds: a drawer moves only while drawn. */
    public static void drawUntil(android.app.Activity activity, java.util.function.BooleanSupplier condition) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            return condition.getAsBoolean();
        });
    }

    /** Taps the first view, this one or inside it, that has a click listener. */
    public static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Lets the main looper's clock move on too, so animations and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
