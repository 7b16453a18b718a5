/*
 * Carries a channel to play together with an autoPlay flag. Each constructor fills exactly one of
 * channelModel and channel and leaves the other null, so a receiver tells the two kinds apart by
 * which getter returns non-null.
 */
package unnamed;

import vn.brivinia.mytv.model.ChannelModel;

/**
 * Asks the screen in front to play a channel: a default-mode channel (getChannelModel) or a B2C
 * one (getChannel / getPayload).
 */
public class PlayChannelEvent {
    private final ChannelModel channelModel;
    private final ChannelInfo channel;
    private final boolean autoPlay;

    public PlayChannelEvent(ChannelModel channelModel, boolean autoPlay) {
        this.channelModel = channelModel;
        this.channel = null;
        this.autoPlay = autoPlay;
    }

    public PlayChannelEvent(ChannelInfo channel, boolean autoPlay) {
        this.channelModel = null;
        this.channel = channel;
        this.autoPlay = autoPlay;
    }

    public ChannelModel getChannelModel() {
        return channelModel;
    }

    /**
     * Returns the same value as getChannelModel; both read channelModel.
     */
    public ChannelModel channel() {
        return channelModel;
    }

    public ChannelInfo getChannel() {
        return channel;
    }

    /**
     * Returns the same value as getChannel; it is null for events built from a ChannelModel.
     */
    public ChannelInfo getPayload() {
        return channel;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
