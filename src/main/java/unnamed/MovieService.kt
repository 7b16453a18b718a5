package unnamed

import com.google.gson.JsonElement
import io.reactivex.Observable

/** Adds a B2C film to the favourites or removes it ("b2c/movie-favorite", favorite 1 = add, 0 = remove). */
class MovieService {
    fun setFavorite(isFavorite: Boolean, params: Map<String, String>): Observable<ApiResponse<JsonElement>> =
        B2CResponses.request("b2c/movie-favorite", params + ("favorite" to if (isFavorite) "0" else "1"), JsonElement::class.java)
}
