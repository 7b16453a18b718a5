package unnamed

/**
 * Asks for the channel list of one category ("0" for all); the answer is a ChannelListEvent.
 */
class ChannelListRequest(val cateId: String)
