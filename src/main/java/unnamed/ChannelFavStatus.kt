/*
 * Pairs a channel id with its favorite status, both held as strings.
 */
package unnamed

class ChannelFavStatus(val channelId: String, val favStatus: String)
