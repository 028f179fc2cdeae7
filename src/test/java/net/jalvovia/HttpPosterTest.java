/*
 * Checks HttpPoster.post against a MockWebServer. It checks the method, the Content-Type header
 * and the body sent, and that the callback on the main looper gets the answer with its line breaks
 * removed. It also checks the error message a 500 answer produces and that a null callback causes
 * no failure. Results come back through an AtomicReference that await polls while it runs the main
 * looper.
 */
package net.jalvovia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpPosterTest {

    @Test
    public void postsJsonAndReportsTheBodyOnTheMainThread() throws Exception {
        MockWebServer server = new MockWebServer();
        // The two answers are used in order: the first post gets the body with a line break, the
        // second gets the 500.
        server.enqueue(new MockResponse().setBody("{\"statusCode\":200,\n\"message\":\"ok\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        AtomicReference<Object> result = new AtomicReference<>();
        // Both outcomes go into the same reference, so a test can tell success from error by the
        // type it reads back.
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(String content) {
                result.set(content);
            }

            @Override
            public void onError(Exception e) {
                result.set(e);
            }
        };

        HttpPoster.post(RuntimeEnvironment.getApplication(), server.url("/pay/notify").toString(), "{\"id\":7}", callback);
        // Blocks until the post reaches the server, so the checks below see what was actually
        // sent.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("application/json", request.getHeader("Content-Type"));
        assertEquals("{\"id\":7}", request.getBody().readUtf8());
        // Lines are joined without their breaks
        assertEquals("{\"statusCode\":200,\"message\":\"ok\"}", await(result));

        // Cleared so await waits for the second outcome rather than returning the first.
        result.set(null);
        HttpPoster.post(RuntimeEnvironment.getApplication(), server.url("/pay/notify").toString(), "{}", callback);
        // A non-2xx answer reaches onError with the HTTP code in the message.
        assertEquals("response err code:500", ((Exception) await(result)).getMessage());
        server.shutdown();
    }

    @Test
    public void postWithoutCallbackLeavesTheMainThreadRunning() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        HttpPoster.post(RuntimeEnvironment.getApplication(), server.url("/pay/notify").toString(), "{}", null);
        // The request must arrive before the looper is run, so any answer is already on its way.
        server.takeRequest();
        // Any message for the null callback would throw here
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();
    }

    /**
     * Polls up to 500 × 10 ms = 5 s, running the main looper each time so the posted callback can
     * fire. It returns null if nothing came.
     */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }
}
