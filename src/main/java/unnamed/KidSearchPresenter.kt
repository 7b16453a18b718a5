/*
 * Runs a kids' keyword search on an IO thread, parses a JSON array reply into ContentModel items
 * and shows them on the main thread. Any other reply shows as an empty list. Errors pass the view
 * a message, the B2CError code (0 for any other error) and a retry of the same search with the
 * same page.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Searches the kids' programmes ("b2c/clip-search" of type 6 from a start index, 17 items); the screen gives its page (from 1, 16 shown each). */
class KidSearchPresenter(private val view: KidSearchContract.View) : KidB2CSearchContract.Presenter {
    private val disposables = CompositeDisposable()

    init {
        (view as KidB2CSearchContract.View).presenter = this
    }

    override fun search(keyword: String, skip: Int) {
        val loading = view.createProgressDialog()
        // skip is a page number counted from 1: start = (skip - 1) * 16, so page 1 starts at 0 and
        // page 3 at 32. Asking for 17 items lets the view tell whether another page exists.
        val fields = mapOf("type_id" to "6", "keyword" to keyword, "start" to ((skip - 1) * 16).toString(), "limit" to "17")
        disposables.add(ApiConfig.request("b2c/clip-search", fields)
            .map { data ->
                if (data.isJsonArray) Gson().fromJson<MutableList<ContentModel>>(data, object : TypeToken<MutableList<ContentModel>>() {}.type)
                else mutableListOf()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgressDialog(loading) }
            .subscribe({
                view.dismissProgressDialog(loading)
                view.showResults(it)
            }, {
                view.dismissProgressDialog(loading)
                view.handleErrorAndRun(B2CErrors.message(it), (it as? B2CError)?.code ?: 0, Callable { search(keyword, skip) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
