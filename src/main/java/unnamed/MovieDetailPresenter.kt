/*
 * Fetches a B2C film detail and flips its favourite state for the contract view. Each call shows
 * the view's progress dialog, requests on the io scheduler and answers on the main thread. On
 * error it gives the view a message and a Callable that repeats the same call, and detach clears
 * the shared CompositeDisposable.
 */
package unnamed

import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Loads a B2C film detail ("b2c/movie-detail") and adds or removes the film from the favourites
 * ("b2c/movie-favorite"); the new state goes out as a MovieEvent.
 */
class MovieDetailPresenter(private val view: MovieB2CDetailContract.View, private val movieId: String?) :
    MovieB2CDetailContract.Presenter {
    private val gson = Gson()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadDetail() {
        val loading = view.createProgressDialog()
        // A null movieId goes out as an empty movie_id; a Gson failure in map lands in the error
        // branch like a network error.
        disposables.add(ApiConfig.request("b2c/movie-detail", mapOf("movie_id" to (movieId ?: "")))
            .map { gson.fromJson(it, MovieDetailModel::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgress(loading) }
            .subscribe({
                view.dismissProgress(loading)
                view.showDetail(it)
            }, {
                view.dismissProgress(loading)
                view.runWithProgress(B2CErrors.message(it), Callable { loadDetail() })
            }))
    }

    override fun toggleSubscription(selected: Boolean, typeId: String) {
        val id = movieId ?: ""
        val loading = view.createProgressDialog()
        // selected is the current state: true sends favorite 0 and the event then carries false;
        // false sends 1 and the event carries true.
        val fields = mapOf("movie_id" to id, "type_id" to typeId, "favorite" to if (selected) "0" else "1")
        disposables.add(ApiConfig.request("b2c/movie-favorite", fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgress(loading) }
            .subscribe({
                view.dismissProgress(loading)
                RxBus.post(MovieEvent(id, !selected))
            }, {
                view.dismissProgress(loading)
                view.runWithProgress(B2CErrors.message(it), Callable { toggleSubscription(selected, typeId) })
            }))
    }

    /**
     * clear cancels pending requests, whose doFinally still dismisses the dialog, and leaves the
     * container usable for later calls.
     */
    override fun detach() {
        disposables.clear()
    }
}
