package unnamed

import io.reactivex.disposables.CompositeDisposable

/**
 * Lazy initializer of a screen's CompositeDisposable (used as LazyKt.lazy(CompositeDisposableFactory.INSTANCE)).
 */
object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
