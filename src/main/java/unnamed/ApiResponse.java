package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope of the old API layer: result (0 = success), message and data.
 */
public class ApiResponse<T> {
    @SerializedName("result")
    public int result = -1;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;

    public ApiResponse() {
    }

    public int getResult() {
        return result;
    }

    /** The result code (same value as getResult). */
    public int getCode() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
