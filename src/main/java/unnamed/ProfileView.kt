/*
 * A lifecycle view that adds no members of its own.
 */
package unnamed

interface ProfileView : LifecycleView
