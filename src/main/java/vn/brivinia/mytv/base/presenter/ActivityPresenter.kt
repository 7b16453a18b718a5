/*
 * Backs the player screen: channel plays, channel clears and key presses from the event bus become
 * repository calls, and their results go to the ChannelView. Most requests use
 * baseSubscribeWithAuthen, whose retry and _continueAuthen callbacks re-run the same method with
 * the same arguments. One-shot reporting calls use simpleSubscribe, and the Disposables kept by
 * both live in the shared mCompositeDisposable. Last channel, last-play flag and ping token are
 * kept in AppPreference. A DRM ping loop runs over tokenPingQnet, mSessionQnet and drmInfo:
 * pingQnet gets or renews a token, scheduleTokenPing reposts pingQnet on a Handler after the
 * configured timeout, and endQnet stops the loop and ends the session.
 */
package vn.brivinia.mytv.base.presenter

import android.annotation.SuppressLint
import android.os.Handler
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import retrofit2.HttpException
import unnamed.AppPreference
import unnamed.ChannelController
import unnamed.ChannelFavStatus
import unnamed.ChannelRepository
import unnamed.ChannelUrlView
import unnamed.ChannelView
import unnamed.IClipRepository
import unnamed.ErrorHandling
import unnamed.EventBus
import unnamed.EventChannelClear
import unnamed.EventChannelKeyPressed
import unnamed.EventChannelPlayed
import unnamed.HboGoRepository
import unnamed.KaraokeRepository
import unnamed.LiveStreamRepository
import unnamed.ILogRepository
import unnamed.Logger
import unnamed.Logger.debug
import unnamed.IMovieRepository
import unnamed.Video4KRepository
import vn.brivinia.mytv.utils.JNIUtils
import brivinia.mytv.data.model.QnetException
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.DrmModel
import brivinia.mytv.data.model.response.FingerPrintModel
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.response.KaraokeQualityMode
import brivinia.mytv.data.model.response.LiveStreamModel
import brivinia.mytv.data.model.response.QnetStatus
import brivinia.mytv.data.model.type.ResponseCode

/**
 * The class is both the presenter of a ChannelView and a ChannelUrlView itself, so the
 * getChannelUrl, writeLogCdn and logDutation overrides are called through that interface.
 */
class ActivityPresenter(
    view: ChannelView,
    private val iPref: AppPreference,
    private val mChannelManager: ChannelController,
    private val iChannelRepo: ChannelRepository,
    private val iLogRepo: ILogRepository,
    private val iLiveStreamRepo: LiveStreamRepository,
    private val iKaraokeRepo: KaraokeRepository,
    private val iMovieRepo: IMovieRepository,
    private val iVideo4kRepo: Video4KRepository,
    private val iClipRepo: IClipRepository,
    private val iHboGoRepo: HboGoRepository
) : BasePresenterImpl<ChannelView>(view), ChannelUrlView {

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the presenter.
     */
    private val pingHandler = Handler()
    /**
     * Kept as one instance so that endQnet's removeCallbacks can cancel the pending ping it
     * matches.
     */
    private val pingRunnable = Runnable { pingQnet() }
    /**
     * Stays null until the first ping succeeds, and pingQnet chooses between the first ping and a
     * token ping by checking it; endQnet does its ending work only while it is non-null.
     */
    var tokenPingQnet: String? = null
    /**
     * Must be set before pingQnet runs, because the ping, token ping and refresh calls all read it
     * with !! and throw on null.
     */
    var mSessionQnet: String? = null
    /**
     * Holds the latest token-ping or refresh subscription; each new one overwrites it, so
     * removeDisposePingQnet reaches only the most recent one.
     */
    private var pingQnetDisposable: Disposable? = null
    /**
     * Gives the ping server, with a fixed default used when it or its pingServer is null; endQnet
     * acts only when its drmProvider is 3.
     */
    var drmInfo: DrmModel? = null


    /**
     * Each observer checks the event type and handles the event, then publishes the default value
     * under the same key once the event is handled.
     */
    override fun subscribe() {
        EventBus.subscribe(EventChannelPlayed::class.java.name, view, Observer { event ->
            if (event is EventChannelPlayed) {
                // Only the channel is passed, so retryOnFail, callback and autoPlay take the
                // defaults declared in ChannelUrlView.
                getChannelUrl(event.channelModel)
                EventBus.publishDefault(EventChannelPlayed::class.java.name)
            }
        })

        EventBus.subscribe(EventChannelClear::class.java.name, view, Observer { event ->
            if (event is EventChannelClear) {
                mChannelManager.onEventChannelClear()
                EventBus.publishDefault(EventChannelClear::class.java.name)
            }
        })

        EventBus.subscribe(EventChannelKeyPressed::class.java.name, view, Observer { event ->
            if (event is EventChannelKeyPressed) {
                channelPress(event)
                EventBus.publishDefault(EventChannelKeyPressed::class.java.name)
            }
        })
    }

    /**
     * Unlike the ChannelModel overload, this one hands the result to view.updateChannel and
     * neither saves the last channel nor resets the authentication count.
     */
    fun getChannelUrl(
        mContentId: String, mMfCode: String, mChannelHD: String
    ) {
        Logger.debug("Flow Player - getChannelUrl : $mContentId , $mMfCode , $mChannelHD")
        // The error callbacks send login, plugin-registration and too-many-devices cases to their
        // own view methods; the registration payload d must carry require_product_id,
        // require_product_name and require_product_type.
        baseSubscribeWithAuthen(iChannelRepo.getChannelUrl(mContentId, mMfCode, mChannelHD),

                success = { response ->
                    val channelUrl = response.data.run {
                        // Serializing to JSON and parsing it back turns the untyped response data
                        // into a ChannelUrlModel; missing isKPlus or isVtvCab flags then default
                        // to "0".
                        mGson.fromJson(mGson.toJson(this), ChannelUrlModel::class.java)
                    }
                    channelUrl.isKPlus = response.isKPlus ?: "0"
                    channelUrl.isVtvCab = response.isVtvCab ?: "0"
                    view.updateChannel(channelUrl)
                },
                retry = { getChannelUrl(mContentId, mMfCode, mChannelHD) },
                _continueAuthen = { getChannelUrl(mContentId, mMfCode, mChannelHD) },
                onChannelLogin = {
                    view.errorChannelLogin(it)
                },
                onChannelRegisterPlugin = { m, d ->
                    view.errorChannelRegister(
                        m, d.get("require_product_id").asInt,
                        d.get("require_product_name").asString,
                        d.get("require_product_type").asByte
                    )
                },
                onPlayRedis2Device = {
                    view.errorRedis2Device(it)
                })
    }

    /**
     * The manager subscribes on the shared composite, so its query is disposed together with the
     * presenter's other requests.
     */
    fun getChannel(function: (List<ChannelModel>) -> Unit) {
        mChannelManager.onChannelQueried(iChannelRepo, mCompositeDisposable, function)
    }

    override fun getChannelUrl(
        item: ChannelModel?, retryOnFail: Boolean, callback: (() -> Unit)?, autoPlay: Boolean
    ) {
        // A null item makes the call do nothing at all.
        if (item != null) {
            Logger.debug("Auto Play : $item")
            if (autoPlay) {
                Logger.debug("Auto Play : ${mChannelManager.mChannelList}")
                // With autoPlay set, a channel that is not in the current list is never requested;
                // the saved last channel is deleted instead and the method returns.
                if (!mChannelManager.mChannelList.contains(item)) {
                    iPref.deleteLastChannel()
                    // Channels of these product plugins also drop the saved last-play state
                    if (item.productPluginIdNew?.contains("41") == true
                        || item.productPluginIdNew?.contains("70") == true
                    ) {
                        iPref.clearLastPlay()
                    }
                    return
                }
            }
            // On success the authentication count is reset, the channel and its flags are saved as
            // the last channel, and then playback starts. Retry runs the caller's callback first,
            // and both retry paths pass only item, so they use the interface defaults rather than
            // the retryOnFail and autoPlay given here; limitRetry is false.
            baseSubscribeWithAuthen(iChannelRepo.getChannelUrl(item.channelId, item.mfCode, item.hd.toString()),
                    success = { response ->
                        Logger.debug("Auto Play : $response")
                        resetAuthenCount()
                        val channelUrl = response?.data.run {
                            mGson.fromJson(mGson.toJson(this), ChannelUrlModel::class.java)
                        }
                        channelUrl.isKPlus = response.isKPlus ?: "0"
                        channelUrl.isVtvCab = response.isVtvCab ?: "0"

                        Logger.debug("Vtv Cab - getChannelUrl")
                        iPref.saveLastChannel(item, channelUrl.isKPlus, channelUrl.isVtvCab)
                        view.playChannel(item, channelUrl)
                    },
                    retry = {
                        callback?.invoke()
                        getChannelUrl(item)
                    },
                    _continueAuthen = {
                        getChannelUrl(item)
                    },
                    onChannelLogin = {
                        view.errorChannelLogin(it)
                    },
                    onChannelRegisterPlugin = { m, d ->
                        view.errorChannelRegister(
                            m, d.get("require_product_id").asInt,
                            d.get("require_product_name").asString,
                            d.get("require_product_type").asByte
                        )
                    },
                    showRetry = retryOnFail,
                    onPlayRedis2Device = {
                        view.errorRedis2Device(it)
                    },
                    limitRetry = false
                )
        }
    }

    override fun writeLogCdn(
        versionCode: String, contentUrl: String, cdnUrl: String, time: Long, typeId: String,
        flag: Boolean, callback: (() -> Unit)?
    ) {
        // flag and callback are passed through unchanged to the view's success handler, and only
        // callback to its error handler.
        simpleSubscribe(iLogRepo.writeLogCdn(versionCode, contentUrl, cdnUrl, time, typeId),
                success = {
                    view.sendLogSuccess(it, flag, callback)
                },
                error = {
                    view.sendLogError(callback)
                })
    }

    /**
     * The returned Disposable is dropped, which is why CheckResult is suppressed. extra1 is always
     * sent as null, and both outcomes are only logged.
     */
    @SuppressLint("CheckResult")
    fun logDutation(
        duration: String,
        content_id: String,
        content_name: String,
        product_plugin: String,
        type_id: String,
        extra2: String?,
        extra3: String?
    ) {
        Logger.debug(
            "LogDuration : $duration , $content_id , $content_name , $product_plugin , $type_id , $extra2 , $extra3"
        )
        iLogRepo.writeLogDuration(
            duration,
            content_id,
            content_name,
            product_plugin,
            type_id,
            null,
            extra2,
            extra3
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    debug(it)
                },
                {
                    debug(it)
                })
    }


    /**
     * Same request as the overload above, except that extra1 is forwarded; the Disposable is
     * likewise dropped.
     */
    @SuppressLint("CheckResult")
    override fun logDutation(
        duration: String,
        content_id: String,
        content_name: String,
        product_plugin: String,
        type_id: String,
        extra1: String?,
        extra2: String?,
        extra3: String?
    ) {
        debug(
            "LogDuration : $duration , $content_id , $content_name , $product_plugin" +
                    " , $type_id , $extra2 , $extra3"
        )
        iLogRepo.writeLogDuration(
                duration,
                content_id,
                content_name,
                product_plugin,
                type_id,
                extra1,
                extra2,
                extra3
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    debug(it)
                },
                {
                    debug(it)
                })
    }


    /**
     * Runs only when isLastPlay() is 1 or 2, and the redisAction flag is true only for 1. Example:
     * isLastPlay() is 2 with action "check", so the flag is false; a SUCCESS result runs func, and
     * any other result clears last play and shows the server message.
     */
    fun sendRedisAction(
        action: String,
        mContentId: String,
        func: () -> Unit,
    ) {
        debug("Vtv Cab -  iPref.isLastPlay() ${iPref.isLastPlay()}")
        if (iPref.isLastPlay() == 1 || iPref.isLastPlay() == 2) {

            simpleSubscribe(
                iChannelRepo.redisAction(action, mContentId, iPref.isLastPlay() == 1),
                success = {
                    when (action) {
                        "reset" -> iPref.clearLastPlay()
                        "check" -> {
                            if (it.result == ResponseCode.SUCCESS.value) {
                                func.invoke()
                            } else {
                                iPref.clearLastPlay()
                                view.sendRedisActionEmpty(it.message)
                            }
                        }

                        else -> {
                            if (it.result == ResponseCode.SUCCESS.value) {
                                func.invoke()
                            } else {
                                iPref.clearLastPlay()
                                view.sendRedisActionEmpty(it.message)
                            }
                        }
                    }
                },
                error = {
                    if (action == "reset") iPref.clearLastPlay()
                },
            )
        }
    }

    fun getUrl(
        contentId: String,
        qualityId: String,
        serviceId: String,
        profiles: String,
        func: (KaraokeModel.DataUrl) -> Unit,
        funcError: (String) -> Unit,
    ) {
        // Errors are not shown by the base handler; the message goes to funcError so the caller
        // decides what to display.
        baseSubscribeWithAuthen(iKaraokeRepo.getUrl(contentId, qualityId, serviceId, profiles),
                success = { response ->
                    func.invoke(response.data)
                },
                retry = {
                    getUrl(contentId, qualityId, serviceId, profiles, func, funcError)
                },
                _continueAuthen = {
                    getUrl(contentId, qualityId, serviceId, profiles, func, funcError)
                },
                showError = false,
                loadError = {
                    funcError(it)
                })
    }

    fun getQuality(
        content: KaraokeModel,
        func: (List<KaraokeQualityMode>, KaraokeModel) -> Unit
    ) {
        // The original content is passed back with the qualities so the caller knows which item
        // they belong to. There is no loadError, so on failure func is simply never called.
        baseSubscribeWithAuthen(
            iKaraokeRepo.getQuality(content.contentId),
            success = { response -> func(response.data, content) },
            retry = { getQuality(content, func) },
            _continueAuthen = { getQuality(content, func) },
            showError = false)
    }

    /**
     * func receives the requested fav value, not a value read from the response. Errors are hidden
     * and retries are not limited; the movie and 4K toggles below follow the same pattern.
     */
    fun toggleFavStatusClip(fav: Boolean, contentId: String, typeId: String, func: (Boolean) -> Unit) {
        baseSubscribeWithAuthen(iClipRepo.toggleFavStatus(fav, contentId, typeId),
                success = {
                    func.invoke(fav)
                },
                retry = {
                    toggleFavStatusClip(fav, contentId, typeId, func)
                },
                _continueAuthen = {
                    toggleFavStatusClip(fav, contentId, typeId, func)
                },
                showError = false,
                limitRetry = false)
    }

    fun toggleFavStatusMovie(fav: Boolean, movieId: String, typeId: String, func: (Boolean) -> Unit) {
        baseSubscribeWithAuthen(iMovieRepo.toggleFavStatus(fav, movieId, typeId),
                success = {
                    func.invoke(fav)
                },
                retry = {
                    toggleFavStatusMovie(fav, movieId, typeId, func)
                },
                _continueAuthen = {
                    toggleFavStatusMovie(fav, movieId, typeId, func)
                },
                showError = false,
                limitRetry = false)
    }

    fun toggleFavStatusVideo4k(fav: Boolean, contentId: String, func: (Boolean) -> Unit) {
        baseSubscribeWithAuthen(iVideo4kRepo.toggleFavStatus(fav, contentId),
                success = {
                    func.invoke(fav)
                },
                retry = {
                    toggleFavStatusVideo4k(fav, contentId, func)
                },
                _continueAuthen = {
                    toggleFavStatusVideo4k(fav, contentId, func)
                },
                showError = false,
                limitRetry = false)
    }


    fun getTimeShift(
        mContentId: String,
        mMfCode: String,
        duration: String,
        mChannelHD: String,
        func: (ChannelUrlModel) -> Unit
    ) {
        // Uses the base handler's default error display, because showError is not overridden.
        baseSubscribeWithAuthen(iChannelRepo.getTimeShiftUrl(mContentId, mMfCode, duration, mChannelHD),
                success = {
                    func(it.data)
                },
                retry = {
                    getTimeShift(mContentId, mMfCode, duration, mChannelHD, func)
                },
                _continueAuthen = {
                    getTimeShift(mContentId, mMfCode, duration, mChannelHD, func)
                })
    }

    fun getUrlVod(
        contentId: String,
        func: (ResponseModel<LiveStreamModel>) -> Unit
    ) {
        // Passes the whole ResponseModel rather than just its data, so the caller can read the
        // result fields too.
        baseSubscribeWithAuthen(iLiveStreamRepo.getUrlVod(contentId),
                success = {
                    func(it)
                },
                retry = {
                    getUrlVod(contentId, func)
                },
                _continueAuthen = {
                    getUrlVod(contentId, func)
                })
    }

    fun sendBreakPoint(
        id: String, partition: String, quality: String, break_point: String, extra: String?,
        type: String
    ) {
        // The type string selects the repository, and any other type sends nothing. Each branch
        // only logs its outcome.
        when (type) {
            "PlayerActivity:TypeClip" -> {
                simpleSubscribe(iClipRepo.sendBreakPoint(id, partition, quality, break_point, extra),
                        success = {
                            debug(it)
                        },
                        error = {
                            debug()
                        })
            }
            "PlayerActivity:TypeMovie" -> {
                simpleSubscribe(iMovieRepo.sendBreakPoint(id, partition, quality, break_point, extra),
                        success = {
                            debug(it)
                        },
                        error = {
                            debug()
                        })
            }
            "PlayerActivity:TypeMovie4K" -> {
                simpleSubscribe(iVideo4kRepo.sendBreakPoint(id, partition, quality, break_point, extra),
                        success = {
                            debug(it)
                        },
                        error = {
                            debug()
                        })
            }
        }
    }

    fun getStatus(
        contentId: String,
        func: (ResponseModel<JsonObject>) -> Unit,
        funGetStatusError: () -> Unit
    ) {
        // Any failure calls funGetStatusError; every response, whatever its result code, goes to
        // func.
        simpleSubscribe(
            iLiveStreamRepo.getStatus(contentId), success = { response ->
                func.invoke(response)
            },
            error = {
                funGetStatusError()
            },
        )
    }

    fun kplusValidate(func: () -> Unit, silent: Boolean) {
        // silent hides the loading indicator. A network error is treated like the time-call code,
        // so the view goes on with a null response.
        simpleSubscribe(iChannelRepo.kplusValidate(),
            success = { response ->
                if (response.result == ResponseCode.SUCCESS.value) {
                    // SUCCESS continues with the response; ERROR_TIME_CALL_K_PLUS continues with
                    // null; any other result is reported as a failure with the server message.
                    view.kplusValidateSuccess(func, response)
                } else if (response.result == ResponseCode.ERROR_TIME_CALL_K_PLUS.value) {
                    view.kplusValidateSuccess(func, null)
                } else {
                    view.kplusValidateFail(response.message)
                }

            },
            error = {
                view.kplusValidateSuccess(func, null)
            },
            showLoading = !silent
        )
    }

    fun channelPress(event: EventChannelKeyPressed) {
        // The manager receives the repository and composite for any lookup it makes, plus
        // callbacks to show the number popup and to show and hide loading.
        mChannelManager.onKeyPressed(
            event,
            iChannelRepo,
            { model, num ->
                view.showPopupNum(model, num)
            },
            mCompositeDisposable,
            {
                view.showLoading()
            },
            {
                view.dismissLoading()
            })
    }

    fun logout(func: (AuthenModel) -> Unit) {
        view.showLoading()
        // mAuthenUseCase asks for the app hash through this lambda, which computes it natively
        // from the key, hashId and round it is given.
        mCompositeDisposable.add(mAuthenUseCase.logout(appHash = {
            JNIUtils.calc(it.key, it.hashId, it.round)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.dismissLoading()
            // A result that is not an AuthenModel is dropped after loading is dismissed.
            if (it is AuthenModel) {
                func.invoke(it)
            }
        }, { error ->
            view.dismissLoading()
            val e = ErrorHandling<Throwable>(error)
            // The retry action shown with the error calls logout again with the same callback.
            view.showErrorApi(e.msgError, {
                logout(func)
            })
        })
        )
    }

    fun checkFingerPrint(channelId: String, func: (FingerPrintModel) -> Unit) {
        // func runs only for a SUCCESS result; other results and errors are ignored.
        simpleSubscribe(iChannelRepo.getFingerPrint(channelId), success = {
            if (it.result == ResponseCode.SUCCESS.value) {
                func(it.data)
            }
        }, error = {

        })
    }

    fun favHandle(fav: Boolean, mContentId: String) {
        // Runs with no loading indicator and no error display, and retries re-run the same toggle.
        baseSubscribeWithAuthen(
            iChannelRepo.toggleFavStatus(fav, mContentId),
            success = {
                view.updateFavStatusSuccess(fav)
                EventBus.publish(ChannelFavStatus(mContentId, if (fav) "0" else "1"))
            },
            retry = { favHandle(fav, mContentId) },
            _continueAuthen = { favHandle(fav, mContentId) },
            showLoading = false,
            showError = false
        )
    }


    // Without a ping token the first ping fetches one; afterwards the token is renewed and the next ping rescheduled
    fun pingQnet() {
        // Nothing happens while SystemConfig.drmTodayInfo is null.
        SystemConfig.drmTodayInfo?.let { drmTodayInfo ->
            val tokenPing = tokenPingQnet
            val pingServer = drmInfo?.pingServer ?: "https://api.qnet.com.vn"
            if (tokenPing == null) {
                // The first ping only stores the token and lets the view start playback; it
                // schedules nothing, so the repeating loop begins only once pingQnet runs again
                // with a token.
                mCompositeDisposable.add(
                    iHboGoRepo.ping(pingServer, drmTodayInfo.id.toString(), mSessionQnet!!)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            debug("okhttp ------------------------------------------------------- subscribe")
                            tokenPingQnet = it
                            view.playAfterPingQnet()
                        }, {
                            debug("okhttp ------------------------------------------------------- $it")
                            handlePingError(it)
                        })
                )
            } else {
                // A successful token ping stores the new token and schedules the next ping after
                // drmTodayInfo.timeout seconds.
                pingQnetDisposable = iHboGoRepo.pingToken(
                    pingServer, drmTodayInfo.id.toString(), mSessionQnet!!, tokenPing
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        debug("okhttp ------------------------------------------------------- subscribe")
                        scheduleTokenPing(it, drmTodayInfo.timeout)
                    }, { error ->
                        debug("okhttp ------------------------------------------------------- $error")
                        if (error is QnetException) {
                            // An expired token is refreshed, and the refreshed token is scheduled
                            // the same way as a normal renewal; refresh failures and other
                            // QnetException codes go to handlePingError.
                            if (error.code == QnetStatus.TOKEN_EXPIRE.value) {
                                pingQnetDisposable = iHboGoRepo.refresh(drmInfo?.pingServer ?: "https://api.qnet.com.vn", drmTodayInfo.id.toString(), mSessionQnet!!)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                        debug("okhttp ------------------------------------------------------- refresh success")
                                        scheduleTokenPing(it, drmTodayInfo.timeout)
                                    }, {
                                        handlePingError(it)
                                    })
                                // pingQnetDisposable now points at the refresh subscription, so
                                // removeDisposePingQnet cancels that one and not the finished
                                // token ping.
                                addDispose(pingQnetDisposable!!)
                            } else {
                                handlePingError(error)
                            }
                        } else {
                            handlePingError(error)
                        }
                    })
                addDispose(pingQnetDisposable!!)
            }
        }
    }

    /**
     * Keeps the token both in memory for the next pingQnet and in AppPreference.
     */
    fun scheduleTokenPing(tokenPing: String, delay: Long) {
        debug("okhttp ------------------------------------------------------- updateTokenAndSchedule")
        debug("okhttp ------------------------------------------------------- tokenPingQnet : $tokenPingQnet")
        debug("okhttp ------------------------------------------------------- time : $delay")
        tokenPingQnet = tokenPing
        iPref.setTokenPingQnet(tokenPing)
        // delay is in seconds: a timeout of 30 posts pingRunnable after 30000 ms.
        pingHandler.postDelayed(pingRunnable, delay.times(1000))
    }

    // Reports the failure and tells the view whether the error counts as a concurrent-user limit
    fun handlePingError(it: Throwable) {
        // The error report runs on the io scheduler with no main-thread hop and is added to the
        // composite.
        iHboGoRepo.logPing(it, drmInfo).subscribeOn(Schedulers.io()).subscribe({
            debug("Log error success")
        }, {
            debug(it)
        }).let { disposable -> addDispose(disposable) }
        // MAX_CCU and BAD_REQUEST codes and any HttpException pass true. A socket timeout or any
        // other non-QnetException passes false. Other QnetException codes call nothing on the
        // view.
        when (it) {
            is QnetException -> {
                when (it.code) {
                    QnetStatus.MAX_CCU.value -> {
                        view.errorMaxCCU(true)
                    }
                    QnetStatus.BAD_REQUEST.value -> {
                        view.errorMaxCCU(true)
                    }
                }
            }
            is SocketTimeoutException -> {
                view.errorMaxCCU(false)
            }
            is HttpException -> {
                view.errorMaxCCU(true)
            }
            else -> {
                view.errorMaxCCU(false)
            }
        }
    }


    /**
     * Removes only the latest token-ping or refresh subscription; the first-ping subscription
     * stays in the composite.
     */
    fun removeDisposePingQnet() {
        pingQnetDisposable?.let {
            removeDispose(it)
        }
    }


    /**
     * Acts only when drmProvider is 3. The subscription is removed even without a token, while
     * cancelling the pending ping and ending the session need tokenPingQnet.
     */
    fun endQnet() {
        drmInfo?.let { drm ->
            if (drm.drmProvider == 3) {
                removeDisposePingQnet()
                tokenPingQnet?.let {
                    pingHandler.removeCallbacks(pingRunnable)
                    iHboGoRepo.end(drm.pingServer ?: "https://api.qnet.com.vn", it).subscribeOn(Schedulers.io())
                        .subscribe({
                            debug("okhttp ------------------------------------------------------- endQnet Complete")
                            // After the session ends, the stored token is reset to an empty
                            // string.
                            iPref.setTokenPingQnet("")
                        }, {
                            debug("okhttp ------------------------------------------------------- endQnet Error : $it")
                        })
                }
            }
        }
    }

}
