/*
 * Favorites operations; deleteFav defaults to type "all" with an empty code.
 */
package unnamed

interface FavoritesContract : LifecycleView {
    fun getList(type: Int)
    fun addFav(code: String)
    fun deleteFav(
        type: String = "all", code: String = ""
    )
}
