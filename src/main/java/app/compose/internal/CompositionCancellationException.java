package app.compose.internal;

import java.util.concurrent.CancellationException;

public final class CompositionCancellationException extends CancellationException {

    /**
     * Selects which stack trace {@link #fillInStackTrace()} installs.
     */
    public final int kind;

    public CompositionCancellationException(String message, int kind) {
        // Assigned before super: the Throwable constructor calls fillInStackTrace, which reads it.
        this.kind = kind;
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 3: {
                this.setStackTrace(AcQMMCXYbcDG9.A2A3_2.A3XLSYs);
                break;
            }
            case 4: {
                this.setStackTrace(AntiFRpGw.AFcGYzjgBf_9_2.A3BVP3ueHlRw);
                break;
            }
            default: {
                // Any other kind gets an empty trace.
                this.setStackTrace(new StackTraceElement[0]);
                break;
            }
        }

        return this;
    }

    public CompositionCancellationException() {
        // This default kind, 2, produces an empty stack trace.
        this.kind = 2;
        super("The coroutine scope left the composition");
    }
}
