package unnamed

/** The B2C kids' search, from a start index. */
interface KidB2CSearchContract {
    interface View : KidSearchContract.View {
        var presenter: Presenter
    }

    interface Presenter {
        fun search(keyword: String, skip: Int)
        fun destroy()
    }
}
