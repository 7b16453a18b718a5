package unnamed

/**
 * Declares no members; BaseView supplies the whole contract.
 */
interface EmptyView2 : LifecycleView
