package unnamed;

import java.util.List;

/** Posted on the EventBus when the B2C channel list has loaded. */
public class ChannelAvailableEvent {
    private final List<ChannelInfo> channels;

    public ChannelAvailableEvent(List<ChannelInfo> channels) {
        this.channels = channels;
    }

    public List<ChannelInfo> getChannels() {
        return channels;
    }
}
