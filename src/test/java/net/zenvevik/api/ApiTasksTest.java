/*
 * Runs API tasks end to end against a MockWebServer: Retrofit calls, OkHttp caching while the
 * device reports no network, and Volley multipart requests sent through an OkHttp stack. Each task
 * goes through a TaskHandler built on the main looper. run() polls and idles that looper until the
 * completion callback fires, so the assertions read a finished task. Responses are queued on the
 * server before each task runs, since the server answers requests in the order they were queued.
 */
package net.zenvevik.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import net.zenvevik.api.util.OkHttpConfig;
import net.zenvevik.api.util.OverwriteCacheInterceptor;
import net.zenvevik.api.volley.FileMultipartEntry;
import net.zenvevik.api.volley.GsonApiRequest;
import net.zenvevik.api.volley.OkHttpStack;
import net.zenvevik.api.volley.VolleyNetwork;
import net.zenvevik.tasks.TaskCallbacks;
import net.zenvevik.tasks.TaskHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.http.GET;

@RunWith(RobolectricTestRunner.class)
public class ApiTasksTest {

    /**
     * Gson fills text from the JSON field of the same name.
     */
    static class Greeting {
        String text;
    }

    interface Service {
        /**
         * This is resolved against the server's root URL, so the request path is /greeting.
         */
        @GET("greeting")
        Call<Greeting> greeting();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its request
     * count starts at zero.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The handler is built on the main looper, which Robolectric advances only when the test idles
     * it, as run() does.
     */
    private final TaskHandler handler = new TaskHandler(Looper.getMainLooper());

    @Before public void setUp() throws Exception {
        server.start();
        handler.activate();
    }

    @After public void tearDown() throws Exception {
        server.shutdown();
    }

    private <T> ApiTask<T> run(ApiTask<T> task) throws InterruptedException {
        // A one-element array is used because the anonymous callback can only capture an
        // effectively final local.
        final boolean[] done = new boolean[1];
        handler.performAsync(task, new TaskCallbacks<ApiTask<T>>() {
            @Override public void onTaskComplete(ApiTask<T> t) {
                done[0] = true;
            }
        });
        // The loop gives up after ten seconds, so the assertion below fails instead of the test
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // This runs whatever has been posted to the main looper, where the completion callback
            // is expected to arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("task finished", done[0]);
        // Returns the same task object, which now holds its result or its error.
        return task;
    }

    private Service service(OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(server.url("/").toString()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
    }

    private ApiTask<Greeting> greet(String tag, OkHttpClient client) throws InterruptedException {
        // A fresh Retrofit service is built for each call, so each greet can use a differently
        // configured client.
        return run(new RetrofitApiTask<>(tag, service(client).greeting()));
    }

    @Test public void retrofitTaskGivesDataAndHeadersOrTheFailureKind() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"text\":\"hello\"}").addHeader("X-Answer", "42"));
        ApiTask<Greeting> ok = greet("ok", new OkHttpClient());
        assertTrue(ok.isSuccess());
        assertEquals("hello", ok.getResponseData().text);
        // Response headers are carried through to the result alongside the parsed body.
        assertEquals("42", ok.getResult().getContent().getHeaders().get("X-Answer"));

        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        ApiFailure notFound = greet("404", new OkHttpClient()).getError();
        // A 404 gives code 2 and keeps the HTTP status and the raw body text. The 403 below gives
        // code 1, so different statuses map to different codes.
        assertEquals(2, notFound.getCode());
        assertEquals(404, notFound.getHttpStatusCode());
        assertEquals("missing", notFound.getRawContent());

        server.enqueue(new MockResponse().setResponseCode(403));
        assertEquals(1, greet("403", new OkHttpClient()).getError().getCode());

        server.enqueue(new MockResponse().setBody("{}").setBodyDelay(2, TimeUnit.SECONDS));
        // The body is held back two seconds, longer than the client's timeout. The failure comes
        // back as code 3 with status -1, not the 200 the server sent.
        ApiFailure timeout = greet("slow", OkHttpConfig.newClient(context).setTimeout(200).build()).getError();
        assertEquals(3, timeout.getCode());
        assertEquals(-1, timeout.getHttpStatusCode());
    }

    @Test public void offlineAnswersComeStaleFromTheCacheOrFailAsNoConnection() throws Exception {
        OkHttpClient client = OkHttpConfig.newClient(context).setupCache().setupOfflineResponse().build();
        // As a network interceptor, it sees the server's response before the cache stores it.
        client.networkInterceptors().add(new OverwriteCacheInterceptor(0));
        // The response is sent with no-cache, yet the offline read below still finds this body in
        // the cache.
        server.enqueue(new MockResponse().setBody("{\"text\":\"cached\"}").addHeader("Cache-Control", "no-cache"));
        assertTrue(greet("online", client).isSuccess());

        // With no active network, the next read has to come from the cache.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ApiTask<Greeting> offline = greet("offline", client);
        assertEquals("cached", offline.getResponseData().text);
        // Warning code 110 is the HTTP marker for a stale response.
        assertTrue(offline.getResult().getContent().getHeaders().get("Warning").startsWith("110"));
        // There is still only one request, so the offline read never reached the server.
        assertEquals(1, server.getRequestCount());

        // With the cache emptied and still no network, nothing can answer, and the result is code
        // 4 with HTTP 504.
        client.getCache().evictAll();
        ApiFailure miss = greet("miss", client).getError();
        assertEquals(4, miss.getCode());
        assertEquals(504, miss.getHttpStatusCode());
    }

    @Test public void volleyTaskUploadsMultipartThroughOkHttp() throws Exception {
        // Each request on a new connection: the mock server may close one it has answered.
        OkHttpClient client = new OkHttpClient();
        client.setConnectionPool(new com.squareup.okhttp.ConnectionPool(0, 1));
        // NoCache keeps Volley from answering any request itself, so each request reaches the
        // server through OkHttp.
        RequestQueue queue = new RequestQueue(new NoCache(), new VolleyNetwork(context, new OkHttpStack(client)));
        queue.start();
        // The file's name becomes the multipart filename that is asserted below.
        File photo = new File(context.getCacheDir(), "photo.txt");
        try (FileWriter writer = new FileWriter(photo)) {
            writer.write("picture bytes");
        }
        GsonApiRequest<Greeting> request = new GsonApiRequest<>(Request.Method.POST,
                server.url("/upload").toString(), queue, Greeting.class);
        request.addMultipartEntry(new FileMultipartEntry("photo", photo));
        server.enqueue(new MockResponse().setBody("{\"text\":\"stored\"}"));

        ApiTask<Greeting> task = run(new VolleyApiTask<>("upload", request));
        // The queue is stopped after each task and started again before the next one.
        queue.stop();

        assertTrue(task.isSuccess());
        assertEquals("stored", task.getResponseData().text);
        // The upload is the first request this test's server received, and takeRequest returns
        // requests in arrival order.
        RecordedRequest recorded = server.takeRequest();
        String body = recorded.getBody().readUtf8();
        assertTrue(recorded.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"photo\"; filename=\"photo.txt\""));
        assertTrue(body.contains("picture bytes"));

        GsonApiRequest<Greeting> failing = new GsonApiRequest<>(Request.Method.GET,
                server.url("/gone").toString(), queue, Greeting.class);
        server.enqueue(new MockResponse().setResponseCode(500));
        queue.start();
        ApiTask<Greeting> failed = run(new VolleyApiTask<>("gone", failing));
        queue.stop();
        assertFalse(failed.isSuccess());
        // A 500 gives code 2, the same code the Retrofit path gave for a 404.
        assertEquals(2, failed.getError().getCode());

        // A POST with neither fields nor entries goes out with an empty body.
        GsonApiRequest<Greeting> bare = new GsonApiRequest<>(Request.Method.POST,
                server.url("/ping").toString(), queue, Greeting.class);
        server.enqueue(new MockResponse().setBody("{\"text\":\"pong\"}"));
        queue.start();
        ApiTask<Greeting> pinged = run(new VolleyApiTask<>("ping", bare));
        queue.stop();
        assertEquals("pong", pinged.getResponseData().text);
    }
}
