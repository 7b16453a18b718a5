package unnamed;

/**
 * Posted on the event bus when a request tagged with its API path fails.
 */
public class ApiErrorEvent {
    private final String tag;
    private final ApiError error;
    private final Object object;

    public ApiErrorEvent(String tag, ApiError error, Object object) {
        this.tag = tag;
        this.error = error;
        this.object = object;
    }

    public String getTag() {
        return tag;
    }

    public ApiErrorHolder.ApiError getApiError() {
        return error.getApiError();
    }

    /** The request's extra object, if it was given one. */
    public Object getObject() {
        return object;
    }
}
