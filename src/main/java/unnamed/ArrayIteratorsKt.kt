/*
 * Wraps an array in an ArrayIterator so callers receive a plain Iterator over its elements.
 */
package unnamed

fun <T> iterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
