/*
 * Adds no members and only names a LifecycleView for this screen.
 */
package unnamed

interface SelectTariffContract : LifecycleView
