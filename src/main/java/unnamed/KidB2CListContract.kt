package unnamed

/** The programmes of a B2C kids' category, page by page. */
interface KidB2CListContract {
    interface View : KidListContract.View {
        var presenter: Presenter
    }

    interface Presenter {
        fun load(page: Int)
        fun destroy()
    }
}
