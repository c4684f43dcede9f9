/*
 * Runs one of ten bodies from a single invoke(Object), chosen by the label fixed at construction
 * (cases 0 to 8 plus a default for any other label), against up to five captured values. All three
 * constructors call super(1) and store the captures. The first fixes label at 3, and the other two
 * take label as an argument, differing only in parameter order and the declared type of one
 * parameter. invoke copies the captures into locals, then casts each to the type its branch
 * expects, so a caller must pair each label with captures of matching types or a
 * ClassCastException follows. Most branches return Unit.INSTANCE after their side effects; cases 0
 * and 3 instead return a SuspendedResult wrapping the object they prepared.
 */
package app.guide;

import app.audio.effects.AuthResult;
import app.audio.effects.Dimension;
import app.audio.effects.InkBounds;
import app.audio.effects.InkNode;

import androidx.compose.runtime.Composer;
import cursor.TargetHolder;

import ComposerHolder.ComposeDensity;
import androidx.compose.runtime.MutableState;
import ComposerHolder.PlayStats;
import ComposerHolder.TimeSource;

import selection.SelectionSet;

import AnimationCore.AnimationSpecs;
import AnimationCore.PainterHook;
import AnimationCore.Shader;

import app.session.DrawScope;

import ProviderKeys.LocalDensityKey;
import ProviderKeys.ProviderValue;

import RecomposeHolder.PackedPair;

import playlist.AuthSuccess;
import playlist.ChipRecomposer;

import ApiResult.Unit;

import app.music.Song2;

import app.player.PlayerViewModel;

import app.playlist.ButtonLambda;
import app.playlist.ButtonSpecs;
import app.playlist.ItemsLambda;
import app.playlist.ListItemLambda;
import app.playlist.ListItemLookup;
import app.playlist.PlaylistSectionLambda;
import app.playlist.SectionContent;
import app.playlist.SuspendClickLambda;

import util.lazy.TextOffset;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.crypto.tink.shaded.protobuf.MathUtils;

import java.util.LinkedHashMap;
import java.util.List;

// One lambda class shared by several call sites; label selects which body runs.
public final class GuideLambda extends ChangeCheck.ContinuationBase implements ComposeFunctions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls through to the default branch.
     */
    public final int label;
    /**
     * The five captures hold different types for each label and are final, so each branch casts
     * them itself and they never change after construction.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Fixes label to 3, so invoke attaches the given view, and places each argument in the slot
     * that branch reads.
     */
    public GuideLambda(AuthSuccess success, ComposeFunctions.Action onDismiss, ChipRecomposer wm, String key, overlay.Listener service) {
        super(1);
        this.label = 3;
        this.captured0 = success;
        this.captured1 = onDismiss;
        this.captured2 = wm;
        this.captured3 = key;
        this.captured4 = service;
    }

    @Override
    public final Object invoke(Object snackbar) {
        ProviderValue sizeValue;
        // Shared return value for every branch that works only by side effect.
        Unit unit = Unit.INSTANCE;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        switch (this.label) {
            case 0:
                // Registers a handle under key. It builds a state over the captured MutableState
                // and stores an entry in the registry, then replays any pending result and any
                // bundle-saved value before storing a restore callback on the captured item.
                PlayStats stats = (PlayStats) snackbar;
                PlayerState state = new PlayerState(0, (MutableState) captured4);
                ComposeUpdater.HandleRegistry registry = (ComposeUpdater.HandleRegistry) captured1;
                // Calling getClass on a null registry throws NullPointerException here, before any
                // state is touched.
                registry.getClass();
                java.lang.String key = (java.lang.String) captured3;
                ChangeCheck.Intrinsics.checkNotNullParameter(key, "key");
                Dp.AnimationDuration coder = (Dp.AnimationDuration) captured2;
                // If checkKey throws, the put below never runs, so a rejected key leaves the
                // handles map unchanged.
                registry.checkKey(key);
                HandleStore.HandleEntry entry = new HandleStore.HandleEntry(state, coder);
                registry.handles.put(key, entry);
                LinkedHashMap pendingResults = registry.pending;
                // A pending result is consumed once: it is removed before restore, so a later
                // registration under the same key does not replay it.
                if (pendingResults.containsKey(key)) {
                    java.lang.Object pending = pendingResults.get(key);
                    pendingResults.remove(key);
                    state.restore(pending);
                }
                // The saved bundle is consumed the same way, and when both a pending result and a
                // bundle entry exist, this restore runs second; the value is rebuilt through
                // coder.valueAt from the stored value and index.
                final Bundle bundle = registry.savedState;
                final HandleStore.RestoreInfo info = (HandleStore.RestoreInfo) Offsets.OffsetFactory.fromBundle(key, bundle);
                if (info != null) {
                    bundle.remove(key);
                    state.restore(coder.valueAt(info.value, info.index));
                }
                // The callback carries the registry, key and coder, and is stored on the item that
                // this branch returns.
                final HandleStore.RestoreCallback callback = new HandleStore.RestoreCallback(registry, key, coder, 1);
                PlaylistItem item = (PlaylistItem) captured0;
                item.handler = callback;
                return new SuspendedResult(0, item);

            case 1:
                // Draws a vertical stroke at the start of the captured range whenever the captured
                // animation value is nonzero; save is called first, so it runs even when nothing
                // is drawn.
                DrawScope draw = (DrawScope) snackbar;
                draw.save();
                float alpha = ((Composer) captured0).animation.value();
                // An alpha of exactly 0 skips all lookup and paint work.
                if (alpha != 0.0f) {
                    PackedPair range = (PackedPair) captured3;
                    int seqStart = TextOffset.START;
                    // The range holds two ints in one long, and the high 32 bits are the start;
                    // for example, (5L << 32) | 9 yields 5.
                    int startInRange = (int) (range.value >> 32);
                    // The start is mapped through the captured mapper before it indexes the bounds
                    // table.
                    int visualContent = ((RecomposeHolder.IndexMapper) captured1).map(startInRange);
                    InkBounds metrics = ((InkNode) captured2).getBounds();
                    Geometry.HitResult element;
                    // Without bounds the rect is all zeros, so the stroke is drawn at x equal to
                    // half its width, from y 0 to y 0.
                    if (metrics != null) {
                        element = metrics.table.rectAt(visualContent);
                    } else {
                        element = new Geometry.HitResult(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float lineWidth = draw.sizeOf(Dimension.STROKE_WIDTH);
                    // Half the stroke width is the inset that keeps a stroke centred on x from
                    // spilling past either edge.
                    float halfWidth = lineWidth / 2;
                    float left = element.left;
                    float rawX = left + halfWidth;
                    app.text.font.DrawContext nativeCanvas = draw.context;
                    float width = Geometry.SizeUtils.width(nativeCanvas.size());
                    // Example: width 100, stroke 4 and left 99 give rawX 101, clamped to 98; left
                    // -3 gives rawX -1, clamped to 2.
                    float maxX = width - halfWidth;
                    // Keeps the whole stroke inside the canvas width.
                    float clampedX = MathUtils.min(MathUtils.max(rawX, halfWidth), maxX);
                    // Both endpoints share the clamped x, so the line runs straight down from the
                    // rect's top to its bottom.
                    long topPoint = Offsets.OffsetFactory.pack(clampedX, element.top);
                    long bottomPoint = Offsets.OffsetFactory.pack(clampedX, element.bottom);
                    AnimationCore.Canvas paintBrush = nativeCanvas.canvasHolder.canvas;
                    AnimationCore.StrokeStyle strokeStyle = nativeCanvas.style;
                    // The stroke style is created once and cached on the draw context for reuse;
                    // setStyle(1) is applied only when it is created.
                    if (strokeStyle == null) {
                        AnimationCore.StrokeStyle nativeStyle = AnimationSpecs.createStrokeStyle();
                        nativeStyle.setStyle(1);
                        strokeStyle = nativeStyle;
                        nativeCanvas.style = strokeStyle;
                    }
                    PainterHook painter = (PainterHook) captured4;
                    // When a painter hook is present, it handles alpha for the current canvas
                    // size. Otherwise the paint's 0 to 255 alpha is scaled (128 reads as about
                    // 0.502) and written only when it differs.
                    if (painter != null) {
                        long size = nativeCanvas.size();
                        painter.apply(alpha, size, strokeStyle);
                    } else {
                        float currentAlpha = ((Paint) strokeStyle.paint).getAlpha() / 255.0f;
                        if (currentAlpha != alpha) {
                            strokeStyle.setAlpha(alpha);
                        }
                    }
                    // Because the cached style may carry settings from earlier use, each property
                    // from here on is reset only when it differs: no shader, cap 3, the computed
                    // width, miter 4, join 0, blend mode 0, no color filter and filter quality 1.
                    Shader shader = (Shader) strokeStyle.shader;
                    if (!ChangeCheck.Intrinsics.areEqual(shader, null)) {
                        strokeStyle.setShader(null);
                    }
                    int strokeCap = strokeStyle.cap;
                    if (!AnimationSpecs.sameCap(strokeCap, 3)) {
                        strokeStyle.setCap(3);
                    }
                    if (((Paint) strokeStyle.paint).getStrokeWidth() != lineWidth) {
                        strokeStyle.setStrokeWidth(lineWidth);
                    }
                    if (((Paint) strokeStyle.paint).getStrokeMiter() != 4.0f) {
                        ((Paint) strokeStyle.paint).setStrokeMiter(4.0f);
                    }
                    int lineJoin = strokeStyle.getJoin();
                    if (!AnimationSpecs.sameJoin(lineJoin, 0)) {
                        strokeStyle.setJoin(0);
                    }
                    int blendMode = strokeStyle.getBlendMode();
                    if (!AnimationSpecs.sameBlendMode(blendMode, 0)) {
                        strokeStyle.setBlendMode(0);
                    }
                    AnimationCore.ColorFilter colorFilter = (AnimationCore.ColorFilter) strokeStyle.colorFilter;
                    if (!ChangeCheck.Intrinsics.areEqual(colorFilter, null)) {
                        strokeStyle.setColorFilter(null);
                    }
                    // Filter quality is read back from the bitmap-filter flag as 1 or 0 before the
                    // comparison.
                    int filterQuality = ((Paint) strokeStyle.paint).isFilterBitmap() ? 1 : 0;
                    if (!AnimationSpecs.sameFilterQuality(filterQuality, 1)) {
                        strokeStyle.setFilterQuality(1);
                    }
                    paintBrush.drawAt(topPoint, bottomPoint, strokeStyle);
                }
                return unit;

            case 2:
                // Copies four captures into the target holder, then fills first, second and the
                // resolved density value from the snapshot pair; a null pair sets all three to
                // null rather than leaving older values.
                TargetHolder holder = (TargetHolder) snackbar;
                cursor.SnapshotPair pair = ((cursor.SnapshotHolder) captured1).snapshot;
                holder.packed = (PackedPair) captured0;
                holder.indexHolder = (RecomposeHolder.IndexHolder) captured3;
                holder.model = (LoudnessModel) captured2;
                holder.authResult = (AuthResult) captured4;
                holder.first = pair != null ? pair.first : null;
                holder.second = pair != null ? pair.second : null;
                if (pair != null) {
                    sizeValue = (ProviderValue) app.session.SemanticsOwner.resolve(pair, LocalDensityKey.INSTANCE);
                } else {
                    sizeValue = null;
                }
                holder.provided = sizeValue;
                return unit;

            case 3:
                // Adds the captured view to its own window manager with its stored layout params,
                // and only then passes it the dismiss action, recomposer, key and listener.
                PlayStats stats2 = (PlayStats) snackbar;
                AuthSuccess view = (AuthSuccess) captured0;
                WindowManager.LayoutParams params = view.layoutParams;
                view.windowManager.addView(view, params);
                java.lang.String key2 = (java.lang.String) captured3;
                overlay.Listener service2 = (overlay.Listener) captured4;
                view.attach((ComposeFunctions.Action) captured1, (ChipRecomposer) captured2, key2, service2);
                return new SuspendedResult(8, view);

            case 4:
                // Takes whether the guide finished, marks onboarding done, records run stats, then
                // passes -1 to the captured callback and runs the captured action.
                int completed = ((Boolean) snackbar).booleanValue() ? 1 : 0;
                Context context = (Context) captured0;
                app.ui.privacy.PrivacyScreens.markOnboardingDone(context);
                // A finished run records Integer.MAX_VALUE as its step count; an unfinished one
                // uses the captured density's roundToPx result.
                int completeCount = completed != 0 ? Integer.MAX_VALUE : ((ComposeDensity) captured2).roundToPx();
                TimeSource clock = (TimeSource) captured4;
                long now = System.currentTimeMillis();
                long duration = now - clock.startMillis();
                // Clamped at zero so a start time later than now stores 0 instead of a negative
                // duration.
                long safeDuration = MathUtils.maxLong(duration, 0L);
                // All values go through one editor, and apply writes them asynchronously. Both
                // totals read their stored value (default 0) and add 1 only for a finished run;
                // for example, completed goes from 4 to 5 on success and stays at 4 otherwise.
                context.getSharedPreferences("jun_guide_stats", 0).edit().putInt("last_steps", completeCount).putBoolean("last_completed", completed != 0).putLong("last_ms", safeDuration).putInt("total_steps", context.getSharedPreferences("jun_guide_stats", 0).getInt("total_steps", 0) + completed).putInt("completed", context.getSharedPreferences("jun_guide_stats", 0).getInt("completed", 0) + completed).apply();
                Integer minusOne = -1;
                ((ComposeFunctions.Function1) captured1).invoke(minusOne);
                ((ComposeFunctions.Action) captured3).invoke();
                return unit;

            case 5:
                // Acts only when the download flag is on. Without a confirmed download path it
                // stores the song in one state and sets the other to true instead of downloading;
                // otherwise it starts the save job right away.
                Song2 song = (Song2) snackbar;
                ChangeCheck.Intrinsics.checkNotNullParameter(song, "song");
                app.music.AppFlags settings = ((app.music.AppFlags) captured0);
                if (settings.download) {
                    app.player.PlayerUiState prefs = ((app.player.PlayerUiState) captured1);
                    if (!prefs.downloadPathConfirmed) {
                        ((MutableState) captured4).setValue(song);
                        Boolean trueValue = Boolean.TRUE;
                        ((MutableState) captured2).setValue(trueValue);
                    } else {
                        PlayerViewModel vm = ((PlayerViewModel) captured3);
                        playback.PlaybackStore downloader = vm.getStore();
                        downloader.getClass();
                        // The timestamp is taken when the song is handled, before the job is
                        // launched on the store's scope.
                        long timestamp = System.currentTimeMillis();
                        Application context2 = downloader.application;
                        playback.RemoveLambda saveLambda = new playback.RemoveLambda(timestamp, song, downloader, null, context2);
                        ScopeData.Launcher.launch(downloader.callback, null, 0, saveLambda, 3);
                    }
                }
                return unit;

            case 6:
                // Builds the list: two fixed button rows, then each non-empty playlist section as
                // a header plus one row per playlist, and a single empty hint only when both lists
                // are empty.
                app.ui.text.LazyListScope scope = (app.ui.text.LazyListScope) snackbar;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ComposeFunctions.Action action = (ComposeFunctions.Action) captured3;
                app.font.ui.AppColors colors = (app.font.ui.AppColors) captured1;
                ButtonLambda headerItem = new ButtonLambda(0, colors, action);
                app.ui.text.LazyListScope.item(scope, new ButtonIcons.ComposableLambda(1407779935, headerItem, true));
                ComposeFunctions.Action syncAction = (ComposeFunctions.Action) captured2;
                ButtonLambda syncItem = new ButtonLambda(1, colors, syncAction);
                app.ui.text.LazyListScope.item(scope, new ButtonIcons.ComposableLambda(548616790, syncItem, true));
                app.player.PlayerUiState playlistState = (app.player.PlayerUiState) captured0;
                boolean empty = playlistState.neteaseMyPlaylists.isEmpty();
                List myPlaylists = playlistState.neteaseMyPlaylists;
                ComposeFunctions.Function2 handleNeteasePlaylistClick = (ComposeFunctions.Function2) captured4;
                if (!empty) {
                    PlaylistSectionLambda titleHeader = new PlaylistSectionLambda(colors, 1);
                    app.ui.text.LazyListScope.item(scope, new ButtonIcons.ComposableLambda(454605178, titleHeader, true));
                    int secList = myPlaylists.size();
                    // Two lookups over the same list fill the key and content type slots of items;
                    // the second section builds its own pair over its list.
                    ListItemLookup neteasePlaylistKey = new ListItemLookup(14, myPlaylists);
                    ListItemLookup neteasePlaylistContentType = new ListItemLookup(15, myPlaylists);
                    // Both sections share the captured click handler, and each row count comes
                    // from the size of its own list.
                    SectionContent playlistRow = new SectionContent(myPlaylists, colors, handleNeteasePlaylistClick, 2);
                    scope.items(secList, neteasePlaylistKey, neteasePlaylistContentType, new ButtonIcons.ComposableLambda(-632812321, playlistRow, true));
                }
                List recPlaylists = playlistState.neteaseRecPlaylists;
                if (!recPlaylists.isEmpty()) {
                    PlaylistSectionLambda titleHeader2 = new PlaylistSectionLambda(colors, 2);
                    app.ui.text.LazyListScope.item(scope, new ButtonIcons.ComposableLambda(-624290639, titleHeader2, true));
                    int nativeSongList = recPlaylists.size();
                    ListItemLookup neteasePlaylistKey2 = new ListItemLookup(16, recPlaylists);
                    ListItemLookup neteasePlaylistContentType2 = new ListItemLookup(17, recPlaylists);
                    SectionContent playlistRow2 = new SectionContent(recPlaylists, colors, handleNeteasePlaylistClick, 3);
                    scope.items(nativeSongList, neteasePlaylistKey2, neteasePlaylistContentType2, new ButtonIcons.ComposableLambda(-632812321, playlistRow2, true));
                }
                if (myPlaylists.isEmpty() && recPlaylists.isEmpty()) {
                    PlaylistSectionLambda emptyHint = new PlaylistSectionLambda(colors, 3);
                    app.ui.text.LazyListScope.item(scope, new ButtonIcons.ComposableLambda(1514549234, emptyHint, true));
                }
                return unit;

            case 7:
                // Hands the pressed flag, both animated views, and the back and refresh actions to
                // a suspend lambda launched on the captured scope; invoke returns without waiting
                // for it.
                boolean pressed = ((Boolean) snackbar).booleanValue();
                ComposeFunctions.Action refreshAction = (ComposeFunctions.Action) captured4;
                app.compose.internal.AnimatedView backView = (app.compose.internal.AnimatedView) captured3;
                app.compose.internal.AnimatedView forwardView = (app.compose.internal.AnimatedView) captured1;
                ComposeFunctions.Action onBack2 = (ComposeFunctions.Action) captured2;
                SuspendClickLambda suspendLambda = new SuspendClickLambda(forwardView, backView, pressed, onBack2, refreshAction, null);
                ScopeData.Launcher.launch((coroutines.CoroutineScope) captured0, null, 0, suspendLambda, 3);
                return unit;

            case 8:
                // Adds one row per song. The key slot is left null and the lookup goes in the
                // content type slot, unlike the other list branches, which fill both.
                app.ui.text.LazyListScope scope2 = (app.ui.text.LazyListScope) snackbar;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope2, "$this$LazyColumn");
                List songs = (List) captured0;
                int songCount = songs.size();
                ListItemLookup songKey = new ListItemLookup(26, songs);
                PlayerViewModel vm2 = (PlayerViewModel) captured1;
                SelectionSet selection = (SelectionSet) captured3;
                MutableState selectedSongs = (MutableState) captured4;
                app.font.ui.AppColors colors2 = (app.font.ui.AppColors) captured2;
                ItemsLambda songItem = new ItemsLambda(songs, vm2, selection, selectedSongs, colors2);
                scope2.items(songCount, null, songKey, new ButtonIcons.ComposableLambda(-632812321, songItem, true));
                return unit;

            default:
                // Handles any label other than 0 to 8: a fixed item, then one row per entry with
                // key and content type lookups, then a second fixed item, so the rows sit between
                // the two.
                app.ui.text.LazyListScope scope3 = (app.ui.text.LazyListScope) snackbar;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope3, "$this$LazyColumn");
                app.ui.text.LazyListScope.item(scope3, ButtonSpecs.buttonSpec);
                List items = (List) captured0;
                int itemsList = items.size();
                ListItemLambda itemKey = new ListItemLambda(5, items);
                ListItemLambda itemContentType = new ListItemLambda(6, items);
                app.font.ui.AppColors colors3 = (app.font.ui.AppColors) captured1;
                ComposeFunctions.Function1 handleClick = (ComposeFunctions.Function1) captured3;
                ComposeFunctions.Function1 handleRecommendClick = (ComposeFunctions.Function1) captured2;
                ComposeFunctions.Function1 addToList = (ComposeFunctions.Function1) captured4;
                ItemsLambda item2 = new ItemsLambda(items, colors3, handleClick, handleRecommendClick, addToList);
                scope3.items(itemsList, itemKey, itemContentType, new ButtonIcons.ComposableLambda(-632812321, item2, true));
                app.ui.text.LazyListScope.item(scope3, ButtonSpecs.buttonPressedSpec);
                return unit;
        }
    }

    /**
     * Stores label as given. Arguments arrive in slot order 0, 1, 3, 4, 2, and the fourth is typed
     * MutableState, which affects only overload resolution because both constructors set the same
     * fields.
     */
    public GuideLambda(Object captured0, Object captured1, Object captured3, MutableState captured4, Object captured2, int label) {
        super(1);
        this.label = label;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured2 = captured2;
    }

    /**
     * Arguments arrive in slot order 0, 1, 3, 2, 4, so a caller must pass them in that order
     * rather than by slot number.
     */
    public GuideLambda(Object captured0, Object captured1, Object captured3, Object captured2, Object captured4, int label) {
        super(1);
        this.label = label;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
    }
}
