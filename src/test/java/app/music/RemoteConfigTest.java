/*
 * Tests FetchAppConfig and FetchNotices against an OwnBackendFake that is started before and
 * closed after each test. Each test sets fixed JSON for an exact GET path. It then runs the job to
 * completion through run() and checks the parsed result: blank entries are dropped, strings
 * trimmed, and missing values defaulted.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Remote config and notices of the app's own backend (FetchAppConfig, FetchNotices). */
public class RemoteConfigTest {
    private OwnBackendFake backend;

    @Before
    public void startBackend() throws Exception {
        backend = new OwnBackendFake();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object run(Function2 block) throws Exception {
        // Blocks the test thread until the suspend block finishes and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void theConfigGivesKeywordsSwitchesBannersWordsAndContacts() throws Exception {
        // Blank keywords, the blank sensitive word, banner b2 with its empty image and the bare 7
        // are all expected to be dropped. The qq value is expected back trimmed to "123".
        backend.answer("GET", "/api/app/config", "{\"code\":0,\"config\":{"
                + "\"hotKeywords\":[\"晴天\",\" \",\"\",\"七里香\"],"
                + "\"maintenance\":true,\"maintenanceText\":\"维护中\",\"notice\":\"你好\","
                + "\"flags\":{\"download\":false,\"register\":false},"
                + "\"banners\":[{\"id\":\"b1\",\"title\":\"T\",\"subtitle\":\"S\",\"image\":\"https://i/1.png\",\"link\":\"https://l\"},"
                + "{\"id\":\"b2\",\"image\":\"\"},7],"
                + "\"sensitiveWords\":[\"a\",\" \"],"
                + "\"customerService\":{\"qq\":\" 123 \",\"email\":\"x@y.z\"}}}");

        AppRemoteConfig config = (AppRemoteConfig) run(new FetchAppConfig(2, null));

        assertEquals(List.of("晴天", "七里香"), config.hotKeywords);
        assertTrue(config.maintenance);
        assertEquals("维护中", config.maintenanceText);
        assertEquals("你好", config.notice);
        // A switch the backend leaves out stays on.
        assertEquals(new AppFlags(false, true, true, false, true, true), config.flags);
        assertEquals(List.of(new AppBanner("b1", "T", "S", "https://i/1.png", "https://l")), config.banners);
        // sensitiveEnabled comes back true although this config never sends it.
        assertTrue(config.sensitiveEnabled);
        assertEquals(List.of("a"), config.sensitiveWords);
        assertEquals(new AppCustomerService("123", "", "x@y.z"), config.customerService);
    }

    @Test
    public void withoutSwitchesEveryFeatureIsOnAndWithoutAConfigThereIsNone() throws Exception {
        // A config with no code field is still accepted.
        backend.answer("GET", "/api/app/config", "{\"config\":{\"sensitiveEnabled\":false}}");
        AppRemoteConfig config = (AppRemoteConfig) run(new FetchAppConfig(2, null));
        assertEquals(new AppFlags(), config.flags);
        assertFalse(config.maintenance);
        assertFalse(config.sensitiveEnabled);
        assertTrue(config.customerService.isEmpty());

        backend.answer("GET", "/api/app/config", "{\"code\":0}");
        // A reply without a config object gives null rather than a default config.
        assertNull(run(new FetchAppConfig(2, null)));
    }

    @Test
    public void noticesAskForTheDeviceAndKeepOnlyThoseWithContent() throws Exception {
        // The path must match exactly, parameter order included. The space in "d 1" is sent as
        // "+", and the username is sent as percent-encoded UTF-8.
        String path = "/api/app/notices?since=3&channel=stable&versionCode=6&deviceKey=d+1&uid=9&username=%E5%B0%8F%E6%98%8E&model=Pixel";
        backend.answer("GET", path, "{\"code\":0,\"data\":{\"notices\":["
                + "{\"id\":4,\"title\":\"\",\"content\":\"新版本\",\"level\":\"warn\",\"created_at\":100,\"daily_limit\":2},"
                + "{\"id\":5,\"title\":\"空\",\"content\":\"  \"}]}}");

        List<?> notices = (List<?>) run(new FetchNotices(3L, "d 1", 9L, "小明", "Pixel", null));

        // Notice 4's empty title becomes the default title, and its missing fields become "".
        // Notice 5 is dropped because its content is only spaces.
        assertEquals(List.of(new AppNotice(4L, "公告", "新版本", "warn", 100L, 2, "", "")), notices);
        // No uid, no device key: those parameters are left out.
        backend.answer("GET", "/api/app/notices?since=0&channel=stable&versionCode=6", "{\"data\":{}}");
        // A data object without notices gives an empty list.
        assertEquals(List.of(), run(new FetchNotices(0L, "", 0L, "", "", null)));
    }
}
