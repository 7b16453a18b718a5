package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * A screen a presenter works for: the presenter observes its lifecycle (BasePresenterImpl.create)
 * and EventBus.subscribe ties subscriptions to it.
 */
interface LoadingBaseView : LifecycleOwner
