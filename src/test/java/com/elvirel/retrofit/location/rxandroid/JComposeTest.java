/*
 * Runs requests through JApiImpl, the JCompose transformers and a SimpleObserver subclass against
 * a local BackendServer that answers from JSON files in a temporary folder. Each test writes its
 * answer files, calls serve to start the server and configure NetWorkManager, subscribes a Result,
 * and then pumps the main looper until the callbacks have run. It then checks what the observer
 * received and which requests the server recorded. Two tests destroy the activity to check that
 * its requests are neither delivered nor sent.
 */
package com.elvirel.retrofit.location.rxandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import backend.BackendServer;
import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.retrofit.ParseInfo;
import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Requests through JApiImpl, JCompose and SimpleObserver as the screens make them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JComposeTest {

    /**
     * A fresh root per test; file() writes answers under it and BackendServer is built on it.
     */
    @Rule public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;
    /**
     * Built and set up before each test; JApiImpl.with takes it, and the lifecycle tests destroy
     * it.
     */
    private final ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();

    /** The envelope as the screens' beans map it. */
    public static class Bean {
        /**
         * The success test expects 107 here although its JSON has no statusCode; 107 is the last
         * ParseInfo argument.
         */
        int statusCode;
        String message;
        User resource;
    }

    public static class User {
        String niCheng;
    }

    /**
     * Records each callback. finished is what await polls, and the destroyed-screen tests expect
     * it to stay false.
     */
    static class Result<T> extends SimpleObserver<T> {
        T data;
        String code;
        String msg;
        boolean finished;

        @Override public void onSuccess(T data) { this.data = data; }
        @Override public void onFailure(String code, String msg) { this.code = code; this.msg = msg; }
        @Override public void onFinish() { finished = true; }
    }

    /** Configures the network as App.initNetwork does, against the stand-in. */
    private void serve(BackendServer server) throws IOException {
        // Port 0 lets the system choose a free port, so the URL is read back from the listening
        // server.
        backend = server.listen(0);
        NetWorkManager.init(backend.url(), RuntimeEnvironment.getApplication());
        // httpErrorGetsSimpleObserverText relies on this: two retries plus the first try make
        // three recorded requests.
        NetWorkManager.setDefaultRetry(2);
        NetWorkManager.setDefaultTimeOut(30);
        // The key names match the test JSON (statusCode, resource, message).
        NetWorkManager.addParseInfo(new ParseInfo("statusCode", "resource", "message", "107"));
        // Only code 400 gets a replaced message; any other code keeps the server's text.
        NetWorkManager.setApiCallBack((code, msg, log) -> "400".equals(code) ? "客户端请求有语法错误" : msg);
    }

    private void file(String path, String json) throws IOException {
        // The File(parent, child) constructor joins the paths, so "/user/mydetailed" becomes
        // user/mydetailed.json under the root.
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Gives up silently after 10 seconds, so a hang shows up as a failed assertion rather than a
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Callbacks are posted to the main looper, which Robolectric only runs when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void successEnvelopeReachesTheBean() throws Exception {
        file("/user/mydetailed", "{\"resource\": {\"niCheng\": \"小明\"}}");
        serve(new BackendServer(data.getRoot()));
        Result<Bean> result = new Result<>();
        JApiImpl.with(screen.get()).get("bearer t", "/user/mydetailed", SimpleParams.create().putP("page", 1))
                .compose(JCompose.simpleObj(Bean.class))
                .subscribe(result);
        await(() -> result.finished);

        assertEquals(107, result.data.statusCode);
        assertEquals("小明", result.data.resource.niCheng);
        // The recorded request prints as method, path and query string.
        assertEquals("GET /user/mydetailed?page=1", backend.requests().get(0).toString());
    }

    @Test
    public void failedStatusCodeGetsTheCallbackMessage() throws Exception {
        file("/user/apply/auth", "{\"statusCode\": 400, \"message\": \"bad\"}");
        serve(new BackendServer(data.getRoot()));
        Result<String> result = new Result<>();
        // The body is the JSON text of SimpleParams, which the assertion below reads back as the
        // request body.
        JApiImpl.with(screen.get()).post("bearer t", "/user/apply/auth", SimpleParams.create().putP("realName", "张三").toString())
                .compose(JCompose.normal())
                .subscribe(result);
        await(() -> result.finished);

        assertNull(result.data);
        assertEquals("400", result.code);
        assertEquals("客户端请求有语法错误", result.msg);
        assertEquals("POST /user/apply/auth {\"realName\":\"张三\"}", backend.requests().get(0).toString());
    }

    @Test
    public void bareArrayReachesTheArrayParser() throws Exception {
        // a list answered with no envelope, as the array transformer reads it
        serve(new BackendServer(data.getRoot()) {
            @Override
            protected void respond(HttpExchange exchange, Request request) throws IOException {
                byte[] bytes = "[{\"niCheng\": \"小明\"}]".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        Result<List<User>> result = new Result<>();
        JApiImpl.with(screen.get()).get("/user/team/list", SimpleParams.create())
                .compose(JCompose.array(User.class))
                .subscribe(result);
        await(() -> result.finished);

        assertNull(result.code);
        assertEquals("小明", result.data.get(0).niCheng);
    }

    @Test
    public void httpErrorGetsSimpleObserverText() throws Exception {
        serve(new BackendServer(data.getRoot()));
        Result<String> result = new Result<>();
        // No file exists for this path, so the server answers 404.
        JApiImpl.with(screen.get()).get("/no/such/path", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(result);
        await(() -> result.finished);

        assertEquals("404", result.code);
        assertEquals("服务器异常，请稍后再试", result.msg);
        // the default retry of 2 sends it three times
        assertEquals(3, backend.requests().size());
    }

    @Test
    public void requestOfDestroyedScreenIsNotDelivered() throws Exception {
        file("/systemSet/list", "{\"resource\": []}");
        // arrived tells the test the request reached the server; release lets the server answer.
        CountDownLatch arrived = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // holds the answer until the screen is gone
        serve(new BackendServer(data.getRoot()) {
            @Override
            protected void respond(HttpExchange exchange, Request request) throws IOException {
                arrived.countDown();
                try {
                    // Blocks the server thread so the answer comes only after the screen is
                    // destroyed.
                    release.await();
                } catch (InterruptedException e) {
                    // On interruption it returns without sending any answer.
                    return;
                }
                super.respond(exchange, request);
            }
        });
        Result<String> result = new Result<>();
        JApiImpl.with(screen.get()).get("/systemSet/list", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(result);
        assertTrue(arrived.await(10, TimeUnit.SECONDS));
        // Destroys the screen while the request is still held on the server.
        screen.pause().stop().destroy();
        release.countDown();
        // Gives a late answer time to arrive and be posted, then runs the looper so any delivery
        // would happen before the asserts.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(result.data);
        assertNull(result.code);
    }

    @Test
    public void requestOfAnAlreadyDestroyedScreenIsNotSent() throws Exception {
        file("/systemSet/list", "{\"resource\": []}");
        serve(new BackendServer(data.getRoot()));
        // Destroyed before subscribing, so the request should never reach the server.
        screen.pause().stop().destroy();
        Result<String> result = new Result<>();
        JApiImpl.with(screen.get()).get("/systemSet/list", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(result);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(result.data);
        assertFalse(result.finished);
        assertTrue(backend.requests().isEmpty());
    }
}
