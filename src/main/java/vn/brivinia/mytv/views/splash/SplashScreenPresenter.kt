/*
 * Drives the splash screen: it authenticates the device, loads the system config, caches the
 * channel list and decides whether to show a promotion before moving on. subscribe runs first, and
 * on a successful authentication it calls getSystemConfig(true) and resetRedis. Authentication
 * errors from the config call loop back into subscribe. Network calls run on io or computation
 * schedulers and results come back on the main thread, where the view is updated. The retryCount
 * field is shared by both paths, so retries spent by one reduce those left to the other, while the
 * promotion id and remaining count persist in AppPreference between launches.
 */
package vn.brivinia.mytv.views.splash

import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextUtils
import java.net.UnknownHostException
import java.util.concurrent.Callable
import javax.net.ssl.SSLHandshakeException

import unnamed.AppPreference
import unnamed.ChannelController
import unnamed.ChannelRepository
import unnamed.ConfigCallback
import unnamed.ErrorHandling
import unnamed.IHboGoRepository
import unnamed.SystemConfigApi
import unnamed.Logger2
import unnamed.PromotionListener
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import vn.brivinia.mytv.utils.JNIUtils

import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.response.PromotionModel
import brivinia.mytv.data.model.response.SystemConfigModel
import brivinia.mytv.data.model.type.ResponseCode

/**
 * Presenter for Splash screen
 *
 * @property iSystemRepository data layer to call Api [SystemConfigApi] which fetches the system config
 * @property iChannelRepo data layer to call Api [ChannelRepository] which fetches the channel list
 * @property channelManager model to cache channel data [ChannelController]
 * @property iPreference store app data [AppPreference]
 * @property iHboGoRepository [IHboGoRepository]
 * @property view interface call method update view [PromotionListener]
 */
class SplashScreenPresenter(view: PromotionListener, private val iSystemRepository: SystemConfigApi,
                            private val iChannelRepo: ChannelRepository, private val channelManager: ChannelController,
                            private val iHboGoRepository: IHboGoRepository, private val iPreference: AppPreference) :
    BasePresenterImpl<PromotionListener>(view), ConfigCallback {

    /**
     * Shared retry counter: subscribe retries a network failure only while it is below 1, and
     * getSystemConfig re-authenticates only while it is below 3.
     */
    private var retryCount = 0
    /**
     * Promotion from the latest successful config response; null when the response carried none.
     */
    private var promotion: PromotionModel? = null

    /**
     * Call api get system config
     * @param subscribed true when called after authentication; skips initRequest
     */
    override fun getSystemConfig(subscribed:Boolean) {
        Logger2.debug("getSystemConfig")
        view.showLoading()
        // initRequest runs only when subscribed is false, because subscribe has already called it
        // in its own chain before authenticating.
        mCompositeDisposable.add(Single.fromCallable { if (!subscribed) initRequest() }.toObservable().flatMap { iSystemRepository.getSystemConfig()}
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ it: SystemConfigModel ->
                    val result = it.result
                    when {
                        result == ResponseCode.SUCCESS.value -> {
                            view.dismissLoading()
                            SystemConfig.saveConfig(it)
                            // The channel list is fetched on io without being added to
                            // mCompositeDisposable, and the flow below does not wait for it. A
                            // failure is only logged and does not change the screen.
                            iChannelRepo.getList().subscribeOn(Schedulers.io())
                                .subscribe(Consumer { model -> this.channelManager.saveListChannel(model.data) },
                                    Consumer<Throwable> { throwable -> Logger2.debug(throwable) })
                            promotion = it.promotion
                            Logger2.debug(iPreference.getCountPromotion())
                            Logger2.debug(iPreference.getIdPromotion())
                            Logger2.debug(promotion?.id)
                            Logger2.debug(promotion?.retryCount)

                            // A count of -1 means no promotion is stored. A new id is taken only
                            // then or, once the count is 0, from a sent promotion. For example,
                            // count -1, stored id 5, promotion id 7 with retryCount 3 stores id 7
                            // and count 3. A count already at 0 is reloaded by a new id.
                            if ((iPreference.getCountPromotion() == -1 || iPreference.getCountPromotion() == 0 && promotion != null) && (iPreference.getIdPromotion() != promotion?.id)) {
                                // When no promotion was sent and the count is -1, both the id and
                                // the count are stored as -1.
                                iPreference.setIdPromotion(promotion?.id ?: -1)
                                iPreference.setCountPromotion(promotion?.retryCount ?: -1)
                            }
                            // Show the promotion while its remaining count is positive, unless its authen type is 4
                            if (promotion != null && iPreference.getCountPromotion() > 0 && promotion?.authenType != 4) {
                                // Each launch that shows the promotion spends one count. A stored
                                // count of 3 shows it on three launches (3 to 2, 2 to 1, 1 to 0).
                                // After that the same id goes to onGetConfig, because a count of 0
                                // is reloaded only by a different id.
                                iPreference.setCountPromotion(iPreference.getCountPromotion() - 1)
                                view.onPromotion(promotion!!)
                            } else
                                view.onGetConfig()
                        }
                        result == ResponseCode.ERROR_AUTHEN_1.value
                                || result == ResponseCode.ERROR_AUTHEN_2.value
                                || result == ResponseCode.ERROR_AUTHEN_3.value
                                || result == ResponseCode.ERROR_AUTHEN_4.value -> {
                            view.dismissLoading()
                            // An authentication error from the config call triggers a full
                            // re-authentication through subscribe, up to three times. On the
                            // fourth, the counter is reset to 0 and the user is offered a manual
                            // retry.
                            if (retryCount < 3) {
                                retryCount++
                                subscribe()
                            } else {
                                retryCount = 0
                                view.showError(it.message, it.result, Callable { getSystemConfig() })
                            }
                        }
                        result == ResponseCode.ERROR_VERSION_EXPIRED.value -> {
                            view.dismissLoading()
                            // An expired version goes straight to onExpired, with no retry
                            // callback.
                            view.onExpired(it.message)
                        }
                        else -> view.showError(it.message, it.result, Callable { getSystemConfig() })
                    }
                }) { throwable ->
                    Logger2.debug(throwable)
                    view.dismissLoading()
                    // Failures with no usable response go to showErrorApi with the message built
                    // by ErrorHandling, offering a retry of the config call.
                    val message = ErrorHandling<Throwable>(throwable).msgError
                    view.showErrorApi(message, Callable { getSystemConfig() })
                })
    }

    /**
     * Sends the redis reset action and ends a stored qNet session on app start
     *
     */
    @SuppressLint("CheckResult")
    fun resetRedis() {
        // isLastPlay values 1 and 2 both send the reset, and the boolean argument is true only for
        // 1. The stored value is cleared only when the server reports success, so a failed reset
        // is sent again on the next start.
        if (iPreference.isLastPlay() == 1 || iPreference.isLastPlay() == 2) {
            iChannelRepo.redisAction("reset", "", iPreference.isLastPlay() == 1)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ if (it.result == ResponseCode.SUCCESS.value)iPreference.clearLastPlay()}) {Logger2.debug(it)  }
        }
        if (!TextUtils.isEmpty(iPreference.getTokenPingQnet())) {
            // The stored token holds two parts joined by the literal separator, so "a||:||b" sends
            // end("a", "b"). Any other part count leaves the value unusable, and it is cleared
            // without a call.
            val token = iPreference.getTokenPingQnet().split("||:||")
            if (token.size == 2){
                // The token is cleared only after end completes; on failure it stays stored for
                // the next start.
                iHboGoRepository.end(token[0],token[1]).subscribeOn(Schedulers.io())
                        .subscribe(Action{   iPreference.setTokenPingQnet("") },
                                Consumer<Throwable>{ Logger2.debug(it) })
            }else iPreference.setTokenPingQnet("")
        }

    }

    override fun restart() {
        // Only the stored user info is cleared here; no request is sent.
        iPreference.clearUserInfo()
    }

    /**
     * Authenticates the device, then loads the system config.
     * Retries once after a connection error before showing it.
     *
     */
    override fun subscribe() {
        Logger2.debug("subscribe")
        view.showLoading()
        // initRequest runs on the io scheduler before authenticate, whose lambda computes a value
        // from the key, hashId and round fields through JNIUtils.calc.
        mCompositeDisposable.add(Single.fromCallable { initRequest() }.toObservable()
                .flatMap {
                    mAuthenUseCase.authenticate { JNIUtils.calc(it.key, it.hashId, it.round) }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Only an AuthenModel emission is handled; any other emission is ignored.
                    if (it is AuthenModel) {
                        when (it.result) {
                            ResponseCode.SUCCESS.value -> {
                                // true is passed because initRequest has already run in this
                                // chain. resetRedis starts alongside the config request without
                                // waiting for it.
                                getSystemConfig(true)
                                resetRedis()
                            }
                            ResponseCode.ERROR_VERSION_EXPIRED.value -> {
                                view.onExpired(it.message)
                            }
                            ResponseCode.ERROR_SECURITY_1.value, ResponseCode.ERROR_SECURITY_2.value -> {
                                // Both security errors offer a retry that repeats the whole
                                // authentication.
                                view.showError(it.message, it.result, Callable { this.subscribe() })
                            }
                            else -> view.showErrorAuthenticate(it.message, it.result)
                        }
                    }

                }) { throwable ->
                    if (retryCount < 1) {
                        // The error callback runs on the main thread because of observeOn, so the
                        // no-argument Handler posts to the main looper. Certificate and
                        // host-lookup failures wait 12000 ms before the single retry, and other
                        // errors wait 5000 ms.
                        retryCount++
                        Handler().postDelayed({ subscribe() }, if (throwable is SSLHandshakeException|| throwable is UnknownHostException) 12000 else 5000)
                    } else {
                        // Once the retry is spent, the error is shown, and retryCount is not reset
                        // on this path.
                        Logger2.debug(throwable)
                        view.dismissLoading()
                        val message = ErrorHandling<Throwable>(throwable).msgError
                        view.showErrorApi(message, Callable { this.subscribe() })
                    }
                })
    }
}
