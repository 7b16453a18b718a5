package unnamed

import io.reactivex.Observable
import brivinia.mytv.data.model.common.SystemConfig
import vn.brivinia.mytv.model.AuthenModel

/**
 * Re-authentication of the default mode for a screen (host) whose request came back with an
 * expired session: authenticates the saved account again (AuthenService) and keeps the new
 * session for the next requests.
 */
class AuthenHelper(@Suppress("UNUSED_PARAMETER") host: Any) {
    fun authenticate(): Observable<AuthenModel> {
        val params = RequestParams()
        params.addDefaults()
        return ApiClient.getAuthenService(AuthenService::class.java).authenticate(params).map { model ->
            if (model.result == 0) SystemConfig.session = model.session ?: ""
            model
        }
    }
}
