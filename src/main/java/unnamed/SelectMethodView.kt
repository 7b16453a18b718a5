/*
 * Adds no members and only names a BaseView2 for this screen.
 */
package unnamed

interface SelectMethodView : BaseView2
