/*
 * Wraps a single Boolean constructor argument and declares no members of its own.
 */
package unnamed

class BooleanFlagHolder(flag: Boolean)
