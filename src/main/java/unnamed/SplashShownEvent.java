package unnamed;

/** Posted on the EventBus each time the B2C welcome screen comes to the front. */
public class SplashShownEvent {
}
