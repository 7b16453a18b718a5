/*
 * Carries a pressed key code and the playing channel's id.
 */
package unnamed

class ChannelKeyEvent(val keyCode: Int, val channelId: String = "")
