package app.music;

/**
 * Contact channels for support, held as final strings.
 */
public final class AppCustomerService {
    public final String qq;
    public final String wechat;
    public final String email;

    /**
     * Defaults every channel to an empty string, so isEmpty is true and hashCode cannot hit a
     * null.
     */
    public AppCustomerService() {
        this("", "", "");
    }

    /** True when no contact channel is filled in. */
    public final boolean isEmpty() {
        return DCG.AFcGYzjgBf_9_2.A_VW(qq) && DCG.AFcGYzjgBf_9_2.A_VW(wechat)
                && DCG.AFcGYzjgBf_9_2.A_VW(email);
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
        if (!D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(qq, otherQq)) {
            return false;
        }
        if (!D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(wechat, other.wechat)) {
            return false;
        }
        if (!D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // qq and email are dereferenced directly, so these two must not be null for hashing.
        int hash = A4HFKgPnk9deO.A3BVP3ueHlRw_2.A4HFKgPnk9deO(qq.hashCode() * 31, 31, wechat);
        return email.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return A4HFKgPnk9deO.A3BVP3ueHlRw_2.AGcnVR5li(new StringBuilder("AppCustomerService(qq=").append(qq)
                .append(", wechat=").append(wechat).append(", email="), email, ")");
    }

    public AppCustomerService(String qq, String wechat, String email) {
        this.qq = qq;
        this.wechat = wechat;
        this.email = email;
    }
}
