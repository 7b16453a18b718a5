/*
 * A NullPointerException subtype, left open so it can be subclassed further.
 */
package unnamed

open class NullValueException : NullPointerException()
