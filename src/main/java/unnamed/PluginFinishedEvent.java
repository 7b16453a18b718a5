package unnamed;

/** Posted (no payload) when a Fafilm register/cancel flow has finished. */
public class PluginFinishedEvent {
}
