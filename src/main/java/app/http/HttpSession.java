package app.http;

import java.util.List;
import java.util.Map;

/** One request as the server read it: the path without the query, the decoded query and the headers. */
public final class HttpSession {
    public final String method;
    /** The path of the request target, without its query string. */
    public final String uri;
    /** Query parameters by name, each with every value given, decoded as UTF-8. */
    public final Map<String, List<String>> params;
    /** Request headers by lower-case name. */
    public final Map<String, String> headers;

    public HttpSession(String method, String uri, Map<String, List<String>> params, Map<String, String> headers) {
        this.method = method;
        this.uri = uri;
        this.params = params;
        this.headers = headers;
    }
}
