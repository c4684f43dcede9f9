/*
 * This is a plain mutable holder of nine public float settings, with no logic and no range checks.
 */
package app.audio;

public final class DynamicsSettings {
  public float sampleRate;
  public float attack;
  public float threshold;
  public float ratio;
  public float release;
  public float q;
  public float bandwidth;
  public float frequency;
  public float gain;
}
