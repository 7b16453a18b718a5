package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement = progressionLastElement(first, last, step)
    /**
     * The iterator starts empty when first is past last in the step direction, for example first
     * 5, last 1, step 1.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Iteration ends when next equals the last value the step lands on. For example, with
        // step 2, 0 then 2 then 4 reaches last 4 or 5.
        if (value == finalElement) {
            // A further call after last throws NoSuchElementException.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}

private fun progressionLastElement(first: Int, last: Int, step: Int): Int {
    val diff = last.toLong() - first.toLong()
    return when {
        step > 0 && diff > 0 -> (last - diff % step).toInt()
        step < 0 && diff < 0 -> (last + (-diff) % -step.toLong()).toInt()
        else -> last
    }
}
