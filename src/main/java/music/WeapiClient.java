/*
 * Posts form-encoded requests to the web API at BASE and returns the answer's text with its
 * status. cookie is static state shared by all callers: the session it holds goes out with every
 * later post and feeds csrfToken. Each post opens one connection, writes the form, then reads the
 * response by status.
 */
package music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.Pair;

/**
 * The NetEase web API client ("weapi") that the SMS-code login (app.player.PhoneLogin) signs in through:
 * POST {@code https://music.163.com<path>} with the fields as a form and the session as the Cookie
 * header; the answer is JSON whose "cookie" field holds the new session. PhoneLogin hands the session it
 * gets to {@link #cookie} and keeps it in prefs "jun_netease" through {@link #context} when that is set.
 */
public final class WeapiClient {
    public static final String BASE = "https://music.163.com";

    /** The session cookie of this client ("MUSIC_U=...; __csrf=..."), blank when signed out. */
    public static volatile String cookie = "";

    /** The application context, to keep the session; null leaves it in memory only. */
    public static volatile Context context;

    private WeapiClient() {
    }

    /** The csrf token of the session (its __csrf value), blank when there is none. */
    public static String csrfToken() {
        // String.valueOf turns a null cookie into "null", which gives a blank token; "a=1;
        // __csrf=x9" gives "x9", and when there are several __csrf parts the first one wins.
        for (String part : String.valueOf(cookie).split(";")) {
            String p = part.trim();
            if (p.startsWith("__csrf=")) {
                return p.substring("__csrf=".length());
            }
        }
        return "";
    }

    /** Posts the fields to the path; gives the answer's text (also on an error status) and the HTTP status. */
    public static Pair<String, Integer> post(String path, Map<String, String> fields) throws IOException {
        StringBuilder form = new StringBuilder();
        // Fields are joined with '&' in the map's iteration order, and URLEncoder turns spaces
        // into '+', so {"k": "a b"} gives "k=a+b"; an empty map posts an empty body.
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(BASE + path).openConnection();
        try {
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(15_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Referer", BASE + "/");
            // cookie is read once here, so the whole request uses one session even if another
            // thread replaces it meanwhile; a null or blank session sends no Cookie header.
            String session = cookie;
            if (session != null && !session.trim().isEmpty()) {
                conn.setRequestProperty("Cookie", session);
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Any status outside 200..299 reads the error stream, which can be null when there is
            // no body; in that case the result is empty text with the status.
            InputStream stream = status >= 200 && status < 300 ? conn.getInputStream() : conn.getErrorStream();
            if (stream == null) {
                return new Pair<>("", status);
            }
            try (InputStream in = stream) {
                return new Pair<>(new String(in.readAllBytes(), StandardCharsets.UTF_8), status);
            }
        } finally {
            conn.disconnect();
        }
    }
}
