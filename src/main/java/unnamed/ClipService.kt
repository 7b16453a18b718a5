package unnamed

import com.google.gson.JsonElement
import io.reactivex.Observable

/** Adds a B2C programme to the favourites or removes it ("b2c/clip-favorite", favorite 1 = add, 0 = remove). */
class ClipService {
    fun setFavorite(isFavorite: Boolean, contentId: String, typeId: String): Observable<ApiResponse<JsonElement>> =
        B2CResponses.request("b2c/clip-favorite",
            mapOf("content_id" to contentId, "type_id" to typeId, "favorite" to if (isFavorite) "0" else "1"), JsonElement::class.java)
}
