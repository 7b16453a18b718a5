package unnamed;

/**
 * A fragment of the old screens that may take the Back key first: onBackPressed returns true when
 * it handled it, and the activity then stays.
 */
public interface BackHandlerFragment {
    boolean onBackPressed();
}
