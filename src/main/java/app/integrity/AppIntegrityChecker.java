/*
 * Runs three independent self-checks on the running app (installer source, the debuggable flag,
 * and a signing-certificate SHA-256 comparison) and turns each failed check into an Issue with a
 * Level. Each platform call is wrapped so that a thrown Throwable becomes a Failure value, which
 * is then read as null, so a lookup error affects only its own check and never aborts the others.
 * getSignatureDigest supplies the hex digest through ByteHexFormatter. logIssues calls
 * collectIssues and writes every Issue to logcat, falling back to an empty list if collection
 * itself throws.
 */
package app.integrity;

import kotlin.Result.Failure;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import ChangeCheck.Intrinsics;

import StringCheck.StringUtils2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import com.bellazo.musiccloud.JunApp;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 应用完整性检测。
 *
 * <p>检测项：
 * <ul>
 *   <li>安装来源非官方商店/开发者分发</li>
 *   <li>debuggable 被打开</li>
 *   <li>签名 SHA-256 与期望值不符（期望值为空时跳过）</li>
 * </ul>
 */
public abstract class AppIntegrityChecker {

    /** 主流官方/可信应用商店包名白名单 */
    public static final Set<String> INSTALLER_WHITELIST = SetsKt.setOf(
            new String[]{
                    "com.android.vending",                    // Google Play
                    "com.google.android.packageinstaller",    // 系统包安装器
                    "com.android.packageinstaller",
                    "com.samsung.android.appstore",           // Galaxy Store
                    "com.huawei.appmarket",                   // 华为应用市场
                    "com.xiaomi.market",                      // 小米商店
                    "com.oppo.market",                        // OPPO 商店
                    "com.bbk.appstore",                       // vivo 商店
                    "com.meizu.mstore",                       // 魅族商店
            }
    );

    /** 收集所有完整性/安全提示，每条附带级别。 */
    public static ArrayList collectIssues(JunApp app) {
        // Issues are appended in a fixed order: the installer warning, then the debuggable error,
        // then the signature error.
        ArrayList result = new ArrayList();

        Object installerResult;
        try {
            // On API 30 and above getInstallSourceInfo is used because getInstallerPackageName is
            // deprecated there; either call can yield null when no installer is recorded.
            installerResult = Build.VERSION.SDK_INT >= 30
                    ? app.getPackageManager().getInstallSourceInfo(app.getPackageName()).getInstallingPackageName()
                    : app.getPackageManager().getInstallerPackageName(app.getPackageName());
        } catch (Throwable th) {
            // Any Throwable, including NameNotFoundException, is captured as a Failure instead of
            // propagating.
            installerResult = ResultHandler.PrivacyScreens.failureOf(th);
        }
        // A Failure becomes null, so a failed lookup is treated the same as an unrecorded
        // installer.
        String installerPackage = (String) (installerResult instanceof Failure ? null : installerResult);
        // The source is trusted if the installer is in the whitelist or equals the app's own
        // package name. For example, "com.xiaomi.market" passes, while null matches neither and so
        // produces a warning.
        boolean fromTrustedSource =
                CollectionsKt.contains((Iterable) INSTALLER_WHITELIST, (Object) installerPackage)
                        || Intrinsics.areEqual(installerPackage, app.getPackageName());
        if (!fromTrustedSource) {
            Level level = Level.WARN;
            // A null installer is reported with the label 未知 instead of the text null.
            String sourceLabel = installerPackage == null ? "未知" : installerPackage;
            result.add(new Issue(
                    level,
                    ComposeUpdater.HashHelper.concat(
                            "该应用并非从官方应用商店安装（来源：", sourceLabel, "），请注意甄别真伪。")));
        }

        Object appInfoResult;
        try {
            // Flags 0 requests no extra data, since only ApplicationInfo.flags is read.
            appInfoResult = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0);
        } catch (Throwable th2) {
            appInfoResult = ResultHandler.PrivacyScreens.failureOf(th2);
        }
        ApplicationInfo ai = (ApplicationInfo) (appInfoResult instanceof Failure ? null : appInfoResult);
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE. A null ai from a failed lookup skips
        // this check rather than reporting it, and a hit is ERROR level, unlike the installer
        // WARN.
        if (ai != null && (ai.flags & 2) != 0) {
            result.add(new Issue(
                    Level.ERROR,
                    "检测到此安装包为可调试版本，极可能是被重新打包的篡改包，请勿输入账号密码。"));
        }

        // The whole signature comparison is gated on the expected-digest literal not being blank,
        // as the class doc describes.
        if (!StringUtils2.isBlank("")) {
            Object sigResult;
            try {
                // getSignatureDigest returns null when no signer is found; that result and any
                // thrown exception both end up as a null digest.
                sigResult = getSignatureDigest(app);
            } catch (Throwable th3) {
                sigResult = ResultHandler.PrivacyScreens.failureOf(th3);
            }
            String digest = (String) (sigResult instanceof Failure ? null : sigResult);
            // A null digest never raises an issue. Otherwise the comparison ignores case, so
            // uppercase and lowercase hex compare equal.
            if (digest != null && !digest.equalsIgnoreCase("")) {
                result.add(new Issue(
                        Level.ERROR,
                        "应用签名与官方不符，可能是被重签名的仿冒包，请勿输入账号密码。"));
            }
        }

        // An empty list means no check fired.
        return result;
    }

    /**
     * 返回当前安装包的签名 SHA-256 的小写十六进制串；取不到签名时返回 null。
     */
    public static String getSignatureDigest(JunApp app) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        PackageManager pm = app.getPackageManager();
        // On API 28 and above GET_SIGNING_CERTIFICATES fills signingInfo; on older versions
        // GET_SIGNATURES fills signatures. An unknown package makes this throw
        // NameNotFoundException.
        PackageInfo info = pm.getPackageInfo(
                app.getPackageName(),
                Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);

        Signature signature = null;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo != null) {
                // Only the current APK content signers are read, and just the first one is hashed,
                // so an APK with several signers is identified by signers[0] alone.
                Signature[] signers = signingInfo.getApkContentsSigners();
                if (signers != null && signers.length != 0) {
                    signature = signers[0];
                }
            }
        } else {
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length != 0) {
                signature = signatures[0];
            }
        }
        if (signature == null) {
            // With no certificate available, null is returned, and collectIssues then raises no
            // signature issue.
            return null;
        }

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The encoded certificate bytes are hashed to 32 bytes.
        byte[] bytes = digest.digest(signature.toByteArray());
        Intrinsics.checkNotNullExpressionValue(bytes, "digest(...)");
        // The bytes are joined with an empty separator, prefix and postfix and no limit (-1), each
        // byte mapped through ByteHexFormatter. The 32 bytes give a 64-character lowercase hex
        // string.
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", ByteHexFormatter.INSTANCE);
    }

    /** 把检测结果以 logcat 形式输出。 */
    public static void logIssues(JunApp app) {
        Object result;
        try {
            // collectIssues already guards each of its checks; this wrapper also catches anything
            // thrown outside them.
            result = collectIssues(app);
        } catch (Throwable th) {
            result = ResultHandler.PrivacyScreens.failureOf(th);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (result instanceof Failure) {
            // When collection fails, nothing is logged at all.
            result = emptyList;
        }
        Iterator it = ((List) result).iterator();
        while (it.hasNext()) {
            Issue issue = (Issue) it.next();
            // Every issue is written under the tag AppIntegrity with Log.w, whatever its level.
            // The level's string form is shown in brackets before the message.
            Log.w("AppIntegrity", "[" + issue.level + "] " + issue.message);
        }
    }
}
