package unnamed

/** The Danet category film list. */
interface DanetB2CListContract {
    interface View : MovieGridContract.View
}
