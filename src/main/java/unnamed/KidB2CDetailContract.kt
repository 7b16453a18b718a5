package unnamed

/** The B2C kids' programme detail: the programme with its parts, and the favourite button. */
interface KidB2CDetailContract {
    interface View : DetailContract.View {
        var presenter: Presenter
    }

    interface Presenter {
        fun load()
        /** Adds the programme to the favourites when favorite is false, removes it otherwise. */
        fun favorite(favorite: Boolean, typeId: String)
        fun destroy()
    }
}
