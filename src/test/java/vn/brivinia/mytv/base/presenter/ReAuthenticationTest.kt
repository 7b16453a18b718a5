/*
 * Drives BasePresenterImpl.baseSubscribeWithAuthen against a local ApiServer and checks that an
 * authentication error result leads to a new session and one call of the continuation. setUp saves
 * the environment and the server's URL as the authentication URL, then reloads EnvironmentConfig,
 * so AccountManager's requests reach that server. The test feeds one canned response carrying
 * ResponseCode.ERROR_AUTHEN_2, then polls the main looper until the continuation has run. The
 * session in the data manager is read before and after to show it was replaced.
 */
package vn.brivinia.mytv.base.presenter

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.type.ResponseCode
import com.google.gson.Gson
import io.reactivex.Observable
import java.time.Duration
import java.util.concurrent.Callable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiServer
import unnamed.AccountManager
import unnamed.EnvironmentConfig
import unnamed.LoadingErrorView
import unnamed.RepoProvider
import vn.brivinia.mytv.common.MainApp

/** The rule every presenter call rests on: codes -20..-23 sign in again, then the call goes on. */
@RunWith(RobolectricTestRunner::class)
class ReAuthenticationTest {
    private lateinit var server: ApiServer

    /**
     * An inert LoadingErrorView whose only state is its LifecycleRegistry, which is never moved
     * from its initial state.
     */
    private class Screen : LoadingErrorView {
        private val lifecycle = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = lifecycle
        override fun <T> showError(message: CharSequence, code: Int, retryTask: Callable<T>, finish: Boolean) {}
        override fun <T> showErrorApi(message: CharSequence, retryTask: Callable<T>, finish: Boolean) {}
        override fun showErrorAuthenticate(message: CharSequence, code: Int) {}
        override fun showLoading() {}
        override fun dismissLoading() {}
    }

    /**
     * Adds only an empty create, so what runs is the base class's subscription logic.
     */
    private class Presenter(view: Screen) : BasePresenterImpl<Screen>(view) {
        override fun create() {}
    }

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // The secure ANDROID_ID and MainApp.androidId are given the same value, so code reading
        // either sees one device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        MainApp.androidId = "a1b2c3d4e5f60718"
        val preference = MainApp.getInstance().dataManager
        preference.saveEnvironment(5)
        preference.saveAuthenUrl(server.baseUrl())
        // Runs after both saves so it reads the environment and the server's URL back from the
        // preferences.
        EnvironmentConfig.loadEnvironment(preference)
    }

    @After
    fun tearDown() {
        // Each test starts its own server in setUp, so each one is stopped here.
        server.stop()
    }

    @Test
    fun anAuthenticationErrorSignsInAgainThenContinues() {
        val preference = MainApp.getInstance().dataManager
        val requestParam = RequestParam()
        val provider = RepoProvider()
        // Built on the server's base URL, so the account repository's requests go to the local
        // server.
        val retrofit = provider.retrofit(server.baseUrl(), OkHttpClient(), Gson())
        val presenter = Presenter(Screen())
        // Wired over the same preference object the session is read from before and after.
        presenter.mAuthenUseCase = AccountManager(provider.provideAccountRepo(retrofit, requestParam, preference), requestParam, preference)
        val before = preference.getSession()
        var continued = 0

        @Suppress("UNCHECKED_CAST")
        val expired = Gson().fromJson("{\"result\":${ResponseCode.ERROR_AUTHEN_2.value}}", ResponseModel::class.java) as ResponseModel<Any>
        // Of the three callbacks, only the second counts, and the test expects it to run exactly
        // once.
        presenter.baseSubscribeWithAuthen(Observable.just(expired), {}, { continued++ }, {})
        // The outcome arrives asynchronously, so the loop runs at most 100 rounds. Each round
        // idles the main looper by 100 ms of scheduled time and sleeps 20 ms of real time, for at
        // most about 2 s of real time, and the loop stops as soon as continued is above 0.
        for (i in 0 until 100) {
            if (continued > 0) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // The count must be exactly 1: a 2 would mean the continuation ran twice.
        assertEquals(1, continued)
        assertNotEquals(before, preference.getSession())
    }
}
