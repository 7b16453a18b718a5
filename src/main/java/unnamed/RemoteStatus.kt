/*
 * Holds remote-pairing state in one shared instance: pairing, device name, phone id, mute, volume
 * and a restart flag. The holder object creates it on first access to instance. Its fields are
 * plain mutable vars that every caller reads and writes.
 */
package unnamed

class RemoteStatus private constructor() {
    object SingletonHolder {
        val INSTANCE = RemoteStatus()
    }
    companion object {
        @JvmStatic
        val instance: RemoteStatus
            get() = SingletonHolder.INSTANCE
    }

    var isPair = false
    var deviceName: String? = null
    var phoneId: String? = null
    var isMute = false
    var mCurrentVolumn = 0
    var isRestart = false

    override fun toString(): String {
        return "RemoteStatus(isPair=$isPair, deviceName=$deviceName, phoneId=$phoneId, isMute=$isMute, mCurrentVolumn=$mCurrentVolumn, isRestart=$isRestart)"
    }
}
