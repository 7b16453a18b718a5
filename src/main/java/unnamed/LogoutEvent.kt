package unnamed

/**
 * Published after the user's data was cleared on logout. It carries no data: the bus key (this
 * class name) is the message.
 */
class LogoutEvent
