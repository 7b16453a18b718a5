package unnamed

import android.app.ProgressDialog
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusPackageMovieFragment

/** Loading the FimPlus packages failed: the error dialog offers to load them again. */
class MoviesErrorConsumer(private val fragment: FimPlusPackageMovieFragment, private val dialog: ProgressDialog) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        dialog.dismiss()
        BackgroundTaskRunner.run(fragment, B2CErrors.message(error), Callable { fragment.fetchMovies() })
    }
}
