/*
 * Empty generic interface, typed by R, that declares no members.
 */
package unnamed

interface ResultMarker<R> {
}
