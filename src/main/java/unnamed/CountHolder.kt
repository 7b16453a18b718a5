/*
 * Wraps a single Int constructor argument and declares no members of its own.
 */
package unnamed

class CountHolder(count: Int)
