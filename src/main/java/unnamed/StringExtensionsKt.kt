/*
 * String helpers for region matching and prefix checks with optional case folding. replace works
 * by splitting on oldValue and joining with newValue.
 */
package unnamed

// Calls go straight to java.lang.String so they do not resolve back to the functions in this file.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun regionMatches(string: String, thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    return if (!ignoreCase) {
        (string as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    } else {
        (string as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
    }
}

fun String.replace(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    // A limit of 0 means no limit, so every occurrence is replaced. For example,
    // "a-b-c".replace("-", "+") gives "a+b+c".
    return splitToSequence(oldValue, ignoreCase = ignoreCase, limit = 0).joinToString(separator = newValue)
}

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean {
    if (!ignoreCase) return (this as java.lang.String).startsWith(prefix)
    // The case-insensitive path compares the first prefix.length characters. A prefix longer than
    // the string makes regionMatches return false.
    return regionMatches(this, 0, prefix, 0, prefix.length, ignoreCase)
}
