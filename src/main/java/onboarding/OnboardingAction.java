/*
 * Runs one of many small UI callbacks picked by an integer label, casting the three captured
 * objects to whatever types that case needs. The cases handle an update dialog, privacy consent
 * and onboarding progress kept in SharedPreferences, notice read tracking with per-day counts,
 * playlist rename and creation, song selection state, and stepping an index through a list. Each
 * case works by writing Compose state or calling captured Kotlin function objects, and every case
 * except 22 returns Unit. Any throwable raised inside is rethrown unchanged.
 */
package onboarding;

import app.background.AppTaskRunner;
import app.music.ApiClient2;
import app.music.AppNotice;
import app.music.Playlist;
import app.music.Song2;
import app.music.Telemetry;
import app.api.ApiUtils;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.music.UpdateInfo;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.PlaylistItem;
import app.playlist.UpdatePhase;
import app.playlist.ChipComposablesKt;
import app.playlist.GuideStep;
import app.ui.privacy.PrivacyScreens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONObject;

/**
 * Shared body for several small actions; {@code label} selects which one runs
 * and {@code first}, {@code second} and {@code third} hold its captured values.
 */
public final class OnboardingAction extends kotlin.jvm.internal.Lambda
        implements Function0 {
    /**
     * Picks the switch case; any value without its own case, such as 13, 17 or 19, goes to the
     * default branch.
     */
    public final int label;
    /**
     * These hold different types depending on label, so every case casts them, and a wrong pairing
     * fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        try {
            int i = 0;
            int i2 = 1;
            // Every case except 22 returns this, which suits the Unit result a Function0 callback
            // expects.
            kotlin.Unit unit = ApiResult.Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            Object third = this.third;
            // The try around the whole switch sends any throwable, including ClassCastException
            // from a wrong capture, through rethrow without wrapping it.
            switch (this.label) {
                case 8:
                    AppTaskRunner.performTick();
                    UpdatePhase dialogResult = (UpdatePhase) ((MutableState) third).getValue();
                    // While the phase is Downloading nothing runs. Ready and Failed both pass
                    // their file to the callback, and any other phase runs the second callback
                    // instead.
                    boolean cancelled = dialogResult instanceof UpdatePhase.Downloading;
                    if (!cancelled) {
                        Function1 function1 = (Function1) first;
                        if (dialogResult instanceof UpdatePhase.Ready) {
                            function1.invoke(((UpdatePhase.Ready) dialogResult).getFile());
                        } else if (dialogResult instanceof UpdatePhase.Failed) {
                            function1.invoke(((UpdatePhase.Failed) dialogResult).getFile());
                        } else {
                            ((Function0) second).invoke();
                        }
                    }
                    return unit;
                case 9:
                    AppTaskRunner.performTick();
                    Context context = (Context) third;
                    UpdateInfo updateInfo = (UpdateInfo) first;
                    try {
                        // Opens the update link with a VIEW intent. If no activity can handle it,
                        // the throwable goes to PrivacyScreens.failureOf and its return value is
                        // dropped.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateInfo.apkUrl)));


                    } catch (Throwable e) {
                        PrivacyScreens.failureOf(e);
                    }
                    // A forced update never calls the dismiss callback, so the dialog stays up
                    // after the link opens.
                    if (!updateInfo.force) {
                        ((Function0) second).invoke();
                    }
                    return unit;
                case 10:
                    AppTaskRunner.performTick();
                    ((Function1) first).invoke((app.font.ui.ComposeLocals.LayoutStyle) second);
                    ((MutableState) third).setValue(false);
                    return unit;
                case 11:
                    Context context2 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context2, "context");

                    // Mode 0 is Context.MODE_PRIVATE. The consent flag, version 2 and a timestamp
                    // are stored together, and apply() writes them in the background.
                    context2.getSharedPreferences("jun_privacy", i).edit().putBoolean("agreed", true).putInt("version", 2).putLong("agreed_at", System.currentTimeMillis()).apply();


                    // This reads the clock a second time, so the stored timestamp and the state
                    // value can differ by a few milliseconds.
                    long currentTimeMillis = System.currentTimeMillis();
                    MutableLongState clockValue = (MutableLongState) second;
                    clockValue.setLongValue(currentTimeMillis);
                    SharedPreferences sharedPreferences = context2.getSharedPreferences("jun_guide_stats", i);
                    // Counts runs. With no stored value the default 0 becomes 1, and each later
                    // call adds one.
                    sharedPreferences.edit().putInt("runs", sharedPreferences.getInt("runs", i) + i2).apply();


                    ((MutableState) third).setValue(GuideStep.WELCOME);
                    return unit;
                case 12:
                    Context context3 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context3, "context");
                    // Marking the permission prompt as asked comes before the callback and the
                    // step change to SPOTLIGHT.
                    context3.getSharedPreferences("jun_guide", 0).edit().putBoolean("notif_perm_asked_v1", true).apply();
                    ((Function0) second).invoke();
                    ((MutableState) third).setValue(GuideStep.SPOTLIGHT);
                    return unit;
                case 14:
                    Context context4 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context4, "context");
                    SharedPreferences.Editor edit = context4.getSharedPreferences("jun_guide", 0).edit();
                    Boolean bool = Boolean.FALSE;
                    // Clears the done flag and sets the onboarding version to 0, then passes false
                    // to the callback and sets the third state to true.
                    edit.putBoolean("onboarding_done_v1", false).putInt("onboarding_version", 0).apply();


                    ((Function1) second).invoke(bool);
                    ((MutableState) third).setValue(Boolean.TRUE);
                    return unit;
                case 15:
                    ((MutableState) second).setValue(null);
                    ((MutableState) third).setValue((Song2) first);
                    return unit;
                case 16:
                    ((Function1) first).invoke((Song2) second);
                    ((MutableState) third).setValue(null);
                    return unit;
                case 18:
                    Context context5 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context5, "context");
                    AppNotice appNotice = (AppNotice) second;
                    SharedPreferences sharedPreferences2 = context5.getSharedPreferences("jun_notices", 0);
                    long noticeId = appNotice.id;
                    // A notice with no positive daily limit only raises the seen-id high-water
                    // mark in memory and in prefs. A lower or equal id leaves both as they are.
                    if (appNotice.dailyLimit <= 0) {
                        if (noticeId > ApiClient2.maxSeenId) {
                            ApiClient2.maxSeenId = noticeId;


                            context5.getSharedPreferences("jun_notices", 0).edit().putLong("max_seen_id", noticeId).apply();
                        }
                    } else {
                        Object parsed;
                        try {
                            // If the cached JSON is missing or malformed, parsing fails, the guard
                            // sees the failure, and counting starts again from an empty object.
                            parsed = new JSONObject(ApiClient2.dailyCounts);

                        } catch (Throwable e) {
                            parsed = PrivacyScreens.failureOf(e);
                        }
                        if (ApiResult.JsonGuard.exceptionOf(parsed) != null) {
                            parsed = new JSONObject();


                        }
                        JSONObject counts = (JSONObject) parsed;
                        String key = String.valueOf(noticeId);
                        // The day key uses a fixed locale so the stored string has the same format
                        // on every device.
                        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());


                        ChangeCheck.Intrinsics.checkNotNullExpressionValue(today, "format(...)");
                        JSONObject entry = counts.optJSONObject(key);
                        // Counts reset every day. If the entry's day equals today with n 2, it
                        // becomes 3. A missing entry or one from another day restarts at 1.
                        if (entry == null || !ChangeCheck.Intrinsics.areEqual(entry.optString("day"), today)) {
                            i = 0;
                        } else {
                            i = entry.optInt("n", 0);
                        }
                        counts.put(key, new JSONObject().put("day", today).put("n", i + 1));
                        String countsJson = counts.toString();
                        ChangeCheck.Intrinsics.checkNotNullExpressionValue(countsJson, "toString(...)");


                        ApiClient2.dailyCounts = countsJson;
                        sharedPreferences2.edit().putString("daily_counts", ApiClient2.dailyCounts).apply();


                    }
                    // Reached in both limit branches, so every read is recorded whether or not the
                    // notice has a daily limit.
                    Telemetry.recordTiming(noticeId, context5, "read");
                    MutableState mutableState2 = (MutableState) third;
                    // Replaces the list state with whatever insertAt returns for 1 and the current
                    // list, without changing the old list in place.
                    mutableState2.setValue(ApiUtils.CollectionUtils.insertAt(1, (List) mutableState2.getValue()));
                    return unit;
                case 20:
                    Playlist playlist = (Playlist) first;
                    String playlistName = playlist.name;
                    ((MutableState) second).setValue(playlistName);

                    ((MutableState) third).setValue(playlist);
                    return unit;
                case 21:
                    AppTaskRunner.performTick();
                    // Trimming means a name of only spaces counts as empty, so nothing is renamed.
                    String newName = StringCheck.StringUtils.trim((String) ((MutableState) first).getValue()).toString();
                    MutableState editedPlaylist = (MutableState) second;


                    if (newName.length() > 0) {
                        Playlist playlist2 = (Playlist) editedPlaylist.getValue();
                        if (playlist2 != null) {
                            ((Function2) third).invoke(playlist2.id, newName);


                        }
                    }
                    // The edit state is always cleared, so the dialog closes whether or not a
                    // rename happened.
                    editedPlaylist.setValue(null);
                    return unit;
                case 22:
                    // Unlike the other cases, this returns the three current animation values as a
                    // Triple.
                    return new kotlin.Triple(((Animatable) first).getValue(),
                            ((Animatable) second).getValue(),
                            ((Animatable) third).getValue());
                case 23:
                    String accountName = ((PlayerUiState) first).accountName;


                    ((MutableState) second).setValue(accountName);
                    ((MutableState) third).setValue(true);
                    return unit;
                case 24:
                    PlaylistItem playlistItem = (PlaylistItem) second;
                    PlayerViewModel playerViewModel = (PlayerViewModel) first;
                    String itemId = playlistItem.id;
                    // Adds the item by id and name, then runs the completion callback.
                    playerViewModel.addPlaylist(itemId, playlistItem.name);
                    ((Function0) third).invoke();
                    return unit;
                default:
                    AppTaskRunner.performTick();
                    MutableIntState composeDensity = (MutableIntState) third;
                    // Moves the index forward until it reaches the value returned for the list. If
                    // that value is 2 and the index is 1, the index becomes 2, and a later call at
                    // 2 runs the finish callback instead.
                    if (composeDensity.getIntValue() < ApiUtils.CollectionIndexes.lastIndex((List) first)) {
                        composeDensity.setIntValue(composeDensity.getIntValue() + i2);
                    } else {
                        ((Function0) second).invoke();
                    }
                    return unit;
            }
        } catch (Throwable catchable) {
            throw rethrow(catchable);
        }
    }

    public OnboardingAction(Object first, Object second, Object third, int label) {
        // Arity 0 matches the Function0 interface that invoke implements.
        super(0);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so checked exceptions leave invoke
        // without being declared or wrapped. The declared return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
