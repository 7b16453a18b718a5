/*
 * Fetches the kids' home sections on an IO thread, parses them into HomeSectionModel items and
 * binds them on the main thread. A progress dialog covers the request and is dismissed on either
 * outcome. On failure the view gets the error message and a retry that calls load() again.
 * destroy() clears the subscriptions, so replies that arrive later no longer reach the view.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the sections of the B2C kids' home ("b2c/clip-home" of the content type typeId). */
class KidHomePresenter(private val view: KidHomeContract.View, private val typeId: String) : KidB2CHomeContract.Presenter {
    private val disposables = CompositeDisposable()

    /**
     * The view must also implement KidB2CHomeContract.View; if it does not, this cast throws while
     * the presenter is being built.
     */
    init {
        (view as KidB2CHomeContract.View).presenter = this
    }

    override fun load() {
        val loading = view.onCreateProgress()
        // A reply that is not a JSON array, such as an object, binds as an empty list rather than
        // failing.
        disposables.add(ApiConfig.request("b2c/clip-home", mapOf("type_id" to typeId))
            .map { data ->
                if (data.isJsonArray) Gson().fromJson<MutableList<HomeSectionModel<Any>>>(data, object : TypeToken<MutableList<HomeSectionModel<Any>>>() {}.type)
                else mutableListOf()
            }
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

    override fun destroy() {
        disposables.clear()
    }
}
