package unnamed

import io.reactivex.disposables.CompositeDisposable

/**
 * Lazy initializer of a screen's CompositeDisposable (used as LazyKt.lazy(CompositeDisposableInitializer.INSTANCE)).
 */
object CompositeDisposableInitializer : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
