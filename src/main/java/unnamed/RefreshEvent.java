package unnamed;

/** Asks the B2C screens showing account-dependent lists to load them again. */
public class RefreshEvent {
}
