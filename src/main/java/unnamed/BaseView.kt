package unnamed

import androidx.lifecycle.LifecycleObserver

/**
 * Root of the presenter-side contracts (LifecycleView, DataLoadView, ChannelUrlView ...): a
 * presenter is registered as an observer of its screen's lifecycle (BasePresenterImpl.create).
 */
interface BaseView : LifecycleObserver
