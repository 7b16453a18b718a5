package unnamed;

/**
 * Another name of {@link ApiError} used by some old screens.
 */
public class ApiFailure extends ApiError {
    public ApiFailure(int code, String message) {
        super(code, message);
    }

    public ApiFailure(Throwable cause) {
        super(cause);
    }
}
