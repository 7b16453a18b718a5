package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Addresses of the B2C backend. baseUrl comes from the properties asset (key mytv.url.b2c, else
 * mytv.url.online) until the app changes it (the welcome screen turns https into http on network
 * type "0"); epgBaseUrl is the EPG server a plug-in answer names.
 * request() sends a form POST with the common fields and the saved B2C login, and gives the
 * envelope's data, or a B2CError when result is not 0.
 */
object ApiConfig {
    @JvmField
    var epgBaseUrl: String = ""

    private var url: String? = null
    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    var baseUrl: String
        get() {
            url?.let { return it }
            val helper = PropertyHelper.getInstance()
            val value = helper.getPropStringByKey("mytv.url.b2c").ifEmpty { helper.getPropStringByKey("mytv.url.online") }
            url = value
            return value
        }
        set(value) {
            url = value
        }

    @Synchronized
    fun api(): B2CApi {
        val base = baseUrl.let { if (it.endsWith("/")) it else "$it/" }
        if (retrofit == null || retrofitUrl != base) {
            retrofit = Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofitUrl = base
        }
        return retrofit!!.create(B2CApi::class.java)
    }

    fun request(path: String, params: Map<String, String> = emptyMap()): Observable<JsonElement> {
        val fields = HashMap<String, String>()
        RequestParams.addCommonParams(fields)
        ChannelFavoriteStore.INSTANCE.getLoginInfo()?.let { fields.putAll(it) }
        fields.putAll(params)
        return api().post(path, fields).map { body ->
            val result = body.get("result")?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
            val message = body.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            if (result != 0) throw B2CError(result, message)
            body.get("data") ?: JsonNull.INSTANCE
        }
    }
}
