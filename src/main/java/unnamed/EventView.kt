/*
 * Extends ClipPlayContract with one extra method, listenEvent, taking no arguments.
 */
package unnamed

interface EventView : ClipPlayContract{
    fun listenEvent()
}
