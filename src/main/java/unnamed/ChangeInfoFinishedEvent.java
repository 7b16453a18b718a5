package unnamed;

/** Posted (no payload) when the FimPlus change-info flow has finished. */
public class ChangeInfoFinishedEvent {
}
