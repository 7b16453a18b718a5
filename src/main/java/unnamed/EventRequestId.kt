package unnamed

/**
 * Published on EventBus when a support screen closes, so the open SupportHomeNewActivity selects
 * the item it was opened with again.
 */
class EventRequestId
