package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/** The weather areas of the B2C backend ("b2c/areas"), for the area setting. */
class WeatherB2CRepository {
    fun getAreas(): Observable<List<Area>> =
        ApiConfig.request("b2c/areas").map { data ->
            if (data.isJsonArray) Gson().fromJson<List<Area>>(data, object : TypeToken<List<Area>>() {}.type) else emptyList()
        }
}
