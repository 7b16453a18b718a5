package unnamed

/**
 * A wrapper for implementing [Iterable] instance for a [ItemIterable] instance.
 *
 */
fun <T> ItemIterable<T>.asIterable(): Iterable<T> {
    // Each call delegates to this ItemIterable's iterator(), so elements are never copied.
    return object : Iterable<T> {
        override fun iterator(): Iterator<T> = this@asIterable.iterator()
    }
}

/**
 * Appends the string from all the elements separated using [separator] and using the given [prefix] and [postfix] if supplied.
 * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first [limit]
 * elements will be appended, followed by the [truncated] string (which defaults to "...").
 *
 */
fun <T, A : Appendable> ItemIterable<T>.joinTo(buffer: A, separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        // The separator is written before the limit check, so a truncated result ends in separator
        // then truncated. With limit 2 and a, b, c this gives "a, b, ...".
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            appendElement(buffer, element, transform)
        } else break
    }
    // Truncated is added only when an element was skipped. Exactly limit elements add nothing,
    // while limit 0 with any element gives prefix + "..." + postfix.
    if (limit in 0..<count)
        buffer.append(truncated)
    buffer.append(postfix)

    return buffer
}

private fun <T> appendElement(buffer: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> buffer.append(transform(element))
        element is CharSequence? -> buffer.append(element)
        element is Char -> buffer.append(element)
        else -> buffer.append(element.toString())
    }
}

/**
 * Creates a string from all the elements separated using [separator] and using the given [prefix] and [postfix] if supplied.
 * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first [limit]
 * elements will be appended, followed by the [truncated] string (which defaults to "...").
 *
 */
fun <T> ItemIterable<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}

/**
 * Creates a new sequence whose values are a result of applying the given transformation function
 * to each value in this sequence.
 *
 */
fun <T, R> ItemIterable<T>.map(transform: (T) -> R): ItemIterable<R> {
    // Lazy: transform runs on every next(), once per element per iteration. Results are not
    // cached.
    return TransformingSequence(this, transform)
}
