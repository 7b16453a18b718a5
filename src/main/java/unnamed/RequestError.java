package unnamed;

/**
 * Another name of {@link ApiError} used by some old screens.
 */
public class RequestError extends ApiError {
    public RequestError(int code, String message) {
        super(code, message);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
