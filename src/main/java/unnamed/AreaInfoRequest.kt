package unnamed

import com.google.gson.Gson
import io.reactivex.Observable

/** The area the B2C home shows, by area code (path "b2c/area-info"; "" = the account's own area). */
class AreaInfoRequest {
    fun request(areaCode: String): Observable<AreaInfo> =
        ApiConfig.request("b2c/area-info", mapOf("area_code" to areaCode)).map { data ->
            Gson().fromJson(data, AreaInfo::class.java)
        }
}
