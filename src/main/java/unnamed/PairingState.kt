/*
 * Pairing states, each carrying a fixed integer value from 0 to 8.
 */
package unnamed

enum class PairingState(val value: Int) {
    CONNECTING(0),
    CONNECTED(1),
    DISCONNECTED(2),
    ERROR(3),
    GENERATE_CODE(4),
    PAIRED(5),
    RECEIVER_KEY(6),
    RECEIVER_TEXT(7),
    NONE(8)
}
