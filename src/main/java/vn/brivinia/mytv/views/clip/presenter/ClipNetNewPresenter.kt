/*
 * Feeds a clip view from two sources. subscribe fetches a list through getListNetNew for the
 * view's typeId and sends its data to view.onData. listenEvent registers an EventBus observer
 * under the ClipChangeEvent class name that forwards clip-change events to the view.
 */
package vn.brivinia.mytv.views.clip.presenter

import androidx.lifecycle.Observer
import unnamed.IClipRepository
import unnamed.ClipChangeEvent
import unnamed.ClipNetListener
import unnamed.EventBus
import unnamed.ListenEventHandler
import unnamed.Logger
import vn.brivinia.mytv.base.presenter.ClipPlayPresenter

class ClipNetNewPresenter(view: ClipNetListener, iClipRepo: IClipRepository) :
    ClipPlayPresenter<ClipNetListener>(view, iClipRepo),
    ListenEventHandler {

    override fun listenEvent() {
        EventBus.subscribe(ClipChangeEvent::class.java.name, view, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // The payload is typed Any?, so only non-null ClipChangeEvent instances reach
                // eventClipChange, and anything else is dropped.
                if (data != null && data is ClipChangeEvent) view.eventClipChange(data)
            }

        })
    }

    override fun subscribe() {
        baseSubscribeWithAuthen(
            iClipRepo.getListNetNew(view.typeId),
            {
                // The whole response is logged before its data is handed over.
                Logger.debug(it.toString())
                view.onData(it.data)

            },
            {
                // Both follow-up callbacks run subscribe again with the view's current typeId.
                subscribe()
            },
            {
                subscribe()
            }
        )
    }

}
