/*
 * Holds an immutable pair of a Level and a user-readable message, with value equality: two Issues
 * with the same level and text are equal and hash alike.
 */
package app.integrity;

import ChangeCheck.Intrinsics;

/** 一条检测问题 */
public final class Issue {

    public final Level level;

    /** 用户可读描述 */
    public final String message;

    public Issue(Level level, String message) {
        // Only message is checked for null; level is stored as given.
        Intrinsics.checkNotNullParameter(message, "message");
        this.level = level;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        Object other2 = other;
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof Issue)) {
            return false;
        }
        Issue issue = (Issue) other2;
        Object obj = issue.level;
        Object obj2 = this.level;
        // Levels are compared by reference with != rather than with equals.
        if (obj2 != obj) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, issue.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.level;
        // Combines both fields with the usual 31 multiplier, consistent with equals, which
        // compares the same two fields.
        return this.message.hashCode() + (obj.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Issue(level=" + this.level + ", message=" + this.message + ")";
    }
}
