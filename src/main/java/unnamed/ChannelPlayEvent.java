package unnamed;

/** Asks the B2C player on the EventBus to play a channel. */
public class ChannelPlayEvent {
    private final ChannelInfo channel;

    public ChannelPlayEvent(ChannelInfo channel) {
        this.channel = channel;
    }

    public ChannelInfo getChannel() {
        return channel;
    }
}
