/*
 * Base for presenters that run RxJava requests returning ResponseModel. Each request runs on the
 * io scheduler and delivers its result on the Android main thread, where the result code is mapped
 * to view actions or caller callbacks. Every subscription goes into one CompositeDisposable, which
 * unsubscribe() clears while also detaching the view. On an authentication error code,
 * errorAuthen() cancels pending work, calls initRequest() to give the AccountManager device and
 * language values, authenticates with a value computed by JNIUtils.calc, and then invokes the
 * caller's continuation. A counter limits how often that continuation runs until
 * resetAuthenCount() is called.
 */
package vn.brivinia.mytv.base.presenter

import java.lang.ref.WeakReference

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AuthenException
import unnamed.AccountManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.ErrorHandling
import com.google.gson.Gson
import unnamed.LifecycleView
import unnamed.LoadingErrorView
import unnamed.Logger2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.Utils

import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.utils.JNIUtils

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.type.ResponseCode

/**
 * The constructor's view is kept as a strong property and used by every callback below, while
 * viewRef is a separate weak reference used only for lifecycle registration and detaching.
 */
abstract class BasePresenterImpl<V : LoadingErrorView>(val view: V) : LifecycleView {
    /**
     * Both unsubscribe() and errorAuthen() clear this rather than dispose it, so it keeps
     * accepting new subscriptions afterwards.
     */
    val mCompositeDisposable = CompositeDisposable()
    val mGson = Gson()
    /**
     * Must be assigned before errorAuthen() or initRequest() runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAuthenUseCase: AccountManager

    private var viewRef: WeakReference<V?>? = null
    /**
     * Counts the continuations granted by canAuthenAgain(); only the value 0 lets one more
     * through.
     */
    private var authenCount = 0

    init {
        setView(view)
    }

    fun setView(view: V?) {
        viewRef = WeakReference(view)
    }

    /**
     * If the weak reference is already empty, nothing happens, so a second call has no effect.
     */
    fun detachView() {
        viewRef?.get()?.let {
            viewRef?.clear()
            it.getLifecycle().removeObserver(this)
        }
    }

    /**
     * Pairs with detachView(), which removes this same observer from the view's lifecycle.
     */
    override fun create() {
        viewRef?.get()?.let {
            it.getLifecycle().addObserver(this)
        }
    }

    /**
     * Clearing after detaching cancels every request still running, so their callbacks do not run
     * afterwards.
     */
    override fun unsubscribe() {
        detachView()
        mCompositeDisposable.clear()
    }

    override fun subscribe() {

    }

    fun addDispose(dispose: Disposable) {
        mCompositeDisposable.add(dispose)
    }

    fun removeDispose(dispose: Disposable) {
        mCompositeDisposable.remove(dispose)
    }

    fun resetAuthenCount() {
        authenCount = 0
    }

    // Allows a single re-authentication until resetAuthenCount() is called.
    fun canAuthenAgain(): Boolean {
        // Example: starting at 0, the first call returns true and leaves 1, and the second returns
        // false until resetAuthenCount() sets it back to 0.
        if (authenCount < 1) {
            authenCount++
            return true
        }
        return false
    }

    /**
     * Result codes are dispatched only when skipCodeHandling is false. Otherwise only
     * ERROR_PLAY_REDIS_2_DEVICE is singled out, and every other result, success included, goes to
     * onOtherResult. Stream errors go to showErrorApi with retry as the action.
     */
    fun <T> baseSubscribeWithAuthen(
        obser: Observable<ResponseModel<T>>,
        success: (response: ResponseModel<T>) -> Unit,
        _continueAuthen: () -> Unit,
        retry: () -> Unit,
        showLoading: Boolean = true,
        limitRetry: Boolean = true,
        onOutsideVietnam: ((message: String) -> Unit)? = null,
        onMovieLogin: ((message: String) -> Unit)? = null,
        onMovieRegisterPlugin: (((message: String, data: T) -> Unit))? = null,
        onErrorCode340102: ((message: String) -> Unit)? = null,
        onChannelLogin: ((message: String) -> Unit)? = null,
        onChannelRegisterPlugin: ((message: String, data: T) -> Unit)? = null,
        onKaraokeLogin: ((message: String) -> Unit)? = null,
        skipCodeHandling: Boolean = false,
        onOtherResult: (() -> Unit)? = null,
        onRegisterPlugin: ((message: String, data: T) -> Unit)? = null,
        onPlayRedis2Device: ((message: String) -> Unit)? = null,
        showRetry: Boolean = false,
        loadError: ((message: String) -> Unit)? = null,
        showError: Boolean = true,
        isLogEvent: Boolean = false,
    ) {
        if (showLoading) view.showLoading()
        val disposable = obser.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isLogEvent) Logger2.debug(it)
                if (!skipCodeHandling) {
                    when (it.result) {
                        ResponseCode.SUCCESS.value -> {
                            // The success callback runs before the loading indicator is dismissed.
                            success.invoke(it)
                            view.dismissLoading()
                        }

                        ResponseCode.ERROR_AUTHEN_1.value,
                        ResponseCode.ERROR_AUTHEN_2.value,
                        ResponseCode.ERROR_AUTHEN_3.value,
                        ResponseCode.ERROR_AUTHEN_4.value,
                        -> {
                            // Loading is not dismissed here; errorAuthen() dismisses it once
                            // authentication finishes. With limitRetry set, _continueAuthen runs
                            // at most once per resetAuthenCount() cycle.
                            errorAuthen(_continueAuthen, limitRetry)
                        }

                        ResponseCode.ERROR_OUTSIDE_VIETNAM.value -> {
                            view.dismissLoading()
                            onOutsideVietnam?.invoke(it.message)
                        }

                        ResponseCode.ERROR_MOVIE_LOGIN.value -> {
                            view.dismissLoading()
                            onMovieLogin?.invoke(it.message)
                        }

                        ResponseCode.ERROR_MOVIE_REGISTER_PLUGIN.value -> {
                            view.dismissLoading()
                            onMovieRegisterPlugin?.invoke(
                                it.message,
                                it.data
                            )
                        }

                        // Matched as a literal code rather than a ResponseCode constant.
                        340102 -> {
                            view.dismissLoading()
                            onErrorCode340102?.invoke(it.message)
                        }

                        ResponseCode.ERROR_CHANNEL_LOGIN.value -> {
                            view.dismissLoading()
                            onChannelLogin?.invoke(it.message)
                        }

                        ResponseCode.ERROR_CHANNEL_REGISTER_PLUGIN.value -> {
                            view.dismissLoading()
                            onChannelRegisterPlugin?.invoke(
                                it.message,
                                it.data
                            )
                        }

                        ResponseCode.ERROR_KARAOKE_LOGIN.value,
                        ResponseCode.ERROR_KARAOKE_ADD_FAV_LOGIN.value,
                        -> {
                            view.dismissLoading()
                            onKaraokeLogin?.invoke(it.message)
                        }

                        ResponseCode.ERROR_REGISTER_PLUGIN.value -> {
                            view.dismissLoading()
                            onRegisterPlugin?.invoke(
                                it.message,
                                it.data
                            )
                        }

                        ResponseCode.ERROR_PLAY_REDIS_2_DEVICE.value -> {
                            view.dismissLoading()
                            onPlayRedis2Device?.invoke(it.message)
                        }

                        else -> {
                            // If loadError is null and showError is false, other codes end with
                            // loading dismissed and nothing shown.
                            view.dismissLoading()
                            // A caller with loadError shows other failures itself.
                            if (loadError != null) loadError.invoke(it.message)
                            else if (showError) view.showError(
                                it.message,
                                it.result,
                                { retry.invoke() },
                                showRetry
                            )
                        }
                    }
                } else {
                    if (it.result == ResponseCode.ERROR_PLAY_REDIS_2_DEVICE.value) {
                        view.dismissLoading()
                        onPlayRedis2Device?.invoke(it.message)
                    } else {
                        view.dismissLoading()
                        onOtherResult?.invoke()
                    }
                }
            }, {
                view.dismissLoading()
                // ErrorHandling turns the throwable into the displayed message, and showRetry
                // decides whether the retry action is offered.
                view.showErrorApi(ErrorHandling(it).getMsgError(), { retry.invoke() }, showRetry)
            })
        mCompositeDisposable.add(disposable)
    }


    fun errorAuthen(continueAuthen: (() -> Unit)?, limitRetry: Boolean) {
        // Clearing disposes every pending request in this presenter, including ones from other
        // calls, and the composite stays usable for the authentication subscription.
        mCompositeDisposable.clear()
        // fromCallable defers initRequest() and authentication into flatMap, so both run on the io
        // scheduler rather than the caller's thread.
        val disposable = Observable.fromCallable { }
            .flatMap {
                initRequest()
                // The callback given to authenticate hands the data's key, hashId and round to
                // JNIUtils.calc and returns its result.
                mAuthenUseCase.authenticate { data ->
                    JNIUtils.calc(
                        data.key,
                        data.hashId,
                        data.round,
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading()
                // Any emission that is not an AuthenModel is ignored, leaving only the dismissed
                // loading indicator.
                if (it is AuthenModel) {
                    if (it.result == ResponseCode.SUCCESS.value) {
                        // With limitRetry, a successful authentication runs the continuation only
                        // if canAuthenAgain() grants it. Example: two authentication errors in a
                        // row without a reset run the continuation once, then reach throw
                        // AuthenException().
                        if (limitRetry) {
                            if (canAuthenAgain()) {
                                continueAuthen?.invoke()
                            } else {
                                throw AuthenException()
                            }
                        } else {
                            if (it.result == ResponseCode.SUCCESS.value) {
                                continueAuthen?.invoke()
                            } else {
                                view.showErrorAuthenticate(it.message, it.result)
                            }
                        }
                    } else {
                        view.showErrorAuthenticate(it.message, it.result)
                    }
                }
            }, {
                view.dismissLoading()
                Logger2.debug(it)
                // The retry action calls subscribe(), which is empty in this class unless a
                // subclass overrides it.
                view.showErrorApi(ErrorHandling(it).getMsgError(), {
                    subscribe()
                })
            })
        mCompositeDisposable.add(disposable)
    }

    /**
     * A lighter variant with no result-code dispatch: success receives every response, except when
     * checkInvalidSession is set and the code is INVALID_SESSION. That case starts errorAuthen()
     * without the retry limit. Stream errors are logged and reported through error.
     */
    fun <T> simpleSubscribe(
        obser: Observable<ResponseModel<T>>,
        success: (response: ResponseModel<T>) -> Unit,
        error: () -> Unit,
        checkInvalidSession: Boolean = false,
        continueAuthen: (() -> Unit)? = null,
        showLoading: Boolean = false,
    ) {
        if (showLoading) view.showLoading()
        val disposable = obser.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is dismissed only when this call showed it.
                if (showLoading) view.dismissLoading()
                if (checkInvalidSession) {
                    if (it.result == ResponseCode.INVALID_SESSION.value) {
                        errorAuthen(continueAuthen, false)
                    } else {
                        success.invoke(it)
                    }
                } else {
                    success.invoke(it)
                }
            }, {
                if (showLoading) view.dismissLoading()
                Logger2.debug(it)
                error.invoke()
            })
        mCompositeDisposable.add(disposable)
    }

    fun initRequest() {
        Logger2.debug("initRequest")
        // Device type code sent with the authentication request
        val apiType = when {
            Utils.isVinaGo() -> "32"
            Utils.isVNPTBox() -> "31"
            Utils.isTclTV() -> "38"
            Utils.isPanaTV() -> "37"
            else -> "9"
        }
        // MainApp.androidId is passed for both the second and third arguments.
        mAuthenUseCase.initRequest(
            apiType,
            MainApp.androidId,
            MainApp.androidId,
            MainApp.getCurrentLanguage().getApiValue(),
            MainApp.getDeviceName(),
            MainApp.getDeviceModel()
        )
    }
}
