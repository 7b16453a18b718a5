package unnamed

/** The FimPlus category film list. */
interface FimPlusListContract {
    interface View : MovieGridContract.View
}
