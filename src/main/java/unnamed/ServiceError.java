package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * A failed request of the old default-mode screens, classified so that a screen can retry
 * connection and timeout failures; getMessage() is the text shown to the user.
 */
public class ServiceError {
    public enum ERROR_TYPE {
        ERROR_CONNECTION,
        ERROR_SERVER_TIME_OUT,
        ERROR_SERVER,
        ERROR_UNKNOWN
    }

    private final Throwable cause;
    private final ERROR_TYPE errorType;

    public ServiceError(Throwable cause) {
        this.cause = cause;
        if (cause instanceof SocketTimeoutException) {
            errorType = ERROR_TYPE.ERROR_SERVER_TIME_OUT;
        } else if (cause instanceof HttpException) {
            errorType = ERROR_TYPE.ERROR_SERVER;
        } else if (cause instanceof IOException) {
            errorType = ERROR_TYPE.ERROR_CONNECTION;
        } else {
            errorType = ERROR_TYPE.ERROR_UNKNOWN;
        }
    }

    public ERROR_TYPE getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return new ErrorHandling<Throwable>(cause).getMsgError();
    }
}
