/*
 * Immutable value holding the five text fields of a banner. Equality, hashing and text form are
 * all built from those same five fields in declaration order, so two banners with equal fields
 * behave as the same key in maps and sets.
 */
package app.music;

public final class AppBanner {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String image;
    public final String link;

    public AppBanner(String id, String title, String subtitle, String image, String link) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppBanner)) {
            return false;
        }
        AppBanner other = (AppBanner) o;
        String otherId = other.id;
        // Each string field is compared through ChangeCheck.Intrinsics.areEqual, and the first
        // mismatch returns false without checking the rest.
        if (!ChangeCheck.Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly here and link on the next line, so hashCode throws
        // NullPointerException if either is null. The middle three fields go through the helper
        // with multiplier 31.
        int hash = ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(id.hashCode()
                * 31, 31, title), 31, subtitle), 31, image);
        return link.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ComposeUpdater.HashHelper.finishToString(new StringBuilder("AppBanner(id=").append(id).append(", title=")
                .append(title).append(", subtitle=").append(subtitle).append(", image=").append(image)
                .append(", link="), link, ")");
    }
}
