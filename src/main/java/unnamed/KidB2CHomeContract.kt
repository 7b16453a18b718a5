package unnamed

/** The B2C kids' home: categories and rows of programmes of the kids' content type. */
interface KidB2CHomeContract {
    interface View : KidHomeContract.View {
        var presenter: Presenter
    }

    interface Presenter {
        fun load()
        fun destroy()
    }
}
