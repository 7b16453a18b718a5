/*
 * Computes the last element a stepped integer progression reaches. mod keeps results in 0 until
 * other for positive other, so -7 mod 3 is 2. Start 1, end 10, step 4 ends at 10 minus 1, which is
 * 9.
 */
package unnamed

internal fun Int.mod(other: Int): Int {
    val mod = this % other
    return if (mod >= 0) mod else mod + other
}


internal fun differenceModulo(a: Int, b: Int, c: Int): Int =
        (a.mod(c) - b.mod(c)).mod(c)


internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    return if (step > 0) {
        if (start >= end) end else end - differenceModulo(end, start, step)
    } else if (step < 0) {
        if (start <= end) end else end + differenceModulo(start, end, -step)
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
}
