package unnamed;

/** Posted (no payload) when the FimPlus cancel flow has finished. */
public class CancelFinishedEvent {
}
