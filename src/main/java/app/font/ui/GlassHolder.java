package app.font.ui;

import ComposerHolder.EmptySlot;
import ComposerHolder.BooleanState;

import Source.SourceNode;

/**
 * Pairs a source node with a boolean state created at construction, so each holder owns its own
 * state.
 */
public final class GlassHolder {
    public final SourceNode source;
    public final BooleanState state;

    public GlassHolder(SourceNode source) {
        this.source = source;
        this.state = ComposerHolder.ComposeSlotWriter.stateOf(null, EmptySlot.DEFAULT);
    }
}
