/*
 * Wraps a content id as a read-only property for passing around.
 */
package unnamed

class ContentIdHolder(val contentId: String, flag: Boolean)
