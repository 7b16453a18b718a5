package unnamed;

/** Posted on the EventBus when the default mode's login succeeds. */
public class LoginSuccessEvent {
}
