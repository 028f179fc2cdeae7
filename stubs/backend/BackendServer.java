// Stands in for the app's backend (an outside server that can't be had here): answers each request
// from a data folder and records what the app sent. Built on the JDK's HTTP server.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.Okio;

/**
 * Answers a request for /a/b (any method, query ignored) with the file a/b.json of the data folder:
 * a JSON object holding "resource" and, if wanted, "statusCode" (default 107, the app's success
 * code) and "message" (default ""), sent as HTTP 200. Without a file it answers HTTP 404 with an
 * error envelope. Each request is printed and kept in requests().
 */
public class BackendServer {

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        public final String path;
        /** Decoded query, null if none. */
        public final String query;
        /** JSON or form text; multipart uploads as sent. */
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free port of 127.0.0.1. */
    public static BackendServer start(File dataDir) throws IOException {
        return new BackendServer(dataDir).listen(0);
    }

    /** Listens on 127.0.0.1:port; port 0 picks a free one. */
    public BackendServer listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = Okio.buffer(Okio.source(exchange.getRequestBody())).readUtf8();
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getQuery(), body);
            requests.add(request);
            System.out.println("backend: " + (type != null && type.startsWith("multipart/")
                    ? request.method + " " + request.path + " [multipart, " + body.length() + " chars]" : request));
            try {
                respond(exchange, request);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    /** The base URL, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void shutdown() {
        server.stop(0);
        executor.shutdownNow();
    }

    protected void respond(HttpExchange exchange, Request request) throws IOException {
        File file = new File(dataDir, request.path + ".json");
        if (!file.isFile()) {
            send(exchange, 404, error(404, "no data for " + request.path));
            return;
        }
        JsonObject envelope;
        try {
            envelope = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, error(500, "bad data file " + file + ": " + e));
            return;
        }
        if (!envelope.has("statusCode")) {
            envelope.addProperty("statusCode", 107);
        }
        if (!envelope.has("message")) {
            envelope.addProperty("message", "");
        }
        send(exchange, 200, envelope);
    }

    private static JsonObject error(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("statusCode", code);
        envelope.addProperty("message", message);
        return envelope;
    }

    /** The JDK server adds the Date header (read by HEAD requests as the server's clock). */
    private static void send(HttpExchange exchange, int code, JsonObject envelope) throws IOException {
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: BackendServer DATA_FOLDER [PORT]; runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(new File(args[0]))
                .listen(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend: serving " + args[0] + " at " + backend.url());
    }
}
