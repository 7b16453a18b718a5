/*
 * Contract for components that can reset focus and report a Boolean outcome.
 */
package unnamed

interface FocusResettable {
    fun resetFocus(): Boolean
}
