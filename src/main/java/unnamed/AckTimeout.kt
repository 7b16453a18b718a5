package unnamed

import io.socket.client.Ack
import java.util.Timer
import java.util.TimerTask

/**
 * A socket.io acknowledgement with a deadline: when no reply arrives within timeoutMs, call() is
 * entered with no arguments and isTimeOut() true. A reply cancels the deadline. isCall()/setCall()
 * let the subclass act only on the first of the two entries.
 */
abstract class AckTimeout(timeoutMs: Long) : Ack {
    @Volatile
    private var called = false
    @Volatile
    private var timedOut = false
    private var timer: Timer? = Timer("AckTimeout", true)

    init {
        timer?.schedule(object : TimerTask() {
            override fun run() {
                timedOut = true
                call()
            }
        }, timeoutMs)
    }

    /** Cancels the deadline; subclasses call super.call(*args) first. */
    override fun call(vararg args: Any?) {
        synchronized(this) {
            timer?.cancel()
            timer = null
        }
    }

    fun isCall(): Boolean = called

    fun setCall(call: Boolean) {
        called = call
    }

    fun isTimeOut(): Boolean = timedOut
}
