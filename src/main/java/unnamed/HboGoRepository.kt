package unnamed

import brivinia.mytv.data.model.response.DrmModel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Qnet (DRMtoday) concurrency pings against the ping server named by the channel's DRM info.
 * Every call takes that server's address as its first argument.
 */
interface HboGoRepository {
    /** First ping of a session; emits the ping token. */
    fun ping(host: String, operatorId: String, session: String): Observable<String>

    /** Renews the token; emits the new token. A Qnet status error arrives as QnetException(code). */
    fun pingToken(host: String, operatorId: String, session: String, token: String): Observable<String>

    /** Gets a new token after TOKEN_EXPIRE; emits it. */
    fun refresh(host: String, operatorId: String, session: String): Observable<String>

    /** Reports a failed ping to the ping server. */
    fun logPing(error: Throwable, drm: DrmModel?): Completable

    /** Ends the session of the token. */
    fun end(host: String, token: String): Completable
}
