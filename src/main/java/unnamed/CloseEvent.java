package unnamed;

/** Posted (no payload) when a K+ or Pay50 register/cancel flow has finished. */
public class CloseEvent {
}
