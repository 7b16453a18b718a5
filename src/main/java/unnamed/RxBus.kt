package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * The B2C screens' event bus over RxJava: an owner subscribes to an event class with a consumer
 * (called on the main thread) and drops all its subscriptions with unregister(owner); post()
 * delivers an event to every subscriber of its class.
 */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()
    private val owners = HashMap<Any, CompositeDisposable>()

    fun post(event: Any) = bus.onNext(event)

    fun publish(event: Any) = post(event)

    @Synchronized
    fun <T> subscribe(owner: Any, eventClass: Class<T>, consumer: Consumer<in T>) {
        owners.getOrPut(owner) { CompositeDisposable() }
            .add(bus.ofType(eventClass).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer))
    }

    fun <T> register(owner: Any, eventClass: Class<T>, consumer: Consumer<in T>) = subscribe(owner, eventClass, consumer)

    @Synchronized
    fun unregister(owner: Any) {
        owners.remove(owner)?.dispose()
    }

    fun unsubscribe(owner: Any) = unregister(owner)
}
