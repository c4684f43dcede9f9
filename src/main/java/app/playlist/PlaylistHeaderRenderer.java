/*
 * Composes a sheet header inside a column: a back button, a row holding a fixed label and the
 * playlist title, then a weighted content area whose content object the composer caches.
 * renderHeader receives the column scope, the composer and the change flags as untyped arguments.
 * It skips all drawing when the composer reports nothing to redo. Otherwise it draws in a fixed
 * order, because the composer matches groups and remembered slots by call order. The callbacks,
 * colours and player state are set at construction and only passed on to the drawn pieces.
 */
package app.playlist;

import app.playlist.PlaylistAction;
import app.compose.ComposeSpacing;
import app.controls.Closeables;
import app.core.UnitValue;
import app.font.TextWeight;
import app.functions.Action;
import app.functions.ArgAction;
import app.functions.BoolCallback;
import app.functions.Listener;
import app.internal.Checks;
import app.internal.LambdaBase;
import app.keys.HashHelper;
import app.modifier.ComposeModifierFactory;
import app.modifier.ComposeTextStyles;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;
import app.modifier.VerticalAlign;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import app.node.CompositeKeySetter;
import app.player.PlayerUiState;
import app.runtime.ComposeCompositionLocals;
import app.runtime.ComposeSlotWriter;
import app.runtime.EmptyMarkerFactory;
import app.runtime.UiComposer;
import app.strings.StringChecks;
import app.text.ComposeTextField;
import app.font.ui.JunColors;
import app.ui.layout.ColumnLayoutScope;
import app.ui.layout.HorizontalArrangements;
import app.ui.layout.LayoutPolicy;
import app.ui.layout.RowPolicies;
import app.ui.layout.Spacers;

public final class PlaylistHeaderRenderer extends LambdaBase implements BoolCallback {
    public final SizeState scope;
    public final Action onBack;
    /**
     * Colour set read for the back button's card colour, the title colour and the list content.
     */
    public final JunColors playlistInfo;
    public final Action onPlay;
    public final Action onOpen;
    public final PlayerUiState playlist;
    public final Listener onMore;
    /**
     * Colour of the fixed label text in the row.
     */
    public final long color;

    public PlaylistHeaderRenderer(SizeState scopeIn, Action onBackIn, JunColors playlistInfoIn, Action onPlayIn, Action onOpenIn, PlayerUiState playlistIn, Listener onMoreIn, long colorIn) {
        // The 3 matches the three arguments that renderHeader unpacks.
        super(3);
        scope = scopeIn;
        onBack = onBackIn;
        playlistInfo = playlistInfoIn;
        onPlay = onPlayIn;
        onOpen = onOpenIn;
        playlist = playlistIn;
        onMore = onMoreIn;
        color = colorIn;
    }

    @Override
    public Object renderHeader(Object columnScopeObj, Object composerObj, Object changedFlagsObj) {
        ColumnLayoutScope columnScope = (ColumnLayoutScope) columnScopeObj;
        UiComposer composer = (UiComposer) composerObj;
        int changedFlags = ((Number) changedFlagsObj).intValue();

        Checks.requireParameter(columnScope, "$this$JunSheet");
        int i = changedFlags;
        // When the bits under mask 6 are clear, the caller gave no change information for the
        // scope, so the composer is asked: 4 means changed and 2 means the same.
        if ((changedFlags & 6) == 0) {
            i |= composer.changed(columnScope) ? 4 : 2;
        }
        // Skips only when bit 2 says the scope is unchanged, bit 0 is clear and bit 16 is set. For
        // example, flags of 16 with an unchanged scope give i = 18, so a skipping composer jumps
        // to the group end and nothing is redrawn.
        if ((i & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }

        JunColors colors = playlistInfo;
        // The card colour of the colour set is passed as the back button's colour.
        long left = colors.card;

        Closeables.drawBackButton(scope, onBack, left, null, 0.0f, composer, 8, 24);

        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        SpacersDraw: {
            Spacers.drawSpacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 6));
        }

        VerticalAlign centerVertically = ComposeTextStyles.CenterVertically;

        // Row holding the service label and the playlist title
        LayoutPolicy measurePolicy = RowPolicies.rowPolicy(HorizontalArrangements.Start, centerVertically, composer, 48);
        // The key hash, composition locals and modifier are captured before the row node is
        // emitted, so they can be written into the row's slots below.
        int compositeKeyHash = composer.compositeKeyHash;
        ComposeCompositionLocals compositionLocals = composer.getCompositionLocals();
        UiModifier modifier = ComposeModifierFactory.modifierFor(composer, baseModifier);

        ComposeKey keyPrimary = ComposeKeys.primary;
        composer.updateCache();
        if (composer.isStable) {
            composer.applyNode(keyPrimary);
        } else {
            composer.skipCurrentGroup();
        }

        ComposeSlotWriter.setValue(composer, ComposeKeys.secondary, measurePolicy);
        ComposeSlotWriter.setValue(composer, ComposeKeys.tertiary, compositionLocals);

        CompositeKeySetter keyCompositeKey = ComposeKeys.quaternary;
        // The hash is reconciled when the composer is stable or when the remembered hash differs
        // from the current one, so an unchanged hash on a later pass writes nothing.
        if (composer.isStable || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            HashHelper.reconcile(compositeKeyHash, composer, compositeKeyHash, keyCompositeKey);
        }

        ComposeSlotWriter.setValue(composer, ComposeKeys.quinary, modifier);

        long titleSize = ComposeSpacing.duration(20);
        TextWeight titleWeight = TextWeight.strong;
        // The fixed label uses the constructor colour, size 20 and strong weight, and has no
        // modifier.
        ComposeTextField.drawText("网易云", null, color, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);

        Spacers.drawSpacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(baseModifier, 8));

        String title;
        PlayerUiState currentPlaylist = playlist;
        // An empty name falls back to the fixed default title string, so the row never shows a
        // blank title.
        if (StringChecks.isEmpty(currentPlaylist.neteaseName)) {
            title = "歌单";
        } else {
            title = currentPlaylist.neteaseName;
        }

        long fontSize2 = ComposeSpacing.duration(13);
        UiModifier paddingModifier = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(baseModifier, 0.0F, 0.0F, 0.0F, 3, 7);
        // The title is drawn in the secondary text colour at size 13, with the padding modifier
        // built above.
        ComposeTextField.drawText(title, paddingModifier, colors.subText, fontSize2, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);

        // Closes the row; every later element is placed below it in the column.
        composer.endReplaceableGroup(true);

        Spacers.drawSpacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 10));

        UiModifier listModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 1.0F);
        // The content area gets weight 1.0 from the column scope, applied on top of the modifier
        // built from 1.0.
        UiModifier weightModifier = ColumnLayoutScope.weight(columnScope, listModifier, 1.0f);

        // The content object is rebuilt only when the colours, one of the three callbacks or the
        // player state changed, or on the first pass, when the remembered slot still holds the
        // Empty marker. Otherwise the cached PlaylistAction is reused, so the content keeps its
        // identity.
        composer.startReplaceableGroup(560119600);
        boolean changedColors = composer.changed(colors);
        boolean changedOnPlay = composer.changed(onPlay);
        boolean changedOnOpen = composer.changed(onOpen);
        boolean changedPlaylist = composer.changedInstance(playlist);
        boolean changedOnMore = composer.changed(onMore);
        Object rememberedContent = composer.rememberedValue();
        if (changedColors || changedOnPlay || changedOnOpen || changedPlaylist || changedOnMore || rememberedContent == EmptyMarkerFactory.Empty) {
            Action playAction = onPlay;
            PlayerUiState currentState = playlist;
            Action openAction = onOpen;
            JunColors currentColors = playlistInfo;
            Listener moreAction = onMore;

            Object content = new PlaylistAction(currentState, currentColors, playAction, openAction, moreAction, 6);

            composer.updateRememberedValue(content);
            rememberedContent = content;
        }
        ArgAction listContent = (ArgAction) rememberedContent;
        // The group is closed before the layout call, so the remembered slot stays inside its own
        // keyed group.
        composer.endReplaceableGroup(false);

        // The weighted modifier and the cached content are handed to the layout call.
        ComposeSpacing.ComposeLayoutFactory(weightModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);

        return UnitValue.instance;
    }
}
