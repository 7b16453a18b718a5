package unnamed

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

/** Rows of the B2C home: every row is a list row with a header. */
class RowPresenterSelector : PresenterSelector() {
    private val rowPresenter = ListRowPresenter()

    override fun getPresenter(item: Any?): Presenter = rowPresenter

    override fun getPresenters(): Array<Presenter> = arrayOf(rowPresenter)
}
