/*
 * Turns a stream of single samples into spectrum and level readings. Each time pushSample fills a
 * 1024-sample window, it runs a Hann-windowed radix-2 FFT and derives band levels, band energies,
 * RMS, loudness and rises in bass, mid and treble energy. It publishes these in static volatile
 * fields, then slides the window by 512. The static initializer must build the window and
 * bit-reversal tables before analysis, and setCutoffFrequency moves the boundary between bass and
 * mid.
 */
package app.audio;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import dsp.Smoothing;

public final class SpectrumAnalyzer {
  /**
   * The bit-reversal loop assumes exactly 10 bits, so this size must stay 1024.
   */
  private static final int FFT_FRAME_SIZE = 1024;
  private static final int FRAME_HOP_SIZE = FFT_FRAME_SIZE / 2;
  private static final int BAND_COUNT = 36;
  /**
   * Values in dB are shifted by +68 and divided by 68, which maps −68 dB to 0 and 0 dB to 1 before
   * the range call.
   */
  private static final float A_WEIGHTING_OFFSET_DB = -68f;
  private static final float A_WEIGHTING_SCALE_DB = 68f;
  private static final float SIGNAL_FLOOR = 0.0001f;
  private static final float LOUDNESS_EXPONENT = 0.85f;

  public static final SpectrumAnalyzer INSTANCE = new SpectrumAnalyzer();
  public static final float[] inputWindow = new float[FFT_FRAME_SIZE];
  public static final float[] fftReal = new float[FFT_FRAME_SIZE];
  public static final float[] fftImag = new float[FFT_FRAME_SIZE];
  public static final float[] hannWindow = new float[FFT_FRAME_SIZE];
  public static final int[] bitReverse = new int[FFT_FRAME_SIZE];
  /**
   * This index resets to 512 after each analysis, because the second half of the window moves to
   * the front.
   */
  public static int inputPos;
  public static volatile boolean enabled;
  public static volatile boolean fftEnabled;
  public static volatile boolean loudnessEnabled;
  public static volatile int sampleRate = 44100;
  public static volatile int channelCount = 2;
  public static volatile int outputChannels = 2;
  public static int bandCount;
  public static int[] bandStartBins = new int[BAND_COUNT];
  public static int[] bandEndBins = new int[BAND_COUNT];
  /**
   * Each analysis replaces this with a fresh array, so a reader holding the old reference never
   * sees a half-written set.
   */
  public static volatile float[] bandLevels = new float[BAND_COUNT];
  public static volatile long lastUpdateTime;
  public static volatile float rms;
  public static volatile float averageLevel;
  public static volatile float perceivedLoudness;
  public static volatile float lowBandLevel;
  public static volatile float midBandLevel;
  public static volatile float highBandLevel;
  public static volatile long frameCount;
  public static volatile float activeBandRatio;
  public static volatile float smoothedRms;
  public static volatile float peakRms;
  public static volatile float dynamicRange;
  public static final float[] previousBandLevels = new float[BAND_COUNT];
  public static final float[] bandEnergy = new float[BAND_COUNT];
  public static final float[] previousBandEnergy = new float[BAND_COUNT];
  public static final float[] bandScratch = new float[BAND_COUNT];
  /**
   * Bands 0 up to this index count as bass, bands up to 23 as mid, and bands 24 to 35 as treble.
   * The default of 11 gives three groups of 12.
   */
  public static volatile int lowBandLimit = 11;

  static {
    // Hann window
    int i = 0;
    while (true) {
      int length = FFT_FRAME_SIZE;
      if (i >= length) {
        break;
      }
      // This symmetric form divides by length − 1, so both ends are 0.
      hannWindow[i] =
          0.5f
              - 0.5f
                  * (float) Math.cos((i * 6.283185307179586) / (length - 1));
      i++;
    }
    // bit-reversed 10-bit indices for the FFT
    for (int i2 = 0; i2 < FFT_FRAME_SIZE; i2++) {
      int value = i2;
      int reversed = 0;
      // For example, index 1 maps to 512 and index 3 maps to 768.
      for (int bit = 0; bit < 10; bit++) {
        reversed = (reversed << 1) | (value & 1);
        value >>= 1;
      }
      bitReverse[i2] = reversed;
    }
  }

  // Collects samples; each time the window is full the last 1024 samples are analysed
  // and the window advances by 512.
  public static void pushSample(float sample) {
    float[] buffer = inputWindow;
    int pos = inputPos;
    inputPos = pos + 1;
    buffer[pos] = sample;
    // After the first fill, analysis runs every 512 samples, about every 11.6 ms at 44100 Hz.
    if (inputPos < FFT_FRAME_SIZE) return;

      for (int i = 0; i < FFT_FRAME_SIZE; i++) {
        // Loading in bit-reversed order lets the butterflies leave the bins in natural order.
        fftReal[bitReverse[i]] = inputWindow[i] * hannWindow[i];
        fftImag[i] = 0f;
      }

      // in-place radix-2 FFT
      for (int len = 2; len <= FFT_FRAME_SIZE; len <<= 1) {
        // There are ten stages. The twiddle starts at 1 and is rotated by e^(−2πi/len) each step,
        // so cos and sin are not called per butterfly.
        double angle = -6.283185307179586 / len;
        float wTempCos = (float) Math.cos(angle);
        float wTempSin = (float) Math.sin(angle);
        for (int i = 0; i < FFT_FRAME_SIZE; i += len) {
          float wCurrentCos = 1f;
          float wCurrentSin = 0f;
          int half = len / 2;
          for (int j = 0; j < half; j++) {
            int u = i + j;
            int v = u + half;
            float realV = fftReal[v];
            float imagV = fftImag[v];
            float tempReal =
                wCurrentCos * realV - wCurrentSin * imagV;
            float tempImag =
                wCurrentCos * imagV + wCurrentSin * realV;
            // v is updated before u because its new value uses the old u.
            fftReal[v] = fftReal[u] - tempReal;
            fftImag[v] = fftImag[u] - tempImag;
            fftReal[u] += tempReal;
            fftImag[u] += tempImag;
            float nextCos = wCurrentCos * wTempCos - wCurrentSin * wTempSin;
            wCurrentSin = wCurrentCos * wTempSin + wCurrentSin * wTempCos;
            wCurrentCos = nextCos;
          }
        }
      }

      // With both flags off, bands is 0. newBands then stays zero, averageLevel becomes 0 and the
      // delta values are zeroed.
      boolean updateBands = enabled || fftEnabled;
      int bands = updateBands ? BAND_COUNT : 0;

      float[] newBands = new float[BAND_COUNT];
      for (int b = 0; b < bands; b++) {
        int start = bandStartBins[b];
        int end = bandEndBins[b];
        float maxMagnitude = 0f;
        float energySum = 0f;
        for (int i = start; i < end; i++) {
          float mag = (float) Math.hypot(fftReal[i], fftImag[i]);
          if (mag > maxMagnitude) {
            maxMagnitude = mag;
          }
          energySum += mag * mag;
        }
        // A full-scale sine under a Hann window peaks near N/4 = 256. For example, a peak of 25.6
        // gives 0.1, which is −20 dB, and (−20 + 68) / 68 ≈ 0.71.
        float normalized = maxMagnitude / (FFT_FRAME_SIZE / 4f);
        float magnitudeDb = 20f * (float) Math.log10(AntiFRpGw_2.AXGlh7U(normalized, 1.0E-6f));
        float weighted = magnitudeDb - A_WEIGHTING_OFFSET_DB;
        float weightedNorm = AntiFRpGw_2.A_xYUUnTW1n(weighted / A_WEIGHTING_SCALE_DB, 0f, 1f);
        float loudness = (float) Math.pow(weightedNorm, LOUDNESS_EXPONENT);
        newBands[b] = loudness;
        float bandEnergyValue = (float) Math.sqrt(energySum) / (FFT_FRAME_SIZE / 4f);
        bandEnergyValue = (float) Math.sqrt(AntiFRpGw_2.AXGlh7U(bandEnergyValue, 0f));
        bandEnergy[b] = bandEnergyValue;
      }
      bandLevels = newBands;
      lastUpdateTime = System.currentTimeMillis();

      float rawRms = 0f;
      // Because this is the RMS of the windowed frame, a steady signal reads about √(3/8) ≈ 0.61
      // of its plain RMS.
      for (int i = 0; i < FFT_FRAME_SIZE; i++) {
        float windowed = inputWindow[i] * hannWindow[i];
        rawRms += windowed * windowed;
      }
      rawRms = (float) Math.sqrt(rawRms / FFT_FRAME_SIZE);
      rms = rawRms;
      // The peak is seeded from the first RMS above the floor and is updated only above it.
      smoothedRms =
          Smoothing.follow(rawRms, smoothedRms, 0.04f, smoothedRms);
      if (rawRms > SIGNAL_FLOOR) {
        if (peakRms <= 0f) {
          peakRms = rawRms;
        } else {
          peakRms =
              Smoothing.follow(
                  rawRms,
                  peakRms,
                  0.0004f,
                  peakRms
              );
        }
      }
      // For example, a smoothed RMS at half the peak gives about −6 dB.
      float envelopeGain =
          peakRms > SIGNAL_FLOOR && smoothedRms > SIGNAL_FLOOR
              ? 20f * (float) Math.log10(smoothedRms / peakRms)
              : 0f;
      dynamicRange = AntiFRpGw_2.A_xYUUnTW1n(envelopeGain, -12f, 12f);

      int lowMax = Math.min(lowBandLimit + 1, bands);
      if (lowMax > 0) {
        float sum = 0f;
        for (int i = 0; i < lowMax; i++) {
          sum += newBands[i];
        }
        averageLevel = sum / lowMax;
      } else {
        averageLevel = 0f;
      }

      float rmsDb = 20f * (float) Math.log10(AntiFRpGw_2.AXGlh7U(rawRms, 1.0E-6f));
      float weightedRms = rmsDb - A_WEIGHTING_OFFSET_DB;
      float weightedNorm =
          AntiFRpGw_2.A_xYUUnTW1n(weightedRms / A_WEIGHTING_SCALE_DB, 0f, 1f);
      float loudnessRms = (float) Math.pow(weightedNorm, LOUDNESS_EXPONENT);
      perceivedLoudness = Math.max(averageLevel, loudnessRms);

      if (bands >= BAND_COUNT) {
        int limit = lowBandLimit;
        float bassDelta = 0f;
        float midDelta = 0f;
        float trebleDelta = 0f;
        int active = 0;
        // Only rises in energy are counted, so a steady or falling spectrum gives zero. Any rise
        // above 0.002 also marks the band as active.
        for (int b = 0; b < BAND_COUNT; b++) {
          float deltaEnergy = bandEnergy[b] - previousBandEnergy[b];
          if (deltaEnergy > 0f) {
            if (b <= limit) {
              bassDelta += deltaEnergy;
            } else if (b <= 23) {
              midDelta += deltaEnergy;
            } else {
              trebleDelta += deltaEnergy;
            }
            if (deltaEnergy > 0.002f) {
              active++;
            }
          }
          // History is updated only on this branch, so it stays frozen while both flags are off.
          previousBandEnergy[b] = bandEnergy[b];
          previousBandLevels[b] = newBands[b];
        }
        lowBandLevel = bassDelta / (limit + 1);
        midBandLevel = midDelta / Math.max(1, 23 - limit);
        highBandLevel = trebleDelta / (BAND_COUNT - 24);
        activeBandRatio = active / (float) BAND_COUNT;
      } else {
        lowBandLevel = 0f;
        midBandLevel = 0f;
        highBandLevel = 0f;
        activeBandRatio = 0f;
      }

      frameCount++;
      System.arraycopy(inputWindow, FRAME_HOP_SIZE, inputWindow, 0, FRAME_HOP_SIZE);
      inputPos = FRAME_HOP_SIZE;
  }

  public static void setCutoffFrequency(int frequency) {
    // Band edges are treated as 40 Hz times 400^(1/36) ≈ 1.181 per band. For example, 200 Hz gives
    // ln 5 / ln 1.181 ≈ 9.7, which truncates to 9. A frequency of 0 gives −∞, which the cast turns
    // into Integer.MIN_VALUE.
    double ratio = Math.pow(400.0, 1.0 / BAND_COUNT);
    int estimated = (int) (Math.log(frequency / 40f) / Math.log(ratio));
    lowBandLimit = AntiFRpGw_2.AaA0kA4B_bYqmW8T(estimated, 6, 21);
  }
}
