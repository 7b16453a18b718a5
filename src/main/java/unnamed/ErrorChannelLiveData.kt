package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ErrorChannelLiveData(val eventType:String) : LiveData<Any>() {

    /**
     * The event type is unregistered only when the last observer leaves, so the remaining
     * observers keep receiving errors.
     */
    override fun removeObserver(observer: Observer<in Any>) {
        super.removeObserver(observer)
        if (!hasObservers()) {
            Logger2.debug("Error Channel : removeObserver")
            // Stop listening for this event type once nobody observes it any more
            EventBus.unregister(this.eventType)
        }
    }

    /**
     * setValue must be called on the main thread.
     */
    fun update(value:Any?) {
        setValue(value)
    }
}
