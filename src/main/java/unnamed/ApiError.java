package unnamed;

/**
 * A failed request of the old API layer, passed to a callback's onFailure: either a result code
 * and message from the server or a transport failure (its message from ErrorHandling).
 * ApiFailure, RequestError and ApiException are the other names the old screens use for it.
 */
public class ApiError extends RuntimeException {
    /** Code of a failure that did not come from the server's result field. */
    public static final int CODE_TRANSPORT = -1;

    private final ApiErrorHolder.ApiError apiError;

    public ApiError(int code, String message) {
        super(message);
        this.apiError = new ApiErrorHolder.ApiError(code, message);
    }

    public ApiError(Throwable cause) {
        super(new ErrorHandling<Throwable>(cause).getMsgError(), cause);
        this.apiError = new ApiErrorHolder.ApiError(CODE_TRANSPORT, getMessage());
    }

    public ApiErrorHolder.ApiError getApiError() {
        return apiError;
    }

    public int getCode() {
        return apiError.getCode();
    }
}
