package unnamed

import com.google.gson.JsonElement
import io.reactivex.Observable

/**
 * Saves where a B2C story was left (story_id, breakpoint = page) on the B2C backend
 * (b2c/story-breakpoint), so the story can resume there.
 */
class BreakpointRepository {
    fun saveBreakpoint(params: Map<String, String>): Observable<JsonElement> =
        ApiConfig.request("b2c/story-breakpoint", params)
}
