/*
 * Builds one block of home-screen entries inside a Compose composition. Each entry pairs a title,
 * a subtitle computed from PlayerUiState, the shared JunColors and one of the stored click
 * callbacks, and all of these are handed to AntiFRpGw_2.AIt. The entries gated by flags.netease,
 * flags.playlist and flags.download appear only when their flag is set. The to-do entry alone is
 * emitted inside a Box layout node tagged "sp_todo". Each callback is wrapped in an IndexedAction
 * that is remembered in the composition and rebuilt only when the callback changes.
 */
package app.playlist;

import collections.CollectionIndexes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import ComposerHolder.EmptyMarkerFactory;
import app.compose.SlotWriter;
import app.font.ui.JunColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.hash.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.music.AppFlags;
import app.music.DownloadStatus;
import app.music.DownloadTask;
import app.music.ListenTodo;
import app.session.ComposeKeys;
import app.player.PlayerUiState;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import app.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import java.util.Iterator;
import java.util.List;

/**
 * Compose invokes this as a two-argument lambda taking the composer and the changed-bits mask, and
 * super(2) records that arity. The fields are captured once at construction and read on every
 * invocation.
 */
public final class HomeScreenContent extends Lambda implements Function2 {
    public final PlayerUiState state;
    public final JunColors colors;
    public final Function0 onLikedSongs;
    public final AppFlags flags;
    public final Function0 onNeteaseLiked;
    public final Function0 onPlaylists;
    public final Function0 onNeteasePlaylists;
    public final Function0 onDownloads;
    public final Function0 onTodos;

    public HomeScreenContent(PlayerUiState state, JunColors colors, Function0 onLikedSongs, AppFlags flags, Function0 onNeteaseLiked, Function0 onPlaylists, Function0 onNeteasePlaylists, Function0 onDownloads, Function0 onTodos) {
        super(2);
        this.state = state;
        this.colors = colors;
        this.onLikedSongs = onLikedSongs;
        this.flags = flags;
        this.onNeteaseLiked = onNeteaseLiked;
        this.onPlaylists = onPlaylists;
        this.onNeteasePlaylists = onNeteasePlaylists;
        this.onDownloads = onDownloads;
        this.onTodos = onTodos;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0-1 of the changed mask are 2 when no input changed. Only then, and only if the
        // composer allows skipping, is the body skipped through skipToGroupEnd. Example: a mask of
        // 2 with getSkipping() true skips, while a mask of 0 or 3 always recomposes.
        if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) ? false : true) {
            PlayerUiState uiState = this.state;
            // str is reused as the subtitle of every entry below, and each section overwrites it
            // before its call. Example: 12 liked songs give "12 首 · 本机".
            String str = uiState.likedSongs.size() + " 首 · 本机";
            composer.startReplaceGroup(-2026646374);
            Function0 action = this.onLikedSongs;
            // The wrapper is rebuilt when composer.changed reports a different callback, or when
            // the slot is still EMPTY on first composition. Otherwise the same IndexedAction
            // instance is reused across recompositions. The same pattern repeats for each entry,
            // with indexes 20 to 25.
            boolean changed2 = composer.changed(action);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == EmptyMarkerFactory.EMPTY) {
                rememberedValue = new IndexedAction(action, 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action2 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("我喜欢的音乐", str, this.colors, action2, composer, 6);
            // This replace group opens even when flags.netease is false, and it must always be
            // closed by the endReplaceGroup after the if, so the group structure is the same
            // whichever way the flag goes.
            composer.startReplaceGroup(-2026645021);
            AppFlags appFlags = this.flags;
            boolean z = appFlags.netease;
            JunColors colors = this.colors;
            if (z) {
                // The subtitle depends only on login state, and the click action is attached in
                // either case.
                if (uiState.neteaseLoggedIn) {
                    str = "网易云 · 红心";
                } else {
                    str = "需登录";
                }
                composer.startReplaceGroup(-2026637727);
                Function0 action3 = this.onNeteaseLiked;
                boolean changed3 = composer.changed(action3);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == EmptyMarkerFactory.EMPTY) {
                    rememberedValue2 = new IndexedAction(action3, 21);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 action4 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("网易云我喜欢", str, colors, action4, composer, 6);
            }
            composer.endReplaceGroup();
            // Box node tagged as the "sp_todo" tutorial target; it holds the to-do entry.
            Modifier tutorialModifier = TestTagKt.testTag(Modifier.Companion, "sp_todo");
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash and the current locals are captured before the node starts and
            // are then written into it below.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifier.materialize(composer, tutorialModifier);
            Function0 defaultKey = ComposeKeys.DEFAULT_KEY;
            // The calls between startReusableNode and endNode must stay balanced. createNode runs
            // only while inserting, and useNode runs when an existing node is reused. After that,
            // the measure policy, locals, hash and modifier are provided in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultKey);
            } else {
                composer.useNode();
            }
            SlotWriter.provide(composer, ComposeKeys.MEASURE_POLICY_KEY, boxMeasurePolicy);
            SlotWriter.provide(composer, ComposeKeys.LOCALS_KEY, currentCompositionLocalScope);
            Function2 hashSetter = ComposeKeys.HASH_KEY;
            // The hash is written only on insertion or when the remembered value differs from the
            // current hash, which avoids a write when nothing changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                HashHelper.update(hashCode, composer, hashCode, hashSetter);
            }
            SlotWriter.provide(composer, ComposeKeys.MODIFIER_KEY, materialize);
            List<ListenTodo> list = uiState.todos;
            // An empty list yields the placeholder text. A non-empty list instead shows the count
            // of entries whose done flag is false.
            if (list.isEmpty()) {
                str = "还没记下想听的";
            } else {
                int i;
                if (list.isEmpty()) {
                    i = 0;
                } else {
                    Iterator<ListenTodo> it = list.iterator();
                    i = 0;
                    while (it.hasNext()) {
                        if (!((ListenTodo) it.next()).done && (i = i + 1) < 0) {
                            CollectionIndexes.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                str = i + " 条待听";
            }
            composer.startReplaceGroup(-28976744);
            Function0 action5 = this.onTodos;
            boolean changed4 = composer.changed(action5);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed4 || rememberedValue3 == EmptyMarkerFactory.EMPTY) {
                rememberedValue3 = new IndexedAction(action5, 22);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action6 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("听歌待办", str, this.colors, action6, composer, 6);
            // Closes the Box node. Only the to-do entry is its child; the entries after this point
            // are emitted outside it.
            composer.endNode();
            composer.startReplaceGroup(-2026624383);
            // This entry is shown only when flags.playlist is set, and its subtitle is the
            // playlist count. Example: 3 playlists give "3 个 · 本机".
            if (appFlags.playlist) {
                str = uiState.playlists.size() + " 个 · 本机";
                composer.startReplaceGroup(-2026621026);
                Function0 action7 = this.onPlaylists;
                boolean changed5 = composer.changed(action7);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed5 || rememberedValue4 == EmptyMarkerFactory.EMPTY) {
                    rememberedValue4 = new IndexedAction(action7, 23);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 action8 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("我的歌单", str, this.colors, action8, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2026618953);
            // This is the second block gated by flags.netease. It follows the same login-dependent
            // subtitle rule and has its own replace group.
            if (appFlags.netease) {
                if (uiState.neteaseLoggedIn) {
                    str = "我的 / 推荐";
                } else {
                    str = "需登录";
                }
                composer.startReplaceGroup(-2026615131);
                Function0 action9 = this.onNeteasePlaylists;
                boolean changed6 = composer.changed(action9);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed6 || rememberedValue5 == EmptyMarkerFactory.EMPTY) {
                    rememberedValue5 = new IndexedAction(action9, 24);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 action10 = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("网易云歌单", str, this.colors, action10, composer, 6);
            }
            composer.endReplaceGroup();
            // The subtitle counts tasks whose status is COMPLETED, with the same overflow guard as
            // the to-do count. Example: statuses COMPLETED, another status, COMPLETED give "2
            // 首已下载", and an empty list gives "0 首已下载".
            if (appFlags.download) {
                List<DownloadTask> list2 = uiState.downloadTasks;
                int i2;
                if (list2 != null && list2.isEmpty()) {
                    i2 = 0;
                } else {
                    i2 = 0;
                    for (DownloadTask downloadTask : list2) {
                        if (downloadTask.status == DownloadStatus.COMPLETED && (i2 = i2 + 1) < 0) {
                            CollectionIndexes.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                String str3 = i2 + " 首已下载";
                composer.startReplaceGroup(-2026608067);
                Function0 action11 = this.onDownloads;
                boolean changed7 = composer.changed(action11);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed7 || rememberedValue6 == EmptyMarkerFactory.EMPTY) {
                    rememberedValue6 = new IndexedAction(action11, 25);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 action12 = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("下载管理", str3, this.colors, action12, composer, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit, as the Function2 contract for a composable body requires.
        return Unit.INSTANCE;
    }
}
