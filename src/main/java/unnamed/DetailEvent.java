package unnamed;

/** Posted (no payload) when the shown B2C programme detail must be loaded again. */
public class DetailEvent {
}
