/*
 * Sets the package's install source and debuggable flag through the shadow package manager and
 * checks the list AppIntegrityChecker.collectIssues returns. Each state yields exactly one issue.
 * An unlisted installer alone gives a WARN naming the source. A debuggable build from a listed
 * installer gives only an ERROR, with no installer warning beside it.
 */
package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;

import com.bellazo.musiccloud.JunApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** What the integrity check reports: an installer off the list, a debuggable package. */
@RunWith(RobolectricTestRunner.class)
// JunApp is the manifest's application; named here too because the test class path may not carry the manifest.
@Config(application = JunApp.class)
public class AppIntegrityCheckerTest {

    @Test
    public void anUnlistedInstallerWarnsAndADebuggablePackageIsAnError() {
        JunApp app = (JunApp) RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());

        pm.setInstallSourceInfo(app.getPackageName(), "com.other.store", "com.other.store");
        assertEquals(List.of(new Issue(Level.WARN, "该应用并非从官方应用商店安装（来源：com.other.store），请注意甄别真伪。")),
                AppIntegrityChecker.collectIssues(app));

        pm.setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        // getInternalMutablePackageInfo lets the flag be changed in place, so the next
        // collectIssues call sees the debuggable bit.
        pm.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(List.of(new Issue(Level.ERROR, "检测到此安装包为可调试版本，极可能是被重新打包的篡改包，请勿输入账号密码。")),
                AppIntegrityChecker.collectIssues(app));
    }
}
