/*
 * Immutable snapshot of remotely supplied app settings: hot keywords, a maintenance switch and
 * text, a notice string, feature flags, banners, a sensitive-word switch and word list, and
 * customer-service contacts. Equality and hashing delegate to each part's own equals and hashCode,
 * including those of AppFlags and AppCustomerService, so two configs match only when every nested
 * value matches.
 */
package app.music;

import java.util.List;

public final class AppRemoteConfig {
    /**
     * The lists are raw types, so their element types are not checked here. Equality and hashing
     * depend on whatever elements the lists hold.
     */
    public final List hotKeywords;
    public final boolean maintenance;
    public final String maintenanceText;
    public final String notice;
    public final AppFlags flags;
    public final List banners;
    public final boolean sensitiveEnabled;
    public final List sensitiveWords;
    public final AppCustomerService customerService;

    public AppRemoteConfig(List hotKeywords, boolean maintenance, String maintenanceText, String notice,
            AppFlags flags, List banners, boolean sensitiveEnabled, List sensitiveWords,
            AppCustomerService customerService) {
        this.hotKeywords = hotKeywords;
        this.maintenance = maintenance;
        this.maintenanceText = maintenanceText;
        this.notice = notice;
        this.flags = flags;
        this.banners = banners;
        this.sensitiveEnabled = sensitiveEnabled;
        this.sensitiveWords = sensitiveWords;
        this.customerService = customerService;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppRemoteConfig)) {
            return false;
        }
        AppRemoteConfig other = (AppRemoteConfig) o;
        Object otherHotKeywords = other.hotKeywords;
        // Every reference field is called directly, so equals throws NullPointerException if any
        // field of this instance is null. Under the List contract, the lists compare element by
        // element in order.
        if (!hotKeywords.equals(otherHotKeywords)) {
            return false;
        }
        if (maintenance != other.maintenance) {
            return false;
        }
        if (!maintenanceText.equals(other.maintenanceText)) {
            return false;
        }
        if (!notice.equals(other.notice)) {
            return false;
        }
        if (!flags.equals(other.flags)) {
            return false;
        }
        if (!banners.equals(other.banners)) {
            return false;
        }
        if (sensitiveEnabled != other.sensitiveEnabled) {
            return false;
        }
        if (!sensitiveWords.equals(other.sensitiveWords)) {
            return false;
        }
        if (!customerService.equals(other.customerService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combineBoolean(hotKeywords.hashCode()
                * 31, 31, maintenance), 31, maintenanceText), 31, notice);
        // From here on, each nested object's hashCode is added and the sum multiplied by 31
        // inline, for example (flags.hashCode() + hash) * 31, instead of going through the helper.
        // As in equals, a null field makes this throw.
        int hash2 = (flags.hashCode() + hash) * 31;
        int hash3 = ComposeUpdater.HashHelper.combineBoolean((banners.hashCode() + hash2) * 31, 31, sensitiveEnabled);
        int hash4 = (sensitiveWords.hashCode() + hash3) * 31;
        return customerService.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        return "AppRemoteConfig(hotKeywords=" + hotKeywords + ", maintenance=" + maintenance + ", maintenanceText="
                + maintenanceText + ", notice=" + notice + ", flags=" + flags + ", banners=" + banners
                + ", sensitiveEnabled=" + sensitiveEnabled + ", sensitiveWords=" + sensitiveWords
                + ", customerService=" + customerService + ")";
    }
}
