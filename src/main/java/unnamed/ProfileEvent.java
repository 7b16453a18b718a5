package unnamed;

/** The B2C account's details changed (user info reloaded): the support hub shows them again. */
public class ProfileEvent {
}
