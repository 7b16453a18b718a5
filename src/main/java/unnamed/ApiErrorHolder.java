package unnamed;

/**
 * Holder of the old API layer's error detail: the code and the message shown to the user.
 */
public final class ApiErrorHolder {
    private ApiErrorHolder() {
    }

    public static class ApiError {
        private final int code;
        private final String message;

        public ApiError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
