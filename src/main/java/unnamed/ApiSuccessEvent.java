package unnamed;

/**
 * Posted on the event bus when a request tagged with its API path answers; getObject() is the
 * response.
 */
public class ApiSuccessEvent {
    private final String tag;
    private final Object object;

    public ApiSuccessEvent(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public String getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }

    /** A success carries no error. */
    public ApiErrorHolder.ApiError getApiError() {
        return null;
    }
}
