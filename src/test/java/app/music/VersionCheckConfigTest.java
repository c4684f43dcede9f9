/*
 * Tests SongStore.checkAccess with version answers set on an OwnBackendFake for each test.
 * version() wraps the given object under "version" at the stable-channel path, and check() runs
 * checkAccess to completion. The result is a NewVersion carrying UpdateInfo, or one of the
 * UpdateStateMarker values.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The update check: SongStore.checkAccess asks /api/app/version (FetchVersion) and decides. */
public class VersionCheckConfigTest {
    private OwnBackendFake backend;

    @Before
    public void startBackend() throws Exception {
        backend = new OwnBackendFake();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private void version(String json) {
        backend.answer("GET", "/api/app/version?channel=stable", "{\"version\":" + json + "}");
    }

    private static UpdateState check() throws Exception {
        // checkAccess is called as a suspend function from Java, with null as its first argument
        // and the coroutine's continuation passed in by hand.
        Function2<Object, Object, Object> call = (scope, continuation) ->
                SongStore.checkAccess(null, (Continuation) continuation);
        return (UpdateState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void aNewerVersionIsOfferedAndForcedWhenThisBuildIsBelowItsMinimum() throws Exception {
        version("{\"versionCode\":7,\"versionName\":\"1.1\",\"apkUrl\":\"https://a/app.apk\",\"sha256\":\"ab\","
                + "\"size\":10,\"changelog\":\"修复\"}");
        // Without force or minVersionCode, the update is offered but not forced.
        assertEquals(new NewVersion(new UpdateInfo(7, "1.1", "https://a/app.apk", "修复", false, 10L, "ab")), check());

        // 7 is offered as newer while 6 is up to date, so this build's code is 6. A minimum of 7
        // is above it and forces the update, while a minimum of 6 does not.
        version("{\"versionCode\":8,\"versionName\":\"1.2\",\"apkUrl\":\"https://a/app.apk\",\"minVersionCode\":7}");
        assertTrue(((NewVersion) check()).update.force);
        version("{\"versionCode\":8,\"versionName\":\"1.2\",\"apkUrl\":\"https://a/app.apk\",\"force\":true}");
        assertTrue(((NewVersion) check()).update.force);
        version("{\"versionCode\":8,\"versionName\":\"1.2\",\"apkUrl\":\"https://a/app.apk\",\"minVersionCode\":6}");
        assertFalse(((NewVersion) check()).update.force);
    }

    @Test
    public void theSameVersionIsUpToDateAndNoUsableAnswerFails() throws Exception {
        version("{\"versionCode\":6,\"versionName\":\"1.0\",\"apkUrl\":\"https://a/app.apk\"}");
        assertSame(UpdateStateMarker.UP_TO_DATE, check());

        // A version without a download address counts as no answer.
        version("{\"versionCode\":9,\"versionName\":\"2.0\",\"apkUrl\":\" \"}");
        assertSame(UpdateStateMarker.FAILED, check());

        // A body that is not JSON also gives FAILED.
        backend.answer("GET", "/api/app/version?channel=stable", "busy");
        assertSame(UpdateStateMarker.FAILED, check());
    }
}
