package unnamed

import com.google.gson.JsonElement
import io.reactivex.Observable

/** Asks the B2C backend for a fresh session of the saved login ("b2c/refresh-token"). */
class AuthService {
    fun refreshToken(): Observable<ApiResponse<JsonElement>> =
        B2CResponses.request("b2c/refresh-token", emptyMap(), JsonElement::class.java)
}
