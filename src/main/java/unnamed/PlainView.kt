/*
 * Contract with only LifecycleView's hooks; it adds no members of its own.
 */
package unnamed

interface PlainView: LifecycleView
