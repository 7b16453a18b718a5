package unnamed

/**
 * A sequence that returns the values from the underlying [sequence] that are results of applying the [transformer] function to each value.
 */
class TransformingSequence<T, R>(
    private val sequence: ItemIterable<T>,
    private val transformer: (T) -> R
) : ItemIterable<R> {

    /**
     * Each iterator() call opens a new underlying iterator. hasNext() and next() delegate straight
     * to it, so exhaustion behaviour is the source's.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
