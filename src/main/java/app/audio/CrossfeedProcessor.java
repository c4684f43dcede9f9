/*
 * Applies a stereo effect in place to 16-bit or float PCM in a media3 processing chain. queueInput
 * copies each input buffer to the output. When the effect is enabled and there are at least two
 * channels, it then rewrites the first two channels of each frame. It splits them into mid and
 * side, divides the side signal into three bands scaled by strength, adds two delayed and smoothed
 * copies of the side signal, and soft-clips the result. All filter, delay and settings state is
 * static, so every instance shares it, and the coefficients are rebuilt only when the sample rate
 * changes.
 */
package app.audio;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.BaseAudioProcessor;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import dsp.Smoothing;
import java.util.Arrays;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CrossfeedProcessor extends BaseAudioProcessor {
  /**
   * At 44100 Hz these delays become 573 and 837 samples: 0.013 × 44100 = 573.3 and 0.019 × 44100 =
   * 837.9, both truncated.
   */
  private static final float DELAY_LEFT_MS = 13f;
  private static final float DELAY_RIGHT_MS = 19f;
  /**
   * The knee equals 1 − 0.95, so softClip meets the linear part at ±0.95 with slope 1 and then
   * bends toward ±1.
   */
  private static final float OUTPUT_LIMIT_THRESHOLD = 0.95f;
  private static final float OUTPUT_LIMIT_KNEE = 0.050000012f;

  public static final CrossfeedProcessor INSTANCE = new CrossfeedProcessor();
  public static volatile boolean enabled;
  public static volatile int strength = 50;
  /**
   * A change in this value triggers the rebuild of filters and the delay line. onReset does not
   * clear it, so the coefficients survive a reset.
   */
  public static int cachedSampleRate;

  /**
   * Coefficients are already divided by a0, so the recursion has no a0 term. b2 always equals b0.
   */
  public static float highPassB0;
  public static float highPassB1;
  public static float highPassB2;
  public static float highPassA1;
  public static float highPassA2;
  public static float midGainFilterB0;
  public static float midGainFilterB1;
  public static float midGainFilterB2;
  public static float midGainFilterA1;
  public static float midGainFilterA2;

  public static float highPassPrevIn1;
  public static float highPassPrevIn2;
  public static float highPassPrevOut1;
  public static float highPassPrevOut2;
  public static float midFilterPrevIn1;
  public static float midFilterPrevIn2;
  public static float midFilterPrevOut1;
  public static float midFilterPrevOut2;

  /**
   * The array is empty until a positive sample rate sizes it to the longer delay plus one slot, so
   * both taps fit in it.
   */
  public static float[] delayBuffer = new float[0];
  public static int delaySamplesLeft;
  public static int delaySamplesRight;
  public static int delayIndex;
  /**
   * The factor is 1 − e^(−2π·6000/rate). At 44100 Hz that is 1 − e^(−0.855), about 0.575.
   */
  public static float delayFeedbackCoeff;
  public static float delayStateLeft;
  public static float delayStateRight;

  // Beyond ±0.95 the sample approaches ±1 exponentially instead of clipping hard.
  public static float softClip(float x) {
    if (x > OUTPUT_LIMIT_THRESHOLD) {
      return 1f
          - OUTPUT_LIMIT_KNEE
              * (float) Math.exp(-(x - OUTPUT_LIMIT_THRESHOLD) / OUTPUT_LIMIT_KNEE);
    }
    if (x < -OUTPUT_LIMIT_THRESHOLD) {
      return -(
          1f
              - OUTPUT_LIMIT_KNEE
                  * (float) Math.exp(-(-x - OUTPUT_LIMIT_THRESHOLD) / OUTPUT_LIMIT_KNEE)
      );
    }
    return x;
  }

  // Two second-order filters (Q = 1/sqrt(2)) at 200 Hz and 2 kHz that split the side signal.
  private static void configureFilters(float sampleRate) {
    // The constant is 2π·200, so ω0 is about 0.0285 rad at 44100 Hz. α = sin ω0 / (2Q), with 2Q =
    // √2.
    double lowAngle = 1256.6371f / sampleRate;
    float lowCos = (float) Math.cos(lowAngle);
    float lowAlpha = (float) Math.sin(lowAngle) / 1.4142135f;
    float lowA0 = lowAlpha + 1f;
    float lowOneMinusCos = 1f - lowCos;
    // The numerator terms are (1 − cos)/2 and (1 − cos). This is the standard low-pass form, with
    // each term divided by a0.
    float lowB0 = highPassB0 = lowOneMinusCos / 2f / lowA0;
    highPassB1 = lowOneMinusCos / lowA0;
    highPassB2 = lowB0;
    highPassA1 = lowCos * -2f / lowA0;
    highPassA2 = (1f - lowAlpha) / lowA0;

    double highAngle = 12566.371f / sampleRate;
    float highCos = (float) Math.cos(highAngle);
    float highAlpha = (float) Math.sin(highAngle) / 1.4142135f;
    float highA0 = highAlpha + 1f;
    float highOneMinusCos = 1f - highCos;
    float highB0 = midGainFilterB0 = highOneMinusCos / 2f / highA0;
    midGainFilterB1 = highOneMinusCos / highA0;
    midGainFilterB2 = highB0;
    midGainFilterA1 = highCos * -2f / highA0;
    midGainFilterA2 = (1f - highAlpha) / highA0;
  }

  @Override
  public final AudioFormat onConfigure(AudioFormat inputAudioFormat) {
    // only 16-bit PCM (2) and float (4) samples are handled
    int encoding = inputAudioFormat.encoding;
    // Returning NOT_SET leaves the processor inactive for that format. Accepted formats pass
    // through unchanged, so the output layout equals the input.
    if (encoding != 2 && encoding != 4) {
      return AudioFormat.NOT_SET;
    }
    if (inputAudioFormat.channelCount < 1) {
      return AudioFormat.NOT_SET;
    }
    return inputAudioFormat;
  }

  @Override
  public final void onReset() {
    // This clears only the history. Coefficients, delay lengths and cachedSampleRate are kept,
    // because only a change of sample rate rebuilds them.
    highPassPrevIn1 = 0f;
    highPassPrevIn2 = 0f;
    highPassPrevOut1 = 0f;
    highPassPrevOut2 = 0f;
    midFilterPrevIn1 = 0f;
    midFilterPrevIn2 = 0f;
    midFilterPrevOut1 = 0f;
    midFilterPrevOut2 = 0f;
    if (delayBuffer.length != 0) {
      Arrays.fill(delayBuffer, 0f);
    }
    delayIndex = 0;
    delayStateLeft = 0f;
    delayStateRight = 0f;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int remaining = inputBuffer.remaining();
    if (remaining == 0) return;

    AudioFormat audioFormat = this.inputAudioFormat;

    int channelCount = audioFormat.channelCount;
    int encoding = audioFormat.encoding;
    boolean isPcm16 = encoding == 2;
    int bytesPerSample = isPcm16 ? 2 : 4;
    // The loop steps by whole frames and rewrites only the first two channels, so any further
    // channels keep their copied values. A stereo 16-bit frame is 4 bytes.
    int frameSize = channelCount * bytesPerSample;

    // The whole input is copied and flipped first. The output therefore already holds the
    // unprocessed audio, and the loop below edits it in place using absolute indices.
    ByteBuffer output = replaceOutputBuffer(remaining);

    output.put(inputBuffer);
    ((Buffer) output).flip();

    if (!enabled || channelCount < 2) return;

    // A rate of zero or less is cached but configures nothing. In that case the delay line stays
    // empty, and the loop skips the taps.
    if (cachedSampleRate != audioFormat.sampleRate) {
      cachedSampleRate = audioFormat.sampleRate;
      if (cachedSampleRate > 0) {
        float sampleRate = cachedSampleRate;
        configureFilters(sampleRate);
        int delayLeft =
            (int) ((DELAY_LEFT_MS / 1000f) * sampleRate);
        if (delayLeft < 1) delayLeft = 1;
        delaySamplesLeft = delayLeft;
        int delayRight =
            (int) ((DELAY_RIGHT_MS / 1000f) * sampleRate);
        if (delayRight < 1) delayRight = 1;
        delaySamplesRight = delayRight;
        // The extra slot lets the longer tap be read before the write. For example, 573 and 837
        // samples need 838 slots.
        int size = Math.max(delaySamplesLeft, delaySamplesRight) + 1;
        delayBuffer = new float[size >= 1 ? size : 1];
        delayIndex = 0;
        delayStateLeft = 0f;
        delayStateRight = 0f;
        // one-pole smoothing at 6 kHz for the delayed signal
        delayFeedbackCoeff =
            AntiFRpGw_2.A_xYUUnTW1n(1f - (float) Math.exp(-37699.113f / sampleRate), 0f, 1f);
      }
    }

    // At strength 50, 0.5 enters the call, giving lowGain 0.2, midGain 0.5 and crossfeedGain 0.09.
    // At 0 all three gains are 0, mainMid reduces to side and the taps are skipped. The output
    // then equals the input apart from soft clipping and 16-bit rescaling.
    float strengthNorm = AntiFRpGw_2.A_xYUUnTW1n(strength / 100f, 0f, 1f);
    float lowGain = 0.4f * strengthNorm;
    float midGain = strengthNorm * 1f;
    float crossfeedGain = 0.18f * strengthNorm;

    int pos = 0;
    int limit = remaining;
    float[] delayBufferLocal = delayBuffer;
    int lastIndex = delayBufferLocal.length;

      // A trailing partial frame is left as it was copied.
      while (pos + frameSize <= limit) {
        int nextPos = pos + frameSize;
        try {
          float inL;
          float inR;
          if (isPcm16) {
            inL = (float) output.getShort(pos) / 32768f;
            inR = (float) output.getShort(pos + 2) / 32768f;
          } else {
            inL = output.getFloat(pos);
            inR = output.getFloat(pos + 4);
          }

          float mid = (inL + inR) * 0.5f;
          float side = (inL - inR) * 0.5f;

          // side signal below 200 Hz
          float xLow = highPassB0 * side;
          // This is direct form I: b0·x + b1·x[n−1] + b2·x[n−2] − a1·y[n−1] − a2·y[n−2].
          float yLow =
              highPassB2 * highPassPrevIn2
                  + (highPassB1 * highPassPrevIn1 + xLow)
                  - highPassA1 * highPassPrevOut1
                  - highPassA2 * highPassPrevOut2;
          // The history stores the raw side sample, not xLow, so the b1 and b2 terms receive
          // unscaled inputs.
          highPassPrevIn2 = highPassPrevIn1;
          highPassPrevIn1 = side;
          highPassPrevOut2 = highPassPrevOut1;
          highPassPrevOut1 = yLow;

          // side signal below 2 kHz
          float xHigh = midGainFilterB0 * side;
          float yHigh =
              midGainFilterB2 * midFilterPrevIn2
                  + (midGainFilterB1 * midFilterPrevIn1 + xHigh)
                  - midGainFilterA1 * midFilterPrevOut1
                  - midGainFilterA2 * midFilterPrevOut2;
          midFilterPrevIn2 = midFilterPrevIn1;
          midFilterPrevIn1 = side;
          midFilterPrevOut2 = midFilterPrevOut1;
          midFilterPrevOut1 = yHigh;

          // the bands above 200 Hz and above 2 kHz are boosted by strength
          float mainMid = (midGain + 1f) * (side - yHigh) + ((lowGain + 1f) * (yHigh - yLow) + yLow);

          // delayed, smoothed side signal added to the left and subtracted from the right
          float crossL = 0f;
          float crossR = 0f;
          // When the gain is at most 0.0001, nothing is written either. The line pauses and
          // resumes later with stale samples.
          if (lastIndex > 0 && crossfeedGain > 0.0001f) {
            // Adding the length before the modulo keeps the index non-negative. For example, index
            // 10, delay 573 and length 838 read slot 275.
            int readL = (delayIndex - delaySamplesLeft + lastIndex) % lastIndex;
            int readR = (delayIndex - delaySamplesRight + lastIndex) % lastIndex;
            float delayedL = delayBufferLocal[readL];
            float delayedR = delayBufferLocal[readR];
            float lpOutL = Smoothing.follow(delayedL, delayStateLeft, delayFeedbackCoeff, delayStateLeft);
            delayStateLeft = lpOutL;
            float lpOutR = Smoothing.follow(delayedR, delayStateRight, delayFeedbackCoeff, delayStateRight);
            delayStateRight = lpOutR;
            crossL = lpOutL * crossfeedGain;
            crossR = (-lpOutR) * crossfeedGain;
            // The write comes after both reads, so a delay of d returns the side sample from d
            // frames earlier.
            delayBufferLocal[delayIndex] = side;
            delayIndex = (delayIndex + 1) % lastIndex;
          }

          float finalL = mid + mainMid + crossL;
          float finalR = mid - mainMid + crossR;
          finalL = softClip(finalL);
          finalR = softClip(finalR);

          if (isPcm16) {
            output.putShort(pos, (short) (int) (32767f * AntiFRpGw_2.A_xYUUnTW1n(finalL, -1f, 1f)));
            pos += 2;
            output.putShort(pos, (short) (int) (32767f * AntiFRpGw_2.A_xYUUnTW1n(finalR, -1f, 1f)));
          } else {
            output.putFloat(pos, finalL);
            pos += 4;
            output.putFloat(pos, finalR);
          }
        } catch (Exception ignored) {
          // the frame is skipped
        }

        // nextPos was fixed before the try, so frame alignment holds even if a frame threw. Such a
        // frame keeps its copied bytes, although the filter state may already have advanced.
        pos = nextPos;
      }
  }
}
