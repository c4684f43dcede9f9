/*
 * Immutable description of one spotlight tutorial step: the key of the element it points at, a
 * title and body text, the cutout shape, and whether the bubble sits below the target. equals and
 * hashCode treat two steps with the same values as the same step.
 */
package app.playlist;

public final class SpotlightStep {
    public final String anchorKey;
    public final boolean bubbleBelow;
    public final String body;
    public final Shape shape;
    public final String title;

    public SpotlightStep(String str, String str2, String str3, Shape shape, boolean z) {
        // Only shape is checked for null; the three strings are accepted as given.
        ChangeCheck.Intrinsics.checkNotNullParameter(shape, "shape");
        this.anchorKey = str;
        this.title = str2;
        this.body = str3;
        this.shape = shape;
        this.bubbleBelow = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotlightStep)) {
            return false;
        }
        SpotlightStep spotlightStep = (SpotlightStep) obj;
        String str = spotlightStep.anchorKey;
        if (!ChangeCheck.Intrinsics.areEqual(anchorKey, str)) {
            return false;
        }
        // Strings compare by value and shape by reference, so two distinct shape objects with the
        // same look make the steps unequal.
        if (!ChangeCheck.Intrinsics.areEqual(title, spotlightStep.title) || !ChangeCheck.Intrinsics.areEqual(body, spotlightStep.body) || shape != spotlightStep.shape) {
            return false;
        }
        if (bubbleBelow != spotlightStep.bubbleBelow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls anchorKey.hashCode and shape.hashCode directly, so both must be non-null;
        // title and body are folded in through HashHelper.combine.
        int i = ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(anchorKey.hashCode() * 31, 31, title), 31, body);
        int i1 = (shape.hashCode() + i) * 31;
        return Boolean.hashCode(this.bubbleBelow) + i1;
    }

    @Override
    public final String toString() {
        return "SpotlightStep(anchorKey=" + anchorKey + ", title=" + title + ", body=" + body + ", shape=" + shape
                + ", bubbleBelow=" + bubbleBelow + ")";
    }
}
