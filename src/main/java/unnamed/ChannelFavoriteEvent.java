package unnamed;

/** Posted on the EventBus when a B2C channel's favourite status changed: the channel id and "1" (favourite) or "0". */
public class ChannelFavoriteEvent {
    private final String channelId;
    private final String status;

    public ChannelFavoriteEvent(String channelId, String status) {
        this.channelId = channelId;
        this.status = status;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getStatus() {
        return status;
    }
}
