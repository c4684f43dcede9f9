/*
 * Implements a Kotlin Function1 whose behaviour is chosen by the index field in a switch inside
 * invoke, with 30 shared static instances, one for each index from 0 to 29. The branches fall into
 * groups: string keys built from artists, albums, playlists, songs and playlist items; Compose
 * callbacks for semantics, graphics layers and canvas drawing; small numeric conversions; and
 * equalizer setters. Each equalizer setter reads the current EqualizerState from
 * EqualizerStore.state and writes a changed copy back. Most of them also push band levels through
 * EqualizerStore and persist the setting to EqualizerStore.preferences when that is non-null. The
 * instances hold no mutable state of their own, so everything shared lives in EqualizerStore.
 */
package app.playlist;

import android.content.SharedPreferences;

import AnimationCore.AnimationSpecs;
import AnimationCore.ColorUtils;
import Dimensions.SizeUtils;
import RecomposeHolder.ComposeRuntime;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.animation.GraphicsLayer;
import app.audio.AnchorComparator;
import app.audio.EqBand;
import app.audio.CurveSliderMode;
import app.audio.EqAnchor;
import app.audio.EqualizerState;
import app.audio.EqualizerStore;
import app.brush.BrushFactory;
import collections.CollectionIndexes;
import collections.CollectionSizes;
import collections.CollectionUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.music.Album;
import app.music.Artist;
import app.music.PlaylistSearch;
import app.music.Song;
import app.player.PlaylistItem;
import app.text.font.DrawScope;
import app.text.font.Stroke;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Single-argument lambdas, dispatched by index. */
public final class EqualizerAction extends Lambda implements Function1 {

    /**
     * Indices 0 and 1 run identical code, so either instance formats a byte the same way.
     */
    public static final EqualizerAction hexByteFormatter = new EqualizerAction(1, 0);

    public static final EqualizerAction hexByteFormatterCopy = new EqualizerAction(1, 1);

    public static final EqualizerAction accentPrefixer = new EqualizerAction(1, 2);

    public static final EqualizerAction albumPrefixer = new EqualizerAction(1, 3);

    public static final EqualizerAction playlistPrefixer = new EqualizerAction(1, 4);

    public static final EqualizerAction rawNamer = new EqualizerAction(1, 5);

    public static final EqualizerAction semanticsPlaylistLabel = new EqualizerAction(1, 6);

    public static final EqualizerAction refreshLibraryLabel = new EqualizerAction(1, 7);

    public static final EqualizerAction graphicsLayerScaleOne = new EqualizerAction(1, 8);

    public static final EqualizerAction drawWithContentOverlay = new EqualizerAction(1, 9);

    public static final EqualizerAction intQuarter = new EqualizerAction(1, 10);

    public static final EqualizerAction intQuarterAlt = new EqualizerAction(1, 11);

    public static final EqualizerAction equalizerBoostSave = new EqualizerAction(1, 12);

    public static final EqualizerAction loudnessToggleSave = new EqualizerAction(1, 13);

    public static final EqualizerAction loudnessStrengthSave = new EqualizerAction(1, 14);

    public static final EqualizerAction editModeSave = new EqualizerAction(1, 15);

    public static final EqualizerAction curveBandRemove = new EqualizerAction(1, 16);

    public static final EqualizerAction booleanNoop = new EqualizerAction(1, 17);

    public static final EqualizerAction graphicsLayerRotateMinus = new EqualizerAction(1, 18);

    public static final EqualizerAction canvasGlowDraw = new EqualizerAction(1, 19);

    public static final EqualizerAction canvasRingDraw = new EqualizerAction(1, 20);

    public static final EqualizerAction canvasCircleDraw = new EqualizerAction(1, 21);

    public static final EqualizerAction myPrefixer = new EqualizerAction(1, 22);

    public static final EqualizerAction recPrefixer = new EqualizerAction(1, 23);

    public static final EqualizerAction rawFloatNamer = new EqualizerAction(1, 24);

    public static final EqualizerAction topPrefixer = new EqualizerAction(1, 25);

    public static final EqualizerAction graphicsLayerRotateMinusAlt = new EqualizerAction(1, 26);

    public static final EqualizerAction canvasArcDraw = new EqualizerAction(1, 27);

    public static final EqualizerAction longValue = new EqualizerAction(1, 28);

    public static final EqualizerAction defaultName = new EqualizerAction(1, 29);

    /**
     * Selects the switch branch in invoke; it is fixed at construction, so each instance always
     * runs the same branch.
     */
    public final int index;

    /**
     * The arity goes to Lambda, and every static instance passes 1, matching the single argument
     * invoke takes.
     */
    public EqualizerAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index not listed, including 29 and anything out of range, falls through to the
        // default branch, which expects an EvictCandidate.
        switch (index) {
            case 0:
                // Narrowing through Number.byteValue accepts any boxed number, so an Integer 300
                // is truncated to its low byte, 44.
                byte it = ((Number) obj).byteValue();
                // %02x on a Byte gives two lowercase hex digits, and negative bytes are formatted
                // unsigned: 10 gives "0a" and -1 gives "ff". Arrays.copyOf only builds the varargs
                // array.
                String strFormat = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
                return strFormat;
            case 1:
                byte it2 = ((Number) obj).byteValue();
                String strFormat2 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it2)}, 1));
                return strFormat2;
            case 2:

                // The prefix "a-" differs from those in the other key branches, so an artist and
                // an album sharing an id still give different strings, for example id 7 yields
                // "a-7" versus "al-7".
                Artist it3 = (Artist) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return "a-" + it3.id;
            case 3:

                Album it4 = (Album) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return "al-" + it4.id;
            case 4:

                PlaylistSearch it5 = (PlaylistSearch) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return "p-" + it5.id;
            case 5:

                // Returns the song id unchanged, without a prefix, so this branch behaves the same
                // as index 24.
                Song it6 = (Song) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.id;
            case 6:

                // Sets a fixed content description on the semantics receiver. The branch for index
                // 7 does the same with a different fixed string.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, "歌单");
                return Unit.INSTANCE;
            case 7:

                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver2, "刷新曲库");
                return Unit.INSTANCE;
            case 8:

                // Only the compositing strategy is set, to value 1; the scale is left untouched
                // despite the field name.
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                GraphicsLayer.setCompositingStrategy(graphicsLayer, 1);
                return Unit.INSTANCE;
            case 9:

                // The content is drawn first, so the two gradient rectangles after it are painted
                // over it rather than under it.
                ContentDrawScope pointerScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(pointerScope, "$this$drawWithContent");
                pointerScope.drawContent();
                // The gradient length is 56 converted to pixels by the scope, so the band keeps
                // the same size whatever the width of the content.
                float px = DrawScope.toPx(pointerScope, 56);
                Pair[] cacheEntryArr = new Pair[2];
                long startColor = ColorUtils.TRANSPARENT;
                cacheEntryArr[0] = new Pair(Float.valueOf(0.0f), ColorUtils.box(startColor));
                long endColor = ColorUtils.BLACK;
                cacheEntryArr[1] = new Pair(Float.valueOf(1.0f), ColorUtils.box(endColor));
                // Fade over the first px, then the reversed fade over the last px
                DrawScope.drawRect$default(pointerScope, BrushFactory.linearGradient(cacheEntryArr, 0.0f, px, 8), 0L, 0L, 0.0f, null, 6, 62);
                Pair entryTo = new Pair(Float.valueOf(0.0f), ColorUtils.box(endColor));
                Pair entryTo3 = new Pair(Float.valueOf(1.0f), ColorUtils.box(startColor));
                // The second band runs from width minus px to width. For a width of 400 with px
                // 150 it spans 250 to 400, and when the width is under 2·px the two bands overlap.
                DrawScope.drawRect$default(pointerScope, BrushFactory.linearGradient(new Pair[]{entryTo, entryTo3}, SizeUtils.width(DrawScope.getSize(pointerScope)) - px, SizeUtils.width(DrawScope.getSize(pointerScope)), 8), 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            case 10:
                // Integer division truncates toward zero: 10 gives 2, 3 gives 0 and -5 gives -1.
                return Integer.valueOf(((Number) obj).intValue() / 4);
            case 11:
                return Integer.valueOf(((Number) obj).intValue() / 4);
            case 12:
                // A null argument is allowed here and means no boost, which resets the curve to
                // flat.
                EqBand boost = (EqBand) obj;
                MutableStateFlow mutableState = EqualizerStore.state;
                EqualizerState equalizerState = (EqualizerState) mutableState.getValue();
                // When the equalizer is unavailable, nothing changes: no state update, no push and
                // no preference write.
                if (equalizerState.available) {
                    // Selecting the active preset again switches it off
                    if (equalizerState.boost == boost) {
                        if (boost != null) {
                            boost = null;
                        }
                    }
                    List listMapIndexed;
                    if (boost != null) {
                        // With a boost, its own anchors are used. Without one, each band's center
                        // frequency gets an anchor at gain 0, which gives a flat curve.
                        listMapIndexed = boost.anchors;
                    } else {
                        Iterable iterable = equalizerState.centerFreqsHz;
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
                        for (Number freq : (Iterable<Number>) iterable) {
                            int iFreq = freq.intValue();
                            arrayList.add(new EqAnchor(iFreq, 0));
                        }
                        listMapIndexed = arrayList;
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(listMapIndexed));
                    for (EqAnchor eqAnchor : (List<EqAnchor>) listMapIndexed) {
                        // Each gain is clamped into the state's level range, so with a range of
                        // -1500 to 1500 an anchor of 2000 is stored as 1500.
                        arrayList2.add(new EqAnchor(eqAnchor.freqHz, RangesKt.coerceIn(eqAnchor.gainMb, equalizerState.minLevelMb, equalizerState.maxLevelMb)));
                    }
                    List listSortedWith = CollectionUtils.sortedWith(arrayList2, new AnchorComparator(5));
                    // Band levels are derived from the clamped, sorted anchors, so the levels
                    // pushed and saved always agree with the anchors kept in state.
                    ArrayList arrayListComputeBandLevels = EqualizerStore.levelsFromAnchors(listSortedWith, equalizerState);
                    // The state is replaced before the levels are pushed and persisted, so
                    // anything observing the flow sees the new boost and anchors together.
                    mutableState.setValue(EqualizerState.copy(equalizerState, arrayListComputeBandLevels, boost, false, 0, null, listSortedWith, 475));
                    EqualizerStore.pushLevels(arrayListComputeBandLevels);
                    EqualizerStore.saveAnchors(listSortedWith);
                    EqualizerStore.saveLevels(arrayListComputeBandLevels);
                    SharedPreferences sharedPreferences = EqualizerStore.preferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        if (editorEdit != null) {
                            // A null boost is written as a null string, which SharedPreferences
                            // treats as removing the key, so a switched-off boost leaves no stored
                            // name.
                            SharedPreferences.Editor editorPutString = editorEdit.putString("eq_boost", boost != null ? boost.name() : null);
                            if (editorPutString != null) {
                                editorPutString.apply();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 13:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableState2 = EqualizerStore.state;
                EqualizerState equalizerState2 = (EqualizerState) mutableState2.getValue();
                // Only a real change does anything, so repeating the current loudness value
                // neither writes preferences nor pushes levels again.
                if (equalizerState2.loudness != zBooleanValue) {
                    SharedPreferences sharedPreferences2 = EqualizerStore.preferences;
                    if (sharedPreferences2 != null) {
                        SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                        if (editorEdit2 != null) {
                            SharedPreferences.Editor editorPutBoolean = editorEdit2.putBoolean("eq_loudness", zBooleanValue);
                            if (editorPutBoolean != null) {
                                editorPutBoolean.apply();
                            }
                        }
                    }
                    // The preference is written before the state, and the levels pushed afterwards
                    // are read back from the new state rather than from the old snapshot.
                    mutableState2.setValue(EqualizerState.copy(equalizerState2, null, null, zBooleanValue, 0, null, null, 959));
                    EqualizerStore.pushLevels(((EqualizerState) mutableState2.getValue()).levelsMb);
                }
                return Unit.INSTANCE;
            case 14:
                int iIntValue = ((Number) obj).intValue();
                MutableStateFlow mutableState3 = EqualizerStore.state;
                EqualizerState equalizerState3 = (EqualizerState) mutableState3.getValue();
                // The strength is clamped to 0..100 before comparing, so 150 is stored as 100 and
                // -5 as 0. A value equal to the stored strength after clamping is ignored.
                int iCoerceIn = RangesKt.coerceIn(iIntValue, 0, 100);
                if (equalizerState3.loudnessStrength != iCoerceIn) {
                    SharedPreferences sharedPreferences3 = EqualizerStore.preferences;
                    if (sharedPreferences3 != null) {
                        SharedPreferences.Editor editorEdit3 = sharedPreferences3.edit();
                        if (editorEdit3 != null) {
                            SharedPreferences.Editor editorPutInt = editorEdit3.putInt("eq_loudness_strength", iCoerceIn);
                            if (editorPutInt != null) {
                                editorPutInt.apply();
                            }
                        }
                    }
                    mutableState3.setValue(EqualizerState.copy(equalizerState3, null, null, false, iCoerceIn, null, null, 895));
                    EqualizerStore.pushLevels(((EqualizerState) mutableState3.getValue()).levelsMb);
                }
                return Unit.INSTANCE;
            case 15:
                CurveSliderMode curveSliderMode = (CurveSliderMode) obj;
                Intrinsics.checkNotNullParameter(curveSliderMode, "it");
                // The edit mode is persisted on every call, even when it equals the mode already
                // in state.
                SharedPreferences sharedPreferences4 = EqualizerStore.preferences;
                if (sharedPreferences4 != null) {
                    SharedPreferences.Editor editorEdit4 = sharedPreferences4.edit();
                    if (editorEdit4 != null) {
                        SharedPreferences.Editor editorPutString2 = editorEdit4.putString("eq_edit_mode", curveSliderMode.name());
                        if (editorPutString2 != null) {
                            editorPutString2.apply();
                        }
                    }
                }
                MutableStateFlow mutableState4 = EqualizerStore.state;
                EqualizerState equalizerState4 = (EqualizerState) mutableState4.getValue();
                List curveAnchors;
                if (curveSliderMode == CurveSliderMode.CURVE) {
                    // One anchor per band, seeded with the current band level
                    Iterable iterable3 = equalizerState4.centerFreqsHz;
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(iterable3));
                    curveAnchors = arrayList3;
                    int position = 0;
                    for (Object freq : iterable3) {
                        int nextPosition = position + 1;
                        // A negative position can only come from int overflow of the counter, and
                        // it throws instead of reading a wrong index.
                        if (position < 0) {
                            CollectionIndexes.throwIndexOverflow();
                        }
                        int iIntValue2 = ((Number) freq).intValue();
                        List list = equalizerState4.levelsMb;
                        int iIntValue3 = (position < 0 || position > CollectionIndexes.lastIndex(list)) ? 0 : ((Number) list.get(position)).intValue();
                        arrayList3.add(new EqAnchor(iIntValue2, iIntValue3));
                        position = nextPosition;
                    }
                } else {
                    // Other modes keep the existing anchors as they are.
                    curveAnchors = equalizerState4.anchors;
                }
                mutableState4.setValue(EqualizerState.copy(equalizerState4, null, null, false, 0, curveSliderMode, curveAnchors, 255));
                // Anchors are saved only in CURVE mode, where they were just rebuilt from the
                // levels; other modes store nothing beyond the mode name.
                if (curveSliderMode == CurveSliderMode.CURVE) {
                    EqualizerStore.saveAnchors(curveAnchors);
                }
                return Unit.INSTANCE;
            case 16:
                int iIntValue4 = ((Number) obj).intValue();
                EqualizerState equalizerState5 = (EqualizerState) EqualizerStore.state.getValue();
                // Removal requires more than two anchors and an index within range, so at least
                // two always remain. With three anchors, removing index 1 leaves two, while with
                // two anchors the call does nothing.
                if (equalizerState5.anchors.size() > 2 && iIntValue4 >= 0 && iIntValue4 < equalizerState5.anchors.size()) {
                    // The anchors are copied before removal, so the list held by the current state
                    // is never modified in place.
                    ArrayList listMutableList = new ArrayList(equalizerState5.anchors);
                    listMutableList.remove(iIntValue4);
                    EqualizerStore.setAnchors(listMutableList, true);
                }
                return Unit.INSTANCE;
            case 17:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 18:

                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                // A horizontal scale of -1 mirrors the layer left to right, and index 26 does
                // exactly the same.
                graphicsLayer2.setScaleX(-1.0f);
                return Unit.INSTANCE;
            case 19:

                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // Every shape below uses this one colour, and the stroke width px2 is shared by
                // the rounded rectangle and the line.
                long iconColor = ColorUtils.WHITE;
                float px2 = ComposeRuntime.toPx(drawScope2, 0.12f);
                androidx.compose.ui.graphics.drawscope.Stroke stroke = Stroke.create(px2, 0.0f, 0, 0, null, 30);
                // The corner radius is 18% of the shorter canvas side, so a 100 by 80 canvas gets
                // corners of 14.4 pixels.
                float cornerRadius = SizeUtils.minSide(DrawScope.getSize(drawScope2)) * 0.18f;
                DrawScope.drawRoundRect(drawScope2, iconColor, 0L, 0L, CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius), stroke, 230);
                DrawScope.drawLine$default(drawScope2, iconColor, ComposeRuntime.fadeColor(drawScope2, 0.34f, ComposeRuntime.colorAt(drawScope2, 0.18f)), ComposeRuntime.fadeColor(drawScope2, 0.34f, ComposeRuntime.colorAt(drawScope2, 0.82f)), px2, 0, 496);
                // The two circles use the same radius and differ only in the position value
                // passed, 0.3 versus 0.7.
                DrawScope.drawCircle$default(drawScope2, iconColor, ComposeRuntime.toPx(drawScope2, 0.06f), ComposeRuntime.fadeColor(drawScope2, 0.2f, ComposeRuntime.colorAt(drawScope2, 0.3f)), null, 120);
                DrawScope.drawCircle$default(drawScope2, iconColor, ComposeRuntime.toPx(drawScope2, 0.06f), ComposeRuntime.fadeColor(drawScope2, 0.2f, ComposeRuntime.colorAt(drawScope2, 0.7f)), null, 120);
                return Unit.INSTANCE;
            case 20:

                androidx.compose.ui.graphics.drawscope.DrawScope drawScope3 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                long ringColor = ColorUtils.WHITE;
                // The ring is stroked, not filled, with a width taken from the same toPx helper as
                // its radius.
                DrawScope.drawCircle$default(drawScope3, ColorUtils.withAlpha(ringColor, 0.6f), ComposeRuntime.toPx(drawScope3, 0.28f), ComposeRuntime.fadeColor(drawScope3, 0.42f, ComposeRuntime.colorAt(drawScope3, 0.42f)), Stroke.create(ComposeRuntime.toPx(drawScope3, 0.1f), 0.0f, 0, 0, null, 30), 104);
                // The line shares the ring's colour and stroke width, and it starts at position
                // value 0.62, beyond the 0.42 used for the ring.
                DrawScope.drawLine$default(drawScope3, ColorUtils.withAlpha(ringColor, 0.6f), ComposeRuntime.fadeColor(drawScope3, 0.62f, ComposeRuntime.colorAt(drawScope3, 0.62f)), ComposeRuntime.fadeColor(drawScope3, 0.88f, ComposeRuntime.colorAt(drawScope3, 0.88f)), ComposeRuntime.toPx(drawScope3, 0.1f), 1, 480);
                return Unit.INSTANCE;
            case 21:

                androidx.compose.ui.graphics.drawscope.DrawScope drawScope4 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$Canvas");
                // Draws the same ring as index 20 but without the line.
                DrawScope.drawCircle$default(drawScope4, ColorUtils.withAlpha(ColorUtils.WHITE, 0.6f), ComposeRuntime.toPx(drawScope4, 0.28f), ComposeRuntime.fadeColor(drawScope4, 0.42f, ComposeRuntime.colorAt(drawScope4, 0.42f)), Stroke.create(ComposeRuntime.toPx(drawScope4, 0.1f), 0.0f, 0, 0, null, 30), 104);
                return Unit.INSTANCE;
            case 22:

                // The prefixes "my-", "rec-" and "top-" in indices 22, 23 and 25 keep keys apart
                // for playlist items that share an id.
                PlaylistItem it10 = (PlaylistItem) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return "my-" + it10.id;
            case 23:

                PlaylistItem it11 = (PlaylistItem) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return "rec-" + it11.id;
            case 24:

                Song it12 = (Song) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return it12.id;
            case 25:

                PlaylistItem it13 = (PlaylistItem) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return "top-" + it13.id;
            case 26:

                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer3, "$this$graphicsLayer");
                graphicsLayer3.setScaleX(-1.0f);
                return Unit.INSTANCE;
            case 27:

                androidx.compose.ui.graphics.drawscope.DrawScope drawScope5 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope5, "$this$Canvas");
                // The colour is built from a fixed constant through AnimationSpecs.colorOf and is
                // shared by both strokes.
                long crossColor = AnimationSpecs.colorOf(4293212469L);
                float px4 = ComposeRuntime.toPx(drawScope5, 0.16f);
                // The end point uses the height as x and the width as y. On a square canvas the
                // two lines are therefore its diagonals, forming a cross.
                DrawScope.drawLine$default(drawScope5, crossColor, OffsetKt.Offset(0.0f, 0.0f), OffsetKt.Offset(SizeUtils.height(DrawScope.getSize(drawScope5)), SizeUtils.width(DrawScope.getSize(drawScope5))), px4, 1, 480);
                DrawScope.drawLine$default(drawScope5, crossColor, OffsetKt.Offset(SizeUtils.height(DrawScope.getSize(drawScope5)), 0.0f), OffsetKt.Offset(0.0f, SizeUtils.width(DrawScope.getSize(drawScope5))), px4, 1, 480);
                return Unit.INSTANCE;
            case 28:
                // Converts through Number.longValue, so a Double 3.9 becomes 3 and an Integer 5
                // becomes 5.
                return Long.valueOf(((Number) obj).longValue());
            default:

                // Reached for index 29 and any other unlisted index; it returns the candidate's
                // evict field as the result.
                EvictCandidate it14 = (EvictCandidate) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return it14.evict;
        }
    }
}
