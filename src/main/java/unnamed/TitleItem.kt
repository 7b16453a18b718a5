/*
 * Holds a row heading together with the row adapter it labels, plus a resizeMarginBot flag.
 */
package unnamed

import android.text.SpannableString

class TitleItem {
    val title: SpannableString
    /**
     * This flag is mutable, unlike title and adapter, so it can change after construction.
     */
    var resizeMarginBot: Boolean
    val adapter: BaseRowAdapter<*, *, *>

    constructor(
            type: Int,
            keyWord: String,
            title: SpannableString,
            resizeMarginBot: Boolean,
            adapter: BaseRowAdapter<*, *, *>
    ) {
        this.title = title
        this.resizeMarginBot = resizeMarginBot
        this.adapter = adapter
    }

    /**
     * The shorter constructors set resizeMarginBot to false, and the String form wraps the title
     * in a SpannableString without spans.
     */
    constructor(
            type: Int,
            title: SpannableString,
            adapter: BaseRowAdapter<*, *, *>
    ) : this(type, "", title, false, adapter)

    constructor(
            type: Int,
            title: String,
            adapter: BaseRowAdapter<*, *, *>
    ) : this(type, "", SpannableString(title), false, adapter)
}
