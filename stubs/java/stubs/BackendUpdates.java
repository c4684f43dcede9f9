/*
 * Part of the local stand-in for the servers the app calls (stubs/, for runs and tests only; not app code).
 * The app's own backend (app.music.ApiClient3, host backend.app.example), for what the app asks at its
 * start and in the background: the remote config (maintenance switch, flags), the notices and their
 * read reports, the version check with the update's APK (a small ZIP file of its own, made here), the
 * telemetry upload and the crash upload. It answers "no update, no maintenance, no notices" until a
 * test sets otherwise through the /stub/app/ paths (see stubs/ENDPOINTS.md).
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Answers of the backend stand-in: {@link #answer} gives the status and JSON body, or null for an unknown path. */
final class BackendUpdates {
    /** The version this build of the app has (SongStore.VERSION_CODE): the default answer offers no newer one. */
    static final int CURRENT_VERSION = 6;
    static final String APK_PATH = "/stub/app/JunMusic-update.apk";

    private final byte[] apk = makeApk();
    private Map<String, Object> config;
    private Map<String, Object> version;
    private final List<Object> notices = new ArrayList<>();
    private final List<Object> reads = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private final List<Object> crashes = new ArrayList<>();

    BackendUpdates() {
        reset();
    }

    private synchronized void reset() {
        config = Json.obj("hotKeywords", List.of("晨光", "Lanterns"), "maintenance", false, "maintenanceText", "",
                "notice", "", "flags", Json.obj("download", true, "comments", true, "netease", true,
                        "register", true, "guest", true, "playlist", true),
                "banners", new ArrayList<>(), "sensitiveEnabled", true, "sensitiveWords", new ArrayList<>(),
                "customerService", Json.obj("qq", "", "wechat", "", "email", "support@stub.example"));
        version = Json.obj("versionCode", CURRENT_VERSION, "versionName", "1.0", "changelog", "", "force", false,
                "minVersionCode", 0);
        notices.clear();
        reads.clear();
        events.clear();
        crashes.clear();
    }

    /** The APK's bytes, or null for another path. */
    byte[] file(String path) {
        return APK_PATH.equals(path) ? apk : null;
    }

    /**
     * The answer to METHOD path?query with this body (JSON text or null) on the backend host, as
     * {status, body}; null when the path is not one of these.
     */
    synchronized Object[] answer(String method, String path, Map<String, String> q, String body, String base) {
        Map<String, Object> in = body == null || body.isBlank() ? new LinkedHashMap<>() : asMap(Json.parse(body));
        switch (path) {
            case "/api/app/config":
                return ok(Json.obj("code", 0, "config", config));
            case "/api/app/version":
                return ok(Json.obj("code", 0, "version", versionAnswer(base)));
            case "/api/app/notices":
                return ok(Json.obj("code", 0, "data", Json.obj("notices", noticesSince(parseLong(q.get("since"))))));
            case "/api/app/notice/read":
                reads.add(in);
                return ok(Json.obj("code", 0));
            case "/api/app/telemetry":
                Object batch = in.get("events");
                if (!(batch instanceof List) || !(in.get("signature") instanceof String)) {
                    return new Object[] {400, Json.obj("code", 400, "msg", "events and signature are required")};
                }
                events.addAll((List<?>) batch);
                return ok(Json.obj("code", 0, "accepted", ((List<?>) batch).size()));
            case "/api/app/crash":
                crashes.add(in);
                return ok(Json.obj("code", 0));
            // ---- what a test sets (the stand-in's own paths) ----
            case "/stub/app/config":
                config.putAll(in);
                return ok(Json.obj("code", 0));
            case "/stub/app/version":
                version = new LinkedHashMap<>(in);
                return ok(Json.obj("code", 0));
            case "/stub/app/notices":
                Map<String, Object> notice = new LinkedHashMap<>(in);
                notice.put("id", (long) notices.size() + 1);
                notice.putIfAbsent("created_at", System.currentTimeMillis() / 1000);
                notices.add(notice);
                return ok(Json.obj("code", 0, "id", notice.get("id")));
            case "/stub/app/received":
                return ok(Json.obj("reads", new ArrayList<>(reads), "events", new ArrayList<>(events),
                        "crashes", new ArrayList<>(crashes)));
            case "/stub/app/reset":
                reset();
                return ok(Json.obj("code", 0));
            default:
                return null;
        }
    }

    /** The version entry with the APK's address, size and SHA-256 (a sha256 set by the test stays as set). */
    private Map<String, Object> versionAnswer(String base) {
        Map<String, Object> v = new LinkedHashMap<>(version);
        v.putIfAbsent("apkUrl", base + APK_PATH);
        v.putIfAbsent("size", (long) apk.length);
        v.putIfAbsent("sha256", sha256(apk));
        return v;
    }

    private List<Object> noticesSince(long since) {
        List<Object> out = new ArrayList<>();
        for (Object n : notices) {
            if (parseLong(String.valueOf(((Map<?, ?>) n).get("id"))) > since) out.add(n);
        }
        return out;
    }

    private static Object[] ok(Object body) {
        return new Object[] {200, body};
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? new LinkedHashMap<>((Map<String, Object>) o) : new LinkedHashMap<>();
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The update's package: a ZIP (an APK is one) with a manifest entry and 128 KiB of stored filler,
     * since the app takes nothing under 100 KiB for a package.
     */
    private static byte[] makeApk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                // The manifest goes in as plain text, and the archive holds no signature and no
                // code, so Android's package installer would refuse it. A real update APK differs
                // on both counts: its manifest is binary XML and it must be signed.
                zip.write(("<manifest package=\"com.bellazo.musiccloud\" android:versionCode=\"7\"/>\n").getBytes("UTF-8"));
                zip.closeEntry();
                byte[] filler = new byte[128 * 1024];
                new Random(CURRENT_VERSION).nextBytes(filler);
                ZipEntry entry = new ZipEntry("assets/stub-update.bin");
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(filler.length);
                CRC32 crc = new CRC32();
                crc.update(filler);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(filler);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
