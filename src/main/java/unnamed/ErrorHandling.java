/*
 * Maps a request failure to one of four fixed user messages by the exception's type; getError
 * returns the wrapped error unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request's Throwable into the message shown to the user: no connection, a
 * timeout, an HTTP status from the server, or a general error.
 */
public class ErrorHandling<T extends Throwable> {
    public static final String MSG_NO_CONNECTION = "M\u1ea5t k\u1ebft n\u1ed1i. Vui l\u00f2ng ki\u1ec3m tra m\u1ea1ng v\u00e0 th\u1eed l\u1ea1i";
    public static final String MSG_TIMEOUT = "K\u1ebft n\u1ed1i qu\u00e1 th\u1eddi gian ch\u1edd. Vui l\u00f2ng th\u1eed l\u1ea1i";
    public static final String MSG_SERVER = "L\u1ed7i m\u00e1y ch\u1ee7 (%d). Vui l\u00f2ng th\u1eed l\u1ea1i";
    public static final String MSG_GENERAL = "\u0110\u00e3 c\u00f3 l\u1ed7i x\u1ea3y ra. Vui l\u00f2ng th\u1eed l\u1ea1i";

    private final T error;

    public ErrorHandling(T error) {
        this.error = error;
    }

    public T getError() {
        return error;
    }

    public String getMsgError() {
        // SocketTimeoutException is an IOException, so testing it before the IOException check
        // below is what keeps timeouts from showing MSG_NO_CONNECTION.
        if (error instanceof SocketTimeoutException) {
            return MSG_TIMEOUT;
        }
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            return MSG_NO_CONNECTION;
        }
        if (error instanceof HttpException) {
            // The HTTP status fills %d, so a 503 response yields MSG_SERVER with 503 inserted.
            return String.format(MSG_SERVER, ((HttpException) error).code());
        }
        if (error instanceof IOException) {
            return MSG_NO_CONNECTION;
        }
        // A null error fails every instanceof test and also lands here.
        return MSG_GENERAL;
    }
}
