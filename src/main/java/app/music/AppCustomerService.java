/*
 * Immutable set of three customer-support contact strings, with a blank check and with equality,
 * hashing and text form over the same three fields.
 */
package app.music;

public final class AppCustomerService {
    public final String qq;
    public final String wechat;
    public final String email;

    public AppCustomerService() {
        // The no-argument form fills every channel with an empty string rather than null, so the
        // direct hashCode calls on qq and email below do not fail.
        this("", "", "");
    }

    /** True when no contact channel is filled in. */
    public final boolean isEmpty() {
        // The && chain stops at the first channel that has content, so all three must be blank for
        // a true result.
        return StringCheck.StringUtils2.isBlank(qq) && StringCheck.StringUtils2.isBlank(wechat)
                && StringCheck.StringUtils2.isBlank(email);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppCustomerService)) {
            return false;
        }
        AppCustomerService other = (AppCustomerService) o;
        String otherQq = other.qq;
        if (!ChangeCheck.Intrinsics.areEqual(qq, otherQq)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(wechat, other.wechat)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // qq and email are dereferenced directly, so a null in either makes hashCode throw, while
        // wechat goes through the helper.
        int hash = ComposeUpdater.HashHelper.combine(qq.hashCode() * 31, 31, wechat);
        return email.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ComposeUpdater.HashHelper.finishToString(new StringBuilder("AppCustomerService(qq=").append(qq)
                .append(", wechat=").append(wechat).append(", email="), email, ")");
    }

    public AppCustomerService(String qq, String wechat, String email) {
        this.qq = qq;
        this.wechat = wechat;
        this.email = email;
    }
}
