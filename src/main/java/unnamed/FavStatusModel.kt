package unnamed

/**
 * The flag starts false, and nothing here changes it afterwards.
 */
class FavStatusModel {
    //mặc định là chưa yêu thích
    private var favStatus: Boolean = false;

    public fun getFavStatus(): Boolean {
        return favStatus
    }
}
