package app.http;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/** A reply: status, content type, body stream and its length (-1 when unknown), and extra headers. */
public final class Response {
    public final Status status;
    public final String mimeType;
    public final InputStream data;
    public final long contentLength;
    public final Map<String, String> header = new LinkedHashMap<>();

    public Response(Status status, String mimeType, InputStream data, long contentLength) {
        this.status = status;
        this.mimeType = mimeType;
        this.data = data;
        this.contentLength = contentLength;
    }
}
