/*
 * Dispatches one three-argument invoke to one of seventeen bodies, chosen by the index each
 * instance is built with. Indexes 0 and 12 to 15 emit a Spacer for a list item. Indexes 1 to 10
 * call TileHolder.Tile with a fixed icon and the long carried by the ColorUtils first argument.
 * Index 11 hands a bitmap to OffsetFactory.Image with the Crop scale. Index 16 edits one anchor of
 * the equalizer state held in EqualizerStore. The Compose bodies take the Composer as the second
 * argument and an int of change flags as the third, and they skip their group when those flags and
 * the composer allow it.
 */
package app.playlist;

import android.graphics.Bitmap;

import animation.ColorUtils;
import animation.NullableToken;
import apiutils.CollectionUtils;
import arrangements.Alignment2;
import app.audio.EqAnchor;
import app.audio.EqualizerState;
import app.audio.EqualizerStore;
import changecheck.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import composefunctions.BoolCallback;
import contentscale.Scale;
import contentscale.Scales;
import core.LazyValue;
import kotlin.Unit;
import imagepainter.OffsetFactory;
import app.ui.text.ItemScope;
import playlisttiles.TileHolder;
import androidx.compose.runtime.Composer;
import app.ui.layout.SpacerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance runs the same invoke and only index differs, so a new behavior needs both a new
 * case and an instance built with that index.
 */
public final class PlaylistComposables extends FunctionBase implements BoolCallback {
    /**
     * Each shared instance passes 3 to the superclass and its own index, from 0 up to 16.
     */
    public static final PlaylistComposables lambda0 = new PlaylistComposables(3, 0);
    public static final PlaylistComposables lambda1 = new PlaylistComposables(3, 1);
    public static final PlaylistComposables lambda2 = new PlaylistComposables(3, 2);
    public static final PlaylistComposables lambda3 = new PlaylistComposables(3, 3);
    public static final PlaylistComposables lambda4 = new PlaylistComposables(3, 4);
    public static final PlaylistComposables lambda5 = new PlaylistComposables(3, 5);
    public static final PlaylistComposables lambda6 = new PlaylistComposables(3, 6);
    public static final PlaylistComposables lambda7 = new PlaylistComposables(3, 7);
    public static final PlaylistComposables lambda8 = new PlaylistComposables(3, 8);
    public static final PlaylistComposables lambda9 = new PlaylistComposables(3, 9);
    public static final PlaylistComposables lambda10 = new PlaylistComposables(3, 10);
    public static final PlaylistComposables lambda11 = new PlaylistComposables(3, 11);
    public static final PlaylistComposables lambda12 = new PlaylistComposables(3, 12);
    public static final PlaylistComposables lambda13 = new PlaylistComposables(3, 13);
    public static final PlaylistComposables lambda14 = new PlaylistComposables(3, 14);
    public static final PlaylistComposables lambda15 = new PlaylistComposables(3, 15);
    /**
     * Index 16 has no case of its own and runs the default branch, so its three arguments are read
     * as an anchor position and two values for the new anchor.
     */
    public static final PlaylistComposables lambda16 = new PlaylistComposables(3, 16);
    // Selects which of the shared lambda bodies invoke runs.
    public final int index;

    /**
     * i is handed to FunctionBase and i2 is stored as index. Any index other than 0 to 15,
     * negative ones included, falls to the default branch.
     */
    public PlaylistComposables(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These are scratch locals reused by several cases. intValue holds the flags in the item
        // cases and the third value in the default branch, and intValue2 holds the flags of the
        // tile cases.
        int intValue;
        int intValue2;
        boolean changed;
        switch (this.index) {
            case 0:
                // Each case casts its own arguments, so a caller passing the wrong types gets a
                // ClassCastException here rather than a compile error.
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // A null receiver scope throws here, before anything is emitted.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The Spacer is emitted unless the flags show bit 4 set with bit 0 clear and the
                // composer can skip. Flags 16 give 16 & 17 = 16, so a skipping composer skips the
                // group. Flags 17 give 17, which forces the Spacer.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Alignment2.INSTANCE, 16));
                    return Unit.INSTANCE;
                }
                // The skip path must still close the group so the composer keeps the output from
                // the previous composition.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                long id = ((ColorUtils) obj).value;
                Composer composer2 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the caller gave no change information, so the
                // composer is asked. A changed value sets 4 and an unchanged one sets 2.
                if ((intValue2 & 6) == 0) {
                    changed = composer2.changed(id);
                    intValue2 |= changed ? 4 : 2;
                }
                // The tile is emitted unless bits 0, 1 and 4 read exactly 18 and the composer can
                // skip. Incoming flags 16 with an unchanged value become 18, and 18 & 19 = 18, so
                // the group is skipped. A changed value makes them 20, and 20 & 19 = 16, so the
                // tile is drawn.
                if ((intValue2 & 19) != 18 || !composer2.skipping()) {
                    LazyValue lazyValue = VectorIconsKt.ICON_ADD;
                    // The 432 fills the flag slots of Tile's second and third arguments. The
                    // (flags << 9) & 7168 step moves bits 1 to 3 into bits 10 to 12, the slot of
                    // Tile's fourth argument. Flags 20 give 10240, then & 7168 leaves 2048, so
                    // Tile receives 2480.
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_STAR.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 22), id, composer2, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                long id2 = ((ColorUtils) obj).value;
                Composer composer3 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer3.changed(id2);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer3.skipping()) {
                    LazyValue lazyValue2 = VectorIconsKt.ICON_ADD;
                    // This is the same as case 1 except for the icon. Cases 1 to 5 all pass 22 to
                    // AD6GnFV49O3i.
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_MORE.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 22), id2, composer3, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                long id3 = ((ColorUtils) obj).value;
                Composer composer4 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer4.changed(id3);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer4.skipping()) {
                    LazyValue lazyValue3 = VectorIconsKt.ICON_ADD;
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_USER.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 22), id3, composer4, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                long id4 = ((ColorUtils) obj).value;
                Composer composer5 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer5.changed(id4);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer5.skipping()) {
                    LazyValue lazyValue4 = VectorIconsKt.ICON_ADD;
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_MAIL.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 22), id4, composer5, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                long id5 = ((ColorUtils) obj).value;
                Composer composer6 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer6.changed(id5);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer6.skipping()) {
                    LazyValue lazyValue5 = VectorIconsKt.ICON_ADD;
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_PAUSE.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 22), id5, composer6, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                long id6 = ((ColorUtils) obj).value;
                Composer composer7 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer7.changed(id6);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer7.skipping()) {
                    // From case 6 to case 10, the same tile call gets 20 instead of 22.
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_HOME.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 20), id6, composer7, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                long id7 = ((ColorUtils) obj).value;
                Composer composer8 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer8.changed(id7);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer8.skipping()) {
                    LazyValue lazyValue6 = VectorIconsKt.ICON_ADD;
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_USER.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 20), id7, composer8, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                long id8 = ((ColorUtils) obj).value;
                Composer composer9 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer9.changed(id8);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer9.skipping()) {
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_HELP.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 20), id8, composer9, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                long id9 = ((ColorUtils) obj).value;
                Composer composer10 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer10.changed(id9);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer10.skipping()) {
                    LazyValue lazyValue7 = VectorIconsKt.ICON_ADD;
                    // This is the only tile call whose second argument is not null; it passes a
                    // fixed string literal.
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_SHARE.getValue(), "播放列表", androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 20), id9, composer10, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                long id10 = ((ColorUtils) obj).value;
                Composer composer11 = (Composer) obj2;
                intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    changed = composer11.changed(id10);
                    intValue2 |= changed ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer11.skipping()) {
                    LazyValue lazyValue8 = VectorIconsKt.ICON_ADD;
                    TileHolder.Tile((ImageVector) VectorIconsKt.ICON_MAIL.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.INSTANCE, 20), id10, composer11, ((intValue2 << 9) & 7168) | 432);
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                // Index 11 has no skip check. The flags are read and dropped, so the image call
                // runs on every invocation.
                Bitmap b = (Bitmap) obj;
                Composer composer16 = (Composer) obj2;
                ((Number) obj3).intValue();
                // A null bitmap throws here, before the NullableToken is built.
                Intrinsics.checkNotNullParameter(b, "b");
                NullableToken nullableToken = new NullableToken(b);
                Scale scale = Scales.Crop;
                OffsetFactory.Image(nullableToken, null, androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs, scale, composer16, 25008, 232);
                return Unit.INSTANCE;
            case 12:
                ItemScope item2 = (ItemScope) obj;
                Composer composer12 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue & 17) != 16 || !composer12.skipping()) {
                    // Cases 12 and 13 are identical, both passing 10 to A5xzq9; only the instance
                    // that runs them differs.
                    SpacerKt.Spacer(composer12, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Alignment2.INSTANCE, 10));
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                ItemScope item3 = (ItemScope) obj;
                Composer composer13 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue & 17) != 16 || !composer13.skipping()) {
                    SpacerKt.Spacer(composer13, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Alignment2.INSTANCE, 10));
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            case 14:
                ItemScope item4 = (ItemScope) obj;
                Composer composer14 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue & 17) != 16 || !composer14.skipping()) {
                    // Same body as case 0, with 4 in place of 16.
                    SpacerKt.Spacer(composer14, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Alignment2.INSTANCE, 4));
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                ItemScope item5 = (ItemScope) obj;
                Composer composer15 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue & 17) != 16 || !composer15.skipping()) {
                    // Same body as case 0, with 96 in place of 16.
                    SpacerKt.Spacer(composer15, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Alignment2.INSTANCE, 96));
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Replaces the anchor at the given position with a clamped frequency and level.
                int intValue4 = ((Number) obj).intValue();
                // The default branch has no Composer and reads all three arguments as plain
                // numbers: obj is the anchor position, and obj2 and obj3 are the two values of the
                // new anchor.
                int intValue5 = ((Number) obj2).intValue();
                intValue = ((Number) obj3).intValue();
                // The store's state flow is read once. The bounds check, the comparison and the
                // edit all use this single snapshot.
                EqualizerState equalizerState = (EqualizerState) EqualizerStore.stateFlow.getValue();
                // A position outside 0 to size - 1 does nothing. With 5 anchors, positions -1 and
                // 5 both return without touching the store.
                if (intValue4 >= 0 && intValue4 < equalizerState.anchors.size()) {
                    // Before either value reaches EqAnchor, the second value passes through
                    // AaA0kA4B_bYqmW8T with 20 and 20000, and the third with the state's
                    // minLevelMb and maxLevelMb.
                    EqAnchor newAnchor = new EqAnchor(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(intValue5, 20, 20000), com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(intValue, equalizerState.minLevelMb, equalizerState.maxLevelMb));
                    List list = equalizerState.anchors;
                    // This relies on EqAnchor equality: a new anchor equal to the stored one leads
                    // to no update, so repeating the same call leaves the store alone.
                    if (!Intrinsics.areEqual(list.get(intValue4), newAnchor)) {
                        // The edit goes to the list returned by copyList, and that list is what
                        // updateLevels receives.
                        ArrayList arrayList = CollectionUtils.copyList(list);
                        arrayList.set(intValue4, newAnchor);
                        // The store receives the whole anchor list, not just the changed entry.
                        EqualizerStore.updateLevels(arrayList, false);
                        return Unit.INSTANCE;
                    }
                }
                // Out-of-range positions and unchanged anchors both end here with Unit, so the
                // caller cannot tell whether anything was written.
                return Unit.INSTANCE;
        }
    }
}
