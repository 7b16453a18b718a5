package unnamed

import com.google.gson.Gson
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * A B2C request whose caller reads the answer's code: the envelope as an ApiResponse, result 0
 * with the data, or the server's code and message (a failed connection stays an error).
 */
object B2CResponses {
    @JvmStatic
    fun <T> request(path: String, params: Map<String, String>, type: Type): Observable<ApiResponse<T>> =
        ApiConfig.request(path, params).map { data ->
            ApiResponse<T>().apply {
                result = 0
                message = ""
                this.data = Gson().fromJson<T>(data, type)
            }
        }.onErrorReturn { e ->
            if (e !is B2CError) throw e
            ApiResponse<T>().apply {
                result = e.code
                message = e.message ?: ""
            }
        }
}
