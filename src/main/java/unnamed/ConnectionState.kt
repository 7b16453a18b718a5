/*
 * Connection and keyboard states, each with a fixed value from 1 to 4.
 */
package unnamed

enum class ConnectionState(val value: Int) {
    CONNECT(1), DISCONNECT(2), KEYBOARD(3), UN_KEYBOARD(4)
}
