package unnamed

import io.reactivex.Observable
import brivinia.mytv.data.model.response.UserInfo

/**
 * Signs the saved B2C login in again and gives the account as the server now has it (after a
 * package was registered or cancelled).
 */
class AuthenticateB2CHelper {
    fun authenticate(): Observable<UserInfo> = GeneralB2CRepository().getUserInfo()
}
