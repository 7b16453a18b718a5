package unnamed;

/** Posted (no payload) when the FimPlus register flow has finished. */
public class FinishRegisterEvent {
}
