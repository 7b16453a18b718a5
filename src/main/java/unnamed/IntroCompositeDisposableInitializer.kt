package unnamed

import io.reactivex.disposables.CompositeDisposable

/**
 * Lazy initializer of a screen's CompositeDisposable (used as LazyKt.lazy(IntroCompositeDisposableInitializer.INSTANCE)).
 */
object IntroCompositeDisposableInitializer : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
