/*
 * Result subtype carrying a failure message, with value equality and hashing on that message
 * alone.
 */
package app.music;

public final class Failure2 extends Result {
    public final String message;

    public Failure2(String message) {
        super();
        // The message is checked before it is assigned, and hashCode relies on it being non-null
        // when it calls message.hashCode().
        ChangeCheck.Intrinsics.checkNotNullParameter((Object)message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failure2)) {
            return false;
        }
        object = (Failure2)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.message, (Object)((Failure2)object).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("Failure(message=");
        winner.append(this.message);
        winner.append(')');
        return winner.toString();
    }
}
