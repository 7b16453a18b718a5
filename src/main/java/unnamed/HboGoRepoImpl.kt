package unnamed

import brivinia.mytv.data.model.QnetException
import brivinia.mytv.data.model.request.LogPing
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.DrmModel
import brivinia.mytv.data.model.response.QnetResponse
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [HboGoRepository] over [QnetApi]. The ping server differs per channel, so a QnetApi is built for
 * each host on one OkHttp client that uses the app's cache. After a ping that yields a token, the
 * host and token are saved in the preference as "host||:||token", the form the splash screen
 * splits to end a session left open by an earlier run.
 */
class HboGoRepoImpl(
    cache: Cache,
    private val gson: Gson,
    private val iRequest: RequestParam,
    private val iPreference: AppPreference
) : HboGoRepository {
    private val client = OkHttpClient.Builder().cache(cache).build()
    private val apis = HashMap<String, QnetApi>()

    @Synchronized
    private fun api(host: String): QnetApi = apis.getOrPut(host) {
        Retrofit.Builder()
            .baseUrl(if (host.endsWith("/")) host else "$host/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(QnetApi::class.java)
    }

    private fun saveToken(host: String, token: String) {
        iPreference.setTokenPingQnet(host + TOKEN_SEPARATOR + token)
    }

    /** The token of a raw ping answer; an HTTP status error becomes QnetException(status). */
    private fun tokenOf(host: String, call: Observable<ResponseBody>): Observable<String> =
        call.map { body -> gson.fromJson(body.string(), QnetResponse::class.java).token }
            .doOnNext { saveToken(host, it) }
            .onErrorResumeNext { error: Throwable ->
                Observable.error(if (error is HttpException) QnetException(error.code()) else error)
            }

    override fun ping(host: String, operatorId: String, session: String): Observable<String> =
        api(host).ping(operatorId, session).map { it.token }.doOnNext { saveToken(host, it) }

    override fun pingToken(host: String, operatorId: String, session: String, token: String): Observable<String> =
        tokenOf(host, api(host).pingToken(operatorId, token))

    override fun refresh(host: String, operatorId: String, session: String): Observable<String> =
        api(host).refresh(operatorId, session).map { it.token }.doOnNext { saveToken(host, it) }
            .onErrorResumeNext { error: Throwable ->
                Observable.error(if (error is HttpException) QnetException(error.code()) else error)
            }

    override fun logPing(error: Throwable, drm: DrmModel?): Completable {
        // Without a ping server in the DRM info the report goes to the app's own backend.
        val host = drm?.pingServer ?: EnvironmentConfig.currentAuthenUrl
        // Deferred, so a failure while building the request (serialising the error) arrives as
        // this Completable's error rather than being thrown to the caller.
        return Completable.defer {
            api(host).log(LogPing(error, drm, iRequest.addDefaultParam(iPreference))).ignoreElements()
        }
    }

    override fun end(host: String, token: String): Completable =
        api(host).end(token).ignoreElements()

    companion object {
        const val TOKEN_SEPARATOR = "||:||"
    }
}
