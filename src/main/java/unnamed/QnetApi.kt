/*
 * Retrofit declarations for session calls under /csl and one log endpoint. ping and refresh return
 * a parsed QnetResponse, while pingToken, end and log return the raw response body.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import brivinia.mytv.data.model.request.LogPing
import brivinia.mytv.data.model.response.QnetResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface QnetApi {
    @GET("/csl/ping")
    fun ping(
        @Query("operatorId") operatorId: String, @Query("session") session: String
    ): Observable<QnetResponse>

    /**
     * Uses the same /csl/ping path as ping, but sends its value in the token query parameter even
     * though the Kotlin parameter is named session.
     */
    @GET("/csl/ping")
    fun pingToken(
        @Query("operatorId") operatorId: String, @Query("token") session: String
    ): Observable<ResponseBody>

    @GET("/csl/end")
    fun end(
        @Query("token") token: String
    ): Observable<ResponseBody>

    @GET("/csl/refresh")
    fun refresh(
        @Query("operatorId") operatorId: String, @Query("session") session: String
    ): Observable<QnetResponse>

    /**
     * Sends the LogPing as the body of a POST to write_qnet.php.
     */
    @POST("/write_qnet.php")
    fun log(@Body body: LogPing): Observable<ResponseBody>
}
