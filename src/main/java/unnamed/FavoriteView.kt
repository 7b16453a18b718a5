package unnamed

interface FavoriteView : LifecycleView {
    /**
     * Asks the view to add the content with this id to favorites.
     */
    fun addFav(contentId: String)
}
