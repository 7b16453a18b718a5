/*
 * Integer range helpers that clamp a value to bounds and build descending or half-open ranges.
 */
package unnamed

import kotlin.ranges.IntRange

fun coerceIn(number: Int, minimumValue: Int, maximumValue: Int): Int {
    // An inverted range throws. Equal bounds are allowed and return that single value.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (number < minimumValue) return minimumValue
    if (number > maximumValue) return maximumValue
    return number
}

fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

fun Int.until(to: Int): IntRange {
    // to - 1 would overflow at Int.MIN_VALUE, so that case returns an empty range. For example,
    // 3.until(6) gives 3..5.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else this .. (to - 1)
}

fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}
