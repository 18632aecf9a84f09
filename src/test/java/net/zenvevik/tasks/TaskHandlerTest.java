/*
 * Checks TaskHandler and TransitiveTaskHandler with a task whose finish the test controls:
 * EchoTask runs on a worker thread, blocks until released, then posts a success or failure built
 * from its tag. Delivery happens on the looper given to the handler, here the main one, so each
 * test idles that looper before looking at the Recorder. The tests cover duplicate tags, suspend
 * and activate, clearing and canceling before delivery, and the transitive handler's routing of
 * results by tag to callbacks registered after the task started.
 */
package net.zenvevik.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskHandlerTest {

    /** Records the thread it runs on and posts its tag back, once released. */
    static class EchoTask extends Task<String, String> {
        /**
         * Three latches form the handshake with the test: started is counted once onExecute runs,
         * release lets it continue, and posted is counted after the result has been handed to
         * postSuccess or postFailure.
         */
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch posted = new CountDownLatch(1);
        final CountDownLatch started = new CountDownLatch(1);
        /**
         * Written on the worker thread and read on the test thread, hence volatile.
         */
        volatile Thread ranOn;
        final boolean fail;

        EchoTask(String tag, boolean fail) {
            super(tag);
            this.fail = fail;
        }

        @Override protected void onExecute() {
            ranOn = Thread.currentThread();
            started.countDown();
            try {
                // The 5 second timeout keeps a task that is never released from blocking forever;
                // an interrupt is ignored and the task posts anyway.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            if (fail) {
                // The posted text is the tag with a prefix, so tag kept yields failed kept, as
                // checked later.
                postFailure("failed " + getTag());
            } else {
                postSuccess("done " + getTag());
            }
            posted.countDown();
        }

        @Override protected void onCancel() {
        }
    }

    /**
     * Collects each delivered task and the thread its callback ran on, in delivery order.
     */
    static class Recorder<T extends Task> extends TaskCallbacks<T> {
        final List<T> completed = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();

        @Override public void onTaskComplete(T task) {
            completed.add(task);
            threads.add(Thread.currentThread());
        }
    }

    /**
     * Order matters: idling before posted is counted could run the looper while the result is not
     * yet queued.
     */
    private static void finish(EchoTask task) throws InterruptedException {
        task.release.countDown();
        assertTrue(task.posted.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void runsOffTheMainThreadAndDeliversOnIt() throws Exception {
        TaskHandler handler = new TaskHandler(Looper.getMainLooper());
        handler.activate();
        Recorder<EchoTask> recorder = new Recorder<>();
        EchoTask task = new EchoTask("a", false);

        handler.performAsync(task, recorder);
        // A second task with the same tag is dropped while the first runs.
        handler.performAsync(new EchoTask("a", false), recorder);
        finish(task);

        // The task itself ran off the main thread.
        assertFalse(task.ranOn == Looper.getMainLooper().getThread());
        // Exactly one completion, on the main thread, shows the duplicate tag never reached the
        // callbacks.
        assertEquals(1, recorder.completed.size());
        assertEquals(Looper.getMainLooper().getThread(), recorder.threads.get(0));
        assertEquals("done a", task.getResult().getContent());
        assertFalse(handler.hasTasks());
    }

    @Test public void suspendedHandlerDeliversOnActivateAndClearedOneNothing() throws Exception {
        TaskHandler handler = new TaskHandler(Looper.getMainLooper());
        handler.activate();
        Recorder<EchoTask> recorder = new Recorder<>();

        EchoTask kept = new EchoTask("kept", true);
        handler.performAsync(kept, recorder);
        // Suspended before the result exists, so the post is held: nothing is delivered until
        // activate, and the held failure arrives on the next idle.
        handler.suspend();
        finish(kept);
        assertTrue(recorder.completed.isEmpty());
        handler.activate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.completed.size());
        assertEquals("failed kept", kept.getResult().getError());
        assertFalse(kept.getResult().isSuccess());

        EchoTask dropped = new EchoTask("dropped", false);
        handler.performAsync(dropped, recorder);
        // Waiting for started makes clear hit a running task; the task is marked canceled, its
        // later post leaves no result, and the count stays at 1 from the earlier task.
        assertTrue(dropped.started.await(5, TimeUnit.SECONDS));
        handler.clear();
        finish(dropped);
        assertEquals(1, recorder.completed.size());
        assertTrue(dropped.isCanceled());
        assertNull(dropped.getResult());
    }

    @Test public void resultsClearedOrCanceledBeforeDeliveryAreDropped() throws Exception {
        TaskHandler handler = new TaskHandler(Looper.getMainLooper());
        handler.activate();
        Recorder<EchoTask> recorder = new Recorder<>();

        // The result is already queued for the looper when it is cleared.
        EchoTask cleared = new EchoTask("cleared", false);
        handler.performAsync(cleared, recorder);
        cleared.release.countDown();
        assertTrue(cleared.posted.await(5, TimeUnit.SECONDS));
        // The result is posted but not delivered, since the looper has not idled, and
        // clearPendingResults drops it.
        handler.clearPendingResults();
        shadowOf(Looper.getMainLooper()).idle();

        // Canceled while it still waits in the executor, which gets to it afterwards.
        List<Runnable> executor = new ArrayList<>();
        EchoTask queued = new EchoTask("queued", false);
        // Passing executor::add as the executor keeps the task's runnable in the list until the
        // test runs it, so cancelTask acts before the task starts.
        handler.performTask(queued, executor::add, recorder);
        handler.cancelTask(queued);
        // Released first so that, if the runnable still calls onExecute on this thread, the await
        // returns at once.
        queued.release.countDown();
        executor.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        // Neither the cleared nor the canceled task reached the recorder.
        assertTrue(recorder.completed.isEmpty());
        assertNull(queued.getResult());
    }

    @Test public void transitiveHandlerDeliversByTagToCallbacksRegisteredLater() throws Exception {
        TransitiveTaskHandler handler = new TransitiveTaskHandler(Looper.getMainLooper());
        Recorder<EchoTask> recorder = new Recorder<>();
        // This first listener registers no callback.
        handler.attachListener(h -> {
        });
        EchoTask task = new EchoTask("load", false);
        // No callback is passed per call; the transitive handler looks callbacks up by the task's
        // tag.
        handler.performAsync(task);

        // The screen goes away and comes back while the task runs; its new callback gets the result.
        handler.detachListener();
        finish(task);
        // The task finished while detached; the new listener registers a callback under the tag
        // load, and the next idle delivers the held result to it.
        handler.attachListener(h -> h.registerCallback("load", recorder));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, recorder.completed.size());
        assertEquals("done load", recorder.completed.get(0).getResult().getContent());
    }

    /**
     * Passing callbacks per call is rejected with IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void transitiveHandlerRejectsPerCallCallbacks() {
        new TransitiveTaskHandler(Looper.getMainLooper()).performAsync(new EchoTask("x", false), new Recorder<>());
    }
}
