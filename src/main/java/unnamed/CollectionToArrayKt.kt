/*
 * Collection.toArray in Kotlin, with and without a target array. Both read size first and then
 * walk the iterator through fill. fill grows the array if more items arrive than size reported,
 * and trims or null-terminates it if fewer arrive.
 */
package unnamed

/**
 * Shared result for empty collections, so those calls allocate nothing.
 */
@JvmField
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any?>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_OBJECT_ARRAY
    val iterator = this.iterator()
    if (!iterator.hasNext()) return EMPTY_OBJECT_ARRAY
    return arrayOfNulls<Any?>(size).fill(iterator) { result, count -> result.copyOf(count) }
}

fun Collection<*>.toArray(array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = size
    return if(size == 0) {
        array.apply { if(isNotEmpty()) this[0] = null }
    } else {
        val iterator = this.iterator()
        if(!iterator.hasNext()) {
            array.apply { if(isNotEmpty()) this[0] = null }
        } else {
            val itemsSize = array.size
            // Reuses the caller's array when it can hold size items. Example: 3 items into a
            // length-5 array fill indices 0 to 2, and the shrink lambda sets index 3 to null.
            // Otherwise it allocates an array of the same runtime component type.
            val copy = if(size <= itemsSize) array else array.copyOfUninitializedElements(size)
            copy.fill(iterator) { result, count ->
                if(result === array) {
                    array[count] = null
                    array
                } else {
                    result.copyOf(count)
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun Array<Any?>.copyOfUninitializedElements(newSize: Int): Array<Any?> = java
        .lang.reflect.Array.newInstance(this.javaClass.componentType, newSize) as Array<Any?>

// Copies the iterator's items in, growing the array by about half when full; an array left
// partly filled is handed to shrink together with the item count
private inline fun Array<Any?>.fill(iterator: Iterator<*>, shrink: (Array<Any?>, Int) -> Array<Any?>): Array<Any?> {
    var i = 0
    var array = this
    while(true) {
        array[i++] = iterator.next()
        if(i >= array.size) {
            if(!iterator.hasNext()) return array
            // Example: i = 10 gives 31 ushr 1 = 15; the check below caps growth at Int.MAX_VALUE -
            // 2.
            var newSize = (i * 3 + 1) ushr 1
            if(newSize <= i) {
                if(i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            array = array.copyOf(newSize)
        } else if(!iterator.hasNext()) {
            return shrink(array, i)
        }
    }
}
