/*
 * Fetches all channels off the main thread, keeps those whose tvod parses to a positive number,
 * and shows them on the main thread. A failure shows the error with a retry that calls load again.
 * destroy clears pending work.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the B2C channels and gives the view those with TV replay (tvod days above 0). */
class TVODB2CHomePresenter(private val view: TVODB2CHomeContract.View) : TVODB2CHomeContract.Presenter {
    private val repository = ChannelB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun load() {
        val loading = view.createProgressDialog()
        // A tvod of "3" keeps a channel, while "0", null or non-numeric text such as "x" count as
        // 0 and drop it.
        disposables.add(repository.getChannels()
            .map { channels -> channels.filter { (it.tvod?.toIntOrNull() ?: 0) > 0 } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.dismiss() }
            .subscribe({
                loading.dismiss()
                view.showChannels(it)
            }, {
                loading.dismiss()
                view.runWithLoading(B2CErrors.message(it), Callable { load() })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
