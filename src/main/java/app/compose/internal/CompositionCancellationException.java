package app.compose.internal;

import java.util.concurrent.CancellationException;

public final class CompositionCancellationException extends CancellationException {

    /**
     * Selects which stack trace {@link #fillInStackTrace()} installs.
     */
    public final int kind;

    public CompositionCancellationException(String message, int kind) {
        // Java runs super first, so the fillInStackTrace call from Throwable's constructor still
        // sees kind 0 and installs an empty trace; kind counts from then on.
        super(message);
        this.kind = kind;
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
        super("The coroutine scope left the composition");
        // This default kind, 2, produces an empty stack trace.
        this.kind = 2;
    }
}
