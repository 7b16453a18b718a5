/*
 * Sends file batches through a transport, and a gate decides whether each attempt may run.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class RetryingSender implements FileSender {

    public final UploadTransport transport;

    public final RetryGate retryGate;

    public RetryingSender(UploadTransport transport, RetryGate retryGate) {
        this.transport = transport;
        this.retryGate = retryGate;
    }

    /**
     * Wires the gate from a composite strategy built with these fixed settings.
     */
    public static RetryingSender build(UploadTransport transport) {
        CompositeRetryStrategy retryStrategy = new CompositeRetryStrategy(
                new RequestBudget(new TimeWindow(1000L, 8), 0.1),
                new BackoffSchedule(5)
        );
        RetryGate retryGate = new RetryGate(retryStrategy);
        return new RetryingSender(transport, retryGate);
    }

    @Override
    public boolean send(List<File> files) {
        // One timestamp serves both the gate check and the recorded retry, so both use the same
        // instant.
        long now = System.nanoTime();

        if (retryGate.canRetry(now)) {
            if (transport.send(files)) {
                // A success resets the gate, while a failure records a retry at now. The method
                // returns false both when the gate refuses and when the send fails.
                retryGate.reset();
                return true;
            } else {
                retryGate.recordRetry(now);
            }
        }
        return false;
    }
}
