package app.http;

/** HTTP status codes the local servers answer with. */
public enum Status {
    OK(200, "OK"),
    PARTIAL_CONTENT(206, "Partial Content"),
    BAD_REQUEST(400, "Bad Request"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_ERROR(500, "Internal Server Error");

    public final int code;
    public final String description;

    Status(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
