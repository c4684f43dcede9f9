/*
 * Immutable value holding a to-do entry's id, text, done flag and creation time, with equals,
 * hashCode and toString over all four fields.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;

public final class ListenTodo {

    public final long id;



    public final String text;



    public final boolean done;



    public final long createdAt;

    public ListenTodo(long id, String text, boolean done, long createdAt) {
        // text must be non-null and throws at construction otherwise, so equals and hashCode can
        // use it without null checks.
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.done = done;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ListenTodo))
            return false;

        ListenTodo todo = (ListenTodo) other;
        if (id != todo.id)
            return false;

        if (!Intrinsics.areEqual(text, todo.text))
            return false;

        if (done != todo.done)
            return false;

        return createdAt == todo.createdAt;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        // Combines the fields with the usual multiplier of 31, in the order equals compares them,
        // so equal objects always hash alike.
        return ((result * 31 + text.hashCode()) * 31 + Boolean.hashCode(done)) * 31 + Long.hashCode(createdAt);
    }

    @Override
    public final String toString() {
        long todoId = id;
        String todoText = text;
        boolean isDone = done;
        long created = createdAt;
        StringBuilder sb = new StringBuilder();
        sb.append("ListenTodo(id=" + todoId + ", text=" + todoText + ", done=" + isDone + ", createdAt=" + created + ")");
        return sb.toString();
    }
}
