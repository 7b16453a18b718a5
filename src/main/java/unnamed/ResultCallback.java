package unnamed;

/**
 * Result of a request of the old API layer (ApiClient, ApiService): the decoded response, or the
 * failure. The response type is read from the implementing class's type argument.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ApiError error);
}
