/*
 * Wraps a single ChannelModel in a holder that carries only that value.
 */
package unnamed

import brivinia.mytv.data.model.response.ChannelModel

class ChannelHolder(val channelModel: ChannelModel)
