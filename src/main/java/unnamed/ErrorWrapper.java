package unnamed;

/** The message to show for a failed B2C request: the server's message, or the network failure's. */
public class ErrorWrapper {
    private final String message;

    public ErrorWrapper(Throwable throwable) {
        this.message = B2CErrors.INSTANCE.message(throwable);
    }

    public String getMessage() {
        return message;
    }
}
