package unnamed;

/** Posted (no payload) when the B2C account has left the change-package flow (the package may have changed). */
public class ChangePackageFinishedEvent {
}
