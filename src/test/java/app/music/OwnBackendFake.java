/*
 * The server runs on a free loopback port and answers from a map keyed by "METHOD path". Tests
 * create one per test and close it afterwards, because the base-address setting is a process-wide
 * system property. A second open instance would overwrite it, and close() clears it for every
 * user.
 */
package app.music;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test stand-in for the app's own backend: a local HTTP server that answers the (method, path) pairs a
 * test sets with fixed JSON, records every request, and points {@link ApiClient3} at itself through its
 * base-address setting. Anything not set answers 404 with an empty body.
 */
final class OwnBackendFake implements AutoCloseable {
    /** One request as the server saw it. */
    static final class Request {
        final String method;
        final String path;
        /**
         * Null when the request had no Authorization header.
         */
        final String authorization;
        final String body;

        Request(String method, String path, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }
    }

    private final HttpServer server;
    /**
     * Keyed by method plus path, so the same path can answer GET and POST differently.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, because the server's thread adds to it while the test thread reads it.
     */
    final List<Request> requests = new CopyOnWriteArrayList<>();

    OwnBackendFake() throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        // The port is read only after binding, so ApiClient3 is pointed at the real chosen port.
        System.setProperty(ApiClient3.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Answers {@code method path} (path with its query, as sent) with this JSON text. */
    OwnBackendFake answer(String method, String path, String json) {
        // A later answer for the same method and path replaces the earlier one. Returning this
        // lets answers be chained.
        answers.put(method + " " + path, json);
        return this;
    }

    Request last() {
        // Throws IndexOutOfBoundsException if no request has arrived yet.
        return requests.get(requests.size() - 1);
    }

    private void handle(HttpExchange ex) throws IOException {
        // The raw path and query keep percent escapes and "+" exactly as sent, so keys set with
        // answer() must be written encoded.
        String path = ex.getRequestURI().getRawPath()
                + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Recorded before the lookup, so unanswered 404 requests are also in requests.
        requests.add(new Request(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"), body));
        String json = answers.get(ex.getRequestMethod() + " " + path);
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells HttpServer there is no body. That holds for a 404 and also for an
        // answer set to "".
        ex.sendResponseHeaders(json == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(ApiClient3.BASE_URL_PROPERTY);
    }
}
