package unnamed;

/** The B2C account's package changed: the support hub's package tabs load again. */
public class PackageEvent {
}
