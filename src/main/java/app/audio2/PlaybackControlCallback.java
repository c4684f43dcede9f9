/*
 * Ties the boost fader to a gate's enabled state. Disabling resets the fader, enabling restarts
 * its ramp, and a change notification picks one of the two by the new value.
 */
package app.audio2;

import app.audio.BoostFader;

import app.control.PlaybackControlGateAndModule;

public final class PlaybackControlCallback extends PlaybackControlGateAndModule {

  @Override
  public final void onDisabled() {
    BoostFader.reset();
  }

  @Override
  public final void onEnabled() {
    BoostFader.restartRamp();
  }

  @Override
  public final void onEnabledChanged(boolean z) {
    if (z) {
      BoostFader.restartRamp();
    } else {
      BoostFader.reset();
    }
  }

  public PlaybackControlCallback(int i, Object obj) {
    super(i, obj);
  }
}
