/*
 * Contract for requesting paged movie lists, either by category and order or from the free list.
 */
package unnamed

interface MovieListContract : LifecycleView {
    fun getNormalMovie(categoryId: String, orderBy: String, page: Int)
    fun getFreeMovie(page: Int)
}
