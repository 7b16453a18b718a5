package unnamed

/** The Fafilm film list. */
interface ListContract {
    interface View : MovieGridContract.View
}
