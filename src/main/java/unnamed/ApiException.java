package unnamed;

/**
 * Another name of {@link ApiError} used by some old screens.
 */
public class ApiException extends ApiError {
    public ApiException(int code, String message) {
        super(code, message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
