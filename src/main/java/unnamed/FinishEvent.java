package unnamed;

/** Posted (no payload) when a VTVcab register/cancel flow has finished. */
public class FinishEvent {
}
