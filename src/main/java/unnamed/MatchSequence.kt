package unnamed

import kotlin.ranges.IntRange

/**
 * A sequence of the ranges of [input] that lie between the matches found by [getNextMatch],
 * starting at [startIndex] and yielding at most [limit] ranges when [limit] is positive.
 */
class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    /**
     * Each call returns an independent iterator that starts again from startIndex.
     */
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var nextItem: IntRange? = null

        var counter: Int = 0

        private fun calcNext() {
            // A negative search index means the final range has already been yielded.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // counter only advances when limit > 0. With a limit of 2, the first range is
                // yielded and then the whole remainder. An empty match at the very end pushes
                // nextSearchIndex past the length.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    // This range is empty when currentStartIndex equals input.length.
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // The match itself is excluded, so a match right at currentStartIndex
                        // yields an empty range.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length

                        // Step past an empty match so the search advances
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }

        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
