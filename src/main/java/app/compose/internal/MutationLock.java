/*
 * Holds an atomic pending slot that starts at null and a job created in the constructor. runLocked
 * wraps the lock and block in a LockedBlock with tag 1 and returns whatever the helper given that
 * block and the continuation returns.
 */
package app.compose.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MutationLock {

    public final AtomicReference pending = new AtomicReference(null);
    public final DKAqIW8vU.A4HFKgPnk9deO_2 job;

    public MutationLock() {
        DKAqIW8vU.A4HFKgPnk9deO_2 obj = DKAqIW8vU.A5ZsP1af2Xmdx_2.A2A3();
        this.job = obj;
    }

    public static Object runLocked(MutationLock lock, D5g1KqZeU.A3XLSYs_2 block, D2r.A4HFKgPnk9deO_2 continuation) {
        return DCeeMq4.ASAEbueAloqxekT_2.A5xzq9(new LockedBlock(1, lock, block, null), continuation);
    }
}
