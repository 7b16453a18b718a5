/*
 * Sends two requests for one programme, the detail and the favourite toggle, each subscribed on
 * the IO scheduler with its result handed to the view on the main thread. Each call shows a
 * progress dialog first and dismisses it on success or failure. On failure the view gets the error
 * text and a Callable that repeats the same call. All subscriptions live in one
 * CompositeDisposable that destroy clears.
 */
package unnamed

import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Loads a B2C programme detail ("b2c/clip-detail") and adds or removes it from the favourites
 * ("b2c/clip-favorite").
 */
class DetailPresenter(private val view: DetailContract.View, private val contentId: String?) : KidB2CDetailContract.Presenter {
    private val disposables = CompositeDisposable()

    /**
     * The view must also implement KidB2CDetailContract.View, or this cast throws while the
     * presenter is being built.
     */
    init {
        (view as KidB2CDetailContract.View).presenter = this
    }

    override fun load() {
        val loading = view.onCreateProgress()
        disposables.add(ApiConfig.request("b2c/clip-detail", mapOf("content_id" to (contentId ?: "")))
            .map { Gson().fromJson(it, ClipDetail::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onDismissProgress(loading)
                view.bind(it)
            }, {
                view.onDismissProgress(loading)
                view.load(B2CErrors.message(it), Callable { load() })
            }))
    }

    override fun favorite(favorite: Boolean, typeId: String) {
        val loading = view.onCreateProgress()
        // favorite is read as the current state: true sends "0" and, after success, the view is
        // shown as not favourite. A null contentId is sent as an empty string.
        val fields = mapOf("content_id" to (contentId ?: ""), "type_id" to typeId, "favorite" to if (favorite) "0" else "1")
        disposables.add(ApiConfig.request("b2c/clip-favorite", fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onDismissProgress(loading)
                view.bindFavorite(!favorite)
            }, {
                view.onDismissProgress(loading)
                view.load(B2CErrors.message(it), Callable { this.favorite(favorite, typeId) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
