/*
 * ExoPlayer DRM callback bound to one license URL. Key requests are posted as raw bytes through a
 * shared OkHttp client, and the response body bytes come back as the key. Provisioning is
 * delegated to ExoPlayer's HttpMediaDrmCallback. Both companion fields are shared by all
 * instances.
 */
package unnamed

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import java.io.IOException
import java.util.UUID
import vn.brivinia.mytv.common.MainApp
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.MediaType

class LicenseDrmCallback(private val license: String) : MediaDrmCallback {
    companion object {
        /**
         * BODY-level logging prints full request and response bodies, including key payloads.
         */
        private val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().also { it.setLevel(HttpLoggingInterceptor.Level.BODY) }).build()

        /**
         * Reads the user agent from MainApp once, when the companion first initialises, so MainApp
         * must be ready before this class is used.
         */
        private val dataSourceFactory: DefaultHttpDataSourceFactory =
            DefaultHttpDataSourceFactory(MainApp.getInstance().userAgent, null)
    }

    /**
     * Any failure is caught, printed and turned into null instead of an exception. That covers
     * missing request data, a network error or an absent response body.
     */
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest?): ByteArray? {
        return try {
            val postRequest = Request.Builder()
            val body = RequestBody.create(
                MediaType.parse("application/octet-stream"), request?.data ?: throw NullPointerException()
            )
            postRequest.post(body)
            postRequest.url(license)

            // execute() is synchronous and blocks the calling thread until the license server
            // answers.
            client.newCall(postRequest.build()).execute().body()?.bytes() ?: throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Throws(IOException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // A fresh HttpMediaDrmCallback is built on each call, reusing the companion's data source
        // factory.
        return HttpMediaDrmCallback(license,false,dataSourceFactory).executeProvisionRequest(uuid,request)
    }
}
