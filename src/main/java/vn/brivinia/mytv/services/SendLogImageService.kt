/*
 * Sends one image log entry per start command. It reads image_url and type_id from the intent and
 * writes them through ILogRepository with log code 289 on the io scheduler. Back on the main
 * thread, it stops itself whether the write succeeds or fails. A null intent writes nothing.
 * Pending subscriptions sit in a CompositeDisposable that onDestroy clears.
 */
package vn.brivinia.mytv.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper

import javax.inject.Inject

import unnamed.AppUtils
import unnamed.ILogRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

class SendLogImageService: Service() {

    @Inject
    lateinit var iLogRepo: ILogRepository

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Injection must happen before onStartCommand touches iLogRepo, because the lateinit field
        // is unset until then.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val imageUrl = intent.getStringExtra("image_url")
            val typeId = intent.getStringExtra("type_id")

            val logCode = 289
            disposables.add(
                iLogRepo.writeLogImage(logCode.toString(), imageUrl, typeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                    .subscribe({
                        // Both callbacks run the same cleanup, so a failed write still stops the
                        // service.
                        with(AppUtils) { this@SendLogImageService.stopServiceSendLog() }
                        stopSelf()
                    }, {
                        with(AppUtils) { this@SendLogImageService.stopServiceSendLog() }
                        stopSelf()
                    })
            )
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
