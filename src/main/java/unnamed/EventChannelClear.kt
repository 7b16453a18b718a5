package unnamed

/**
 * Asks the activity presenter to drop the remote-key channel entry in progress. It carries no
 * data: the bus key (this class name) is the message.
 */
class EventChannelClear
