/*
 * Requests one channel's replay schedule for the given channel id, mfCode and tvod on an IO
 * thread. Back on the main thread it dismisses its progress dialog and shows either the schedules
 * or the error. The error path offers a retry that reruns loadSchedules with the same arguments,
 * and destroy clears pending requests.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Loads a channel's TV replay schedule (ChannelB2CRepository.getSchedules): tvod is the number of
 * days the channel keeps.
 */
class TVODB2CSchedulePresenter(
    private val view: TvodScheduleContract.View,
    private val channelId: String,
    private val mfCode: String,
    private val tvod: String
) : TvodScheduleContract.Presenter {
    private val repository = ChannelB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadSchedules() {
        val loading = view.createProgressDialog()
        // The dialog is created before subscribing so that both outcomes can dismiss that same
        // instance.
        disposables.add(repository.getSchedules(channelId, mfCode, tvod)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissProgressDialog(loading)
                view.showSchedules(it)
            }, {
                view.dismissProgressDialog(loading)
                view.runWithLoading(B2CErrors.message(it), Callable { loadSchedules() })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
