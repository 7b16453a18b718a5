package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the old API layer: decodes the raw JSON answer into the type the
 * ResultCallback declares (for example ApiResponse&lt;List&lt;MovieModel&gt;&gt;) and passes it on; an
 * HTTP error or a transport failure reaches onFailure as an ApiError. When the callback class
 * declares no type argument, the answer is decoded as ApiResponse&lt;JsonElement&gt;.
 */
public class ResponseHandler<T> implements Callback<JsonElement> {
    private static final Gson GSON = new Gson();

    private final ResultCallback<T> callback;

    public ResponseHandler(ResultCallback<T> callback) {
        this.callback = callback;
    }

    /** The T of the callback's ResultCallback&lt;T&gt;, searched up its class hierarchy. */
    Type responseType() {
        for (Class<?> type = callback.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Type generic : type.getGenericInterfaces()) {
                if (generic instanceof ParameterizedType
                        && ((ParameterizedType) generic).getRawType() == ResultCallback.class) {
                    return ((ParameterizedType) generic).getActualTypeArguments()[0];
                }
            }
        }
        return new TypeToken<ApiResponse<JsonElement>>() { }.getType();
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        JsonElement body = response.body();
        if (!response.isSuccessful() || body == null) {
            callback.onFailure(new ApiError(response.code(), response.message()));
            return;
        }
        T value;
        try {
            value = GSON.fromJson(body, responseType());
        } catch (RuntimeException e) {
            callback.onFailure(new ApiError(e));
            return;
        }
        callback.onSuccess(value);
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        callback.onFailure(new ApiError(t));
    }
}
