/*
 * Sends JSON requests to the app's own backend over HttpURLConnection and returns the answer as a
 * JSONObject, or null on any failure. baseUrl rebuilds the address on every call from a system
 * property. request chooses the token and method and forwards to requestWithMethod, which opens
 * the connection, writes the body and reads the answer. getJson adds a per-path cache of good
 * answers on top. Calls block until an answer arrives or a timeout hits.
 */
package app.music;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * HTTP client of the app's own backend (account, cloud playlists, favourites, history, search
 * history, app config, notices, version). Every call sends and receives JSON; an answer looks like
 * {@code {"code": 0, "data": ...}}, where code 0 means success, and the callers read it themselves.
 * A request that cannot be made or whose answer is not a JSON object gives null.
 *
 * <p>The backend's address appears nowhere in the code, so it is a setting: the system property
 * {@value #BASE_URL_PROPERTY}, else {@link #DEFAULT_BASE_URL}. A signed-in call carries the session
 * token as {@code Authorization: Bearer <token>}.
 */
public final class ApiClient3 {
    /** System property naming the backend's base address, e.g. {@code http://127.0.0.1:8080}. */
    public static final String BASE_URL_PROPERTY = "app.backend.url";

    /** Base address used when the property is not set (a reserved, unreachable name). */
    public static final String DEFAULT_BASE_URL = "https://backend.app.example";

    /** Default-argument bit for the token of {@link #request(String, JSONObject, String, int)}. */
    public static final int DEFAULT_TOKEN = 4;

    /** Default-argument bit for the method of {@link #request(String, JSONObject, String, int)}. */
    public static final int DEFAULT_METHOD = 8;

    /** Answers of {@link #getJson} by path, the last good one of each. */
    public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();

    /** The same map as {@link #cache}, under the name other callers use. */
    public static final ConcurrentHashMap<String, JSONObject> requests = cache;

    /**
     * Connecting waits at most 10 s. The read timeout applies to each read, so a slow answer that
     * keeps sending data can take longer than 15 s in all.
     */
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static final int READ_TIMEOUT_MS = 15_000;

    /**
     * No instances are made; every member is static.
     */
    private ApiClient3() {
    }

    /** The backend's base address without a trailing slash. */
    public static String baseUrl() {
        // The property is read on every call, so changing it takes effect on the next request.
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        // Every trailing slash is removed, e.g. a value ending in "//" loses both, so a path
        // starting with "/" joins with exactly one.
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Sends a request whose trailing arguments may take their defaults: {@code defaults} holds
     * {@link #DEFAULT_TOKEN} (no token) and {@link #DEFAULT_METHOD} (POST when there is a body,
     * else GET), as the callers pass them (8, 12).
     */
    public static JSONObject request(String path, JSONObject body, String token, int defaults) {
        // Only the DEFAULT_TOKEN bit is tested: 12 (8|4) drops the token and 8 keeps it. In both
        // cases the method follows from whether a body is present.
        if ((defaults & DEFAULT_TOKEN) != 0) {
            token = null;
        }
        String method = body != null ? "POST" : "GET";
        return requestWithMethod(path, body, token, method);
    }

    /** Sends a request with the given method (GET, POST, DELETE...). */
    public static JSONObject request(String path, JSONObject body, String token, String method) {
        return requestWithMethod(path, body, token, method);
    }

    /**
     * Sends {@code body} (none when null) to {@code path} with {@code method}; a non-blank token
     * goes in the Authorization header. The answer is read on any HTTP status, since the backend
     * explains a refusal in its JSON; null when nothing or no JSON object comes back.
     */
    public static JSONObject requestWithMethod(String path, JSONObject body, String token, String method) {
        HttpURLConnection connection = null;
        try {
            // The path is appended exactly as given, so it must begin with "/" and carry any query
            // string itself.
            connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            // A null or blank token sends no Authorization header.
            if (token != null && !token.trim().isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length mode sends the UTF-8 byte count as Content-Length and must be set
                // before getOutputStream; without it, the connection buffers the body to measure
                // it.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            // getResponseCode completes the request. A status of 400 or more has its body on the
            // error stream, which is null when the server sent no body.
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return null;
            }
            String text;
            try (InputStream stream = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                // The whole body is gathered first and decoded once as UTF-8, so a multi-byte
                // character split across two chunks still decodes correctly.
                text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
            text = text.trim();
            // An answer that is not an object, such as an array or an HTML page, gives null
            // without any attempt to parse it.
            if (!text.startsWith("{")) {
                return null;
            }
            return new JSONObject(text);
        } catch (Exception e) {
            // A timeout, an unreachable host and malformed JSON all end here as null, so callers
            // cannot tell these failures apart.
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early returns above.
                connection.disconnect();
            }
        }
    }

    /** GET of a public path (no token); a JSON answer is also kept in {@link #cache}. */
    public static JSONObject getJson(String path) {
        // Sent without a token and always as GET.
        JSONObject answer = requestWithMethod(path, null, null, "GET");
        if (answer != null) {
            // A failed call leaves the previous entry in place, so the map keeps the last good
            // answer for each path, and requests sees the same entries.
            cache.put(path, answer);
        }
        return answer;
    }
}
