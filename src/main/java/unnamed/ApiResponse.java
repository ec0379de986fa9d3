package unnamed;

/** A project server's answer: the HTTP status and the body text that the parsers read. */
public final class ApiResponse {
    public final int code;
    public final String body;

    public ApiResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
