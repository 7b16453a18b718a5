/*
 * Process-wide map of ErrorChannelLiveData channels keyed by event-type string. Channels are
 * created lazily by any publish, subscribe or getChannel call.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner

object EventBus {
    private val channels: MutableMap<String, ErrorChannelLiveData> = mutableMapOf()

    @JvmStatic
    fun publish(message: Any) {
        // The key is the runtime class name, so a String message goes to "java.lang.String".
        // Subscribers must use that exact name.
        this.getChannel(message.javaClass.name).update(message)
    }

    @JvmStatic
    fun publishDefault(eventType: String) {
        Logger2.debug("Error Channel : publishDefault")
        this.getChannel(eventType).update(null)
    }

    fun getChannel(eventType: String): ErrorChannelLiveData {
        return this.channels.getOrPut(eventType) { ErrorChannelLiveData(eventType) }
    }

    fun subscribe(
        eventType: String, lifecycle: LifecycleOwner, action: Observer<Any?>
    ) {
        getChannel(eventType).observe(lifecycle, action)
    }

    fun unregister(eventType: String) {
        // Only drops the map entry. Observers on the old channel keep it, and the next lookup
        // creates a fresh one.
        channels.remove(eventType)
    }
}
