package unnamed;

/**
 * Another name of {@link ApiResponse} used by the music screens.
 */
public class ApiResult<T> extends ApiResponse<T> {
    public ApiResult() {
    }
}
