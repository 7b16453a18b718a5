package unnamed

interface FavoriteView : BaseView {
    /**
     * Asks the view to add the content with this id to favorites.
     */
    fun addFav(contentId: String)
}
