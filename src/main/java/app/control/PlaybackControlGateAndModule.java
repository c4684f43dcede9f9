/*
 * Base of a control whose enabled state drives three callbacks; subclasses decide what each one
 * does. The base only stores kind and owner, both final, so neither changes after construction.
 */
package app.control;

/**
 * A control's enabled state, as PlaybackControlCallback (its one subclass in the first commit)
 * follows it: the three callbacks that a change of the state calls. The constructor keeps the
 * control's kind and owner as given.
 */
public abstract class PlaybackControlGateAndModule {
    public final int kind;
    public final Object owner;

    protected PlaybackControlGateAndModule(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Called when the control is enabled. */
    public abstract void onEnabled();

    /** Called when the control is disabled. */
    public abstract void onDisabled();

    /** Called with the control's new enabled state. */
    public abstract void onEnabledChanged(boolean enabled);
}
