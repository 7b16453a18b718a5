package unnamed

public class IntRange(start: Int, endInclusive: Int) : Iterable<Int>, ClosedRange<Int> {
    val first: Int = start
    val last: Int = endInclusive
    override fun iterator(): Iterator<Int> = (first..last).iterator()
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            // All empty ranges are equal whatever their bounds, so 1..0 equals 5..3.
            return isEmpty() && other.isEmpty() || first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges share hash -1 to stay consistent with equals. Otherwise, for example, 2..5
        // hashes to 31*2+5 = 67.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
