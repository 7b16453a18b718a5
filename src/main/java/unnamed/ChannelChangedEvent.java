package unnamed;

/** The B2C channel list changed (a favourite was set or removed): channel lists load again. */
public class ChannelChangedEvent {
}
