package app.audio;

import android.content.SharedPreferences;

import collections.CollectionUtils;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import kotlin.collections.CollectionsKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

/**
 * Real-time per-song loudness normalization (ReplayGain-style)
 * This processor measures song loudness on-the-fly and applies smooth gain adjustments
 * to normalize volume across tracks.
 */
public final class LoudnessNormalizer extends BaseAudioProcessor {

    public static volatile boolean normalizationEnabled = false;

    // Strength of the correction towards the target, in percent
    public static volatile int targetLufs = 70;

    public static final LoudnessNormalizer INSTANCE = new LoudnessNormalizer();
    public static volatile String pendingKey = null;
    public static volatile SharedPreferences preferences = null;
    public static volatile boolean keyChanged = false;


    private static final float LUFS_OFFSET = -0.691f;
    private static final float TARGET_LUFS = -14.0f;

    public static int sampleRate = 0;

    public static float shelfB0, shelfB1, shelfB2, shelfA1, shelfA2;
    public static float highPassB0, highPassB1, highPassB2, highPassA1, highPassA2;

    public static DynamicsSettings[] channelStates = new DynamicsSettings[0];

    public static String currentKey = null;
    public static double sumOfSquares = 0.0;
    public static long sampleCount = 0;
    public static float peakLevel = 0.0f;
    public static boolean cacheHit = false;

    public static float previousLoudness = Float.NaN;
    public static int stableWindows = 0;

    public static double sumAtLastWindow = 0.0;
    public static long lastSampleCount = 0;

    public static float currentGain = 1.0f;
    public static float targetGain = 1.0f;
    public static float smoothingCoefficient = 0.0f;

    public static int lastTargetLufs = -1;
    public static boolean lastNormalizationEnabled = false;

    public static volatile LinkedHashMap<String, float[]> loudnessCache = new LinkedHashMap<>();

    public static float computeLufs(double sumOfSquares, long sampleCount) {
        if (sampleCount <= 0) return Float.NaN;
        
        double meanSquare = sumOfSquares / sampleCount;
        if (meanSquare <= 1e-12) return Float.NaN;
        
        return (float) (10.0f * Math.log10(meanSquare) + LUFS_OFFSET);
    }

    public final void saveLoudnessToCache() {
        String key = currentKey;
        if (key != null && !cacheHit) {
            long count = sampleCount;
            if (count > 0 && count >= sampleRate * 10.0) {
                float lufs = computeLufs(sumOfSquares, count);
                if (!Float.isNaN(lufs) && !Float.isInfinite(lufs) && lufs > -60.0f && lufs < 0.0f) {
                    float truePeak = AntiFRpGw_2.A_xYUUnTW1n(peakLevel, 0.0f, 1.0f);

                    synchronized (this) {
                        LinkedHashMap<String, float[]> snapshot = new LinkedHashMap<>(loudnessCache);
                        snapshot.put(key, new float[]{lufs, truePeak});

                        // Oldest entries are dropped first
                        int maxEntries = 400;
                        while (snapshot.size() > maxEntries) {
                            String firstKey = (String) CollectionsKt.firstOrNull(snapshot.keySet());
                            if (firstKey == null) break;
                            snapshot.remove(firstKey);
                        }

                        loudnessCache = snapshot;

                        SharedPreferences prefs = preferences;
                        if (prefs != null) {
                            SharedPreferences.Editor e = prefs.edit();
                            if (e != null) {
                                String serialized = CollectionUtils.joinToString(
                                    snapshot.entrySet(), "\u0001", null, null, 
                                    PairFormatter.ENTRY, 30
                                );
                                SharedPreferences.Editor updated = e.putString("loudnorm_lufs_store_v2", serialized);
                                if (updated != null) {
                                    updated.apply();
                                }
                            }
                        }
                    }
                }
            }
        }
        // A song is measured at most once
        cacheHit = true;
    }

    public static Float loadGainForKey(String key) {
        float[] values = loudnessCache.get(key);
        if (values == null) return null;

        float lufs = values[0];
        float truePeak = values.length > 1 ? values[1] : 0.0f;

        float gainDb = (TARGET_LUFS - lufs) * (targetLufs / 100.0f);

        float clampedGainDb = AntiFRpGw_2.A_xYUUnTW1n(gainDb, -6.0f, 6.0f);

        // A boost is limited by the headroom left below the measured peak
        float availableHeadroomDb = 0.0f;
        if (clampedGainDb > 0.0f) {
            if (truePeak > 0.0001f) {
                float peakDb = (float) Math.log10(0.891f / truePeak) * 20.0f;
                availableHeadroomDb = AntiFRpGw_2.AXGlh7U(peakDb, 0.0f);
            }
            clampedGainDb = AntiFRpGw_2.A_Lv_E1B(clampedGainDb, availableHeadroomDb);
        }

        return (float)Math.pow(10.0, clampedGainDb / 20.0f);
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
        int encoding = inputAudioFormat.encoding;
        
        // Only 16-bit PCM (2) and float PCM (4) are handled
        if (encoding != 2 && encoding != 4) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        
        if (inputAudioFormat.channelCount < 1) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        
        return inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        for (DynamicsSettings state : channelStates) {
            state.gain = 0.0f;
            state.q = 0.0f;
            state.frequency = 0.0f;
            state.bandwidth = 0.0f;
            state.threshold = 0.0f;
            state.ratio = 0.0f;
            state.attack = 0.0f;
            state.release = 0.0f;
        }
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) return;

        AudioProcessor.AudioFormat inputFormat = this.inputAudioFormat;
        int channelCount = inputFormat.channelCount;
        boolean isPcm16 = inputFormat.encoding == 2;
        int frameSize = channelCount * (isPcm16 ? 2 : 4);

        if (frameSize <= 0) return;

        ByteBuffer outputBuffer = this.replaceOutputBuffer(remaining);
        outputBuffer.put(inputBuffer);
        ((Buffer) outputBuffer).flip();

        // Filter coefficients depend on the sample rate
        if (sampleRate != inputFormat.sampleRate) {
            sampleRate = inputFormat.sampleRate;

            float sampleRateFloat = sampleRate > 0 ? sampleRate : 44100;
            // The gain covers 90% of a change within 0.3 s
            smoothingCoefficient = 1.0f - (float) Math.pow(10.0, -1.0f / (0.3f * sampleRateFloat));

            // Shelf stage; angular frequency and 2Q are given precomputed
            float angularFrequency = 10568.157f;
            float gainDb = 4.0f;
            float twoQ = 1.4143505f;
            float amplitude = (float) Math.pow(10.0, gainDb / 40.0f);
            float omega = angularFrequency / sampleRateFloat;
            float sinOmega = (float) Math.sin(omega);
            float cosOmega = (float) Math.cos(omega);
            float alpha = sinOmega / twoQ;
            float sqrtAmplitude2alpha = 2.0f * (float) Math.sqrt(amplitude) * alpha;
            float amplitudePlus1 = amplitude + 1.0f;
            float amplitudePlus1TimesCos = amplitudePlus1 * cosOmega;
            float amplitudeMinus1 = amplitude - 1.0f;
            float amplitudeMinus1TimesCos = amplitudeMinus1 * cosOmega;

            float denominator = amplitudePlus1 - amplitudeMinus1TimesCos + sqrtAmplitude2alpha;
            shelfB0 = (amplitude * (amplitudePlus1 + amplitudeMinus1TimesCos + sqrtAmplitude2alpha)) / denominator;
            shelfB1 = (-2.0f * amplitude * (amplitudeMinus1 + amplitudePlus1TimesCos)) / denominator;
            shelfB2 = (amplitude * (amplitudePlus1 + amplitudeMinus1TimesCos - sqrtAmplitude2alpha)) / denominator;
            shelfA1 = (2.0f * (amplitudeMinus1 - amplitudePlus1TimesCos)) / denominator;
            shelfA2 = (amplitudePlus1 - amplitudeMinus1TimesCos - sqrtAmplitude2alpha) / denominator;

            // High-pass stage; angular frequency and 2Q are given precomputed
            float highPassAngularFrequency = 239.61224f;
            float highPassTwoQ = 1.0006541f;
            float highPassOmega = highPassAngularFrequency / sampleRateFloat;
            float highPassSinOmega = (float) Math.sin(highPassOmega);
            float highPassCosOmega = (float) Math.cos(highPassOmega);
            float highPassAlpha = highPassSinOmega / highPassTwoQ;

            float highPassA0 = 1.0f + highPassAlpha;
            highPassB0 = ((1.0f + highPassCosOmega) / 2.0f) / highPassA0;
            highPassB1 = (-(1.0f + highPassCosOmega)) / highPassA0;
            highPassB2 = ((1.0f + highPassCosOmega) / 2.0f) / highPassA0;
            highPassA1 = (-2.0f * highPassCosOmega) / highPassA0;
            highPassA2 = (1.0f - highPassAlpha) / highPassA0;
        }

        if (keyChanged) {
            keyChanged = false;
            String newKey = pendingKey;
            pendingKey = null;

            if (currentKey != null) {
                saveLoudnessToCache();
            }

            currentKey = newKey;
            sumOfSquares = 0.0;
            sampleCount = 0;
            peakLevel = 0.0f;
            cacheHit = newKey != null && loudnessCache.containsKey(newKey);
            previousLoudness = Float.NaN;
            stableWindows = 0;
            sumAtLastWindow = 0.0;
            lastSampleCount = 0;

            Float cachedGain = normalizationEnabled && newKey != null ? loadGainForKey(newKey) : null;
            targetGain = cachedGain != null ? cachedGain : 1.0f;
            lastTargetLufs = targetLufs;
            lastNormalizationEnabled = normalizationEnabled;
        }

        if (lastTargetLufs != targetLufs || lastNormalizationEnabled != normalizationEnabled) {
            lastTargetLufs = targetLufs;
            lastNormalizationEnabled = normalizationEnabled;
            
            String currentKey = this.currentKey;
            Float cachedGain = normalizationEnabled && currentKey != null ? loadGainForKey(currentKey) : null;
            targetGain = cachedGain != null ? cachedGain : 1.0f;
        }

        if (!normalizationEnabled) return;

        int pos = outputBuffer.position();
        int remainingBytes = outputBuffer.remaining();
        int frames = remainingBytes / frameSize;

        if (channelStates.length != channelCount) {
            channelStates = new DynamicsSettings[channelCount];
            for (int i = 0; i < channelCount; i++) {
                channelStates[i] = new DynamicsSettings();
            }
        }

        DynamicsSettings[] states = channelStates;

        for (int frameIndex = 0; frameIndex < frames; frameIndex++) {
            double currentFrameEnergy = 0.0;

            for (int channelIndex = 0; channelIndex < channelCount; channelIndex++) {
                DynamicsSettings state = states[channelIndex];
                float sample = isPcm16 
                    ? outputBuffer.getShort(pos + channelIndex * 2) / 32768.0f 
                    : outputBuffer.getFloat(pos + channelIndex * 4);

                if (!cacheHit && currentKey != null) {
                    float absSample = sample < 0.0f ? -sample : sample;
                    if (absSample > peakLevel) {
                        peakLevel = absSample;
                    }
                }

                float inputSample = sample;
                float filterOutput = shelfB0 * inputSample + shelfB1 * state.gain + shelfB2 * state.q 
                                   - shelfA1 * state.frequency - shelfA2 * state.bandwidth;
                state.q = state.gain;
                state.gain = inputSample;
                state.bandwidth = state.frequency;
                state.frequency = filterOutput;

                float highPassInput = filterOutput;
                float highPassOutput = highPassB0 * highPassInput + highPassB1 * state.threshold 
                                     + highPassB2 * state.ratio - highPassA1 * state.attack 
                                     - highPassA2 * state.release;
                state.ratio = state.threshold;
                state.threshold = highPassInput;
                state.release = state.attack;
                state.attack = highPassOutput;

                currentFrameEnergy += (double) highPassOutput * highPassOutput;
            }

            // Loudness is checked every 10 s; it is stored once stable or after 30 s
            if (!cacheHit && currentKey != null) {
                sumOfSquares += currentFrameEnergy;
                sampleCount++;

                int sampleRateInt = inputFormat.sampleRate;
                long samplesSinceLastWindow = sampleCount - lastSampleCount;
                
                if (samplesSinceLastWindow >= (long)(sampleRateInt * 10.0) 
                    || sampleCount >= (long)(sampleRateInt * 30.0)) {
                    
                    long windowSamples = AntiFRpGw_2.AZxo_7M93jz5(samplesSinceLastWindow, 1L);
                    float windowLufs = computeLufs(sumOfSquares - sumAtLastWindow, windowSamples);
                    
                    if (!Float.isNaN(previousLoudness)) {
                        float difference = Math.abs(windowLufs - previousLoudness);
                        if (difference <= 1.5) {
                            stableWindows++;
                        } else {
                            stableWindows = 0;
                        }
                    }
                    
                    previousLoudness = windowLufs;
                    sumAtLastWindow = sumOfSquares;
                    lastSampleCount = sampleCount;
                    
                    double elapsedSeconds = sampleCount / (double) inputFormat.sampleRate;
                    if ((elapsedSeconds >= 10.0 && stableWindows >= 1) || elapsedSeconds >= 30.0) {
                        saveLoudnessToCache();
                        Float measuredGain = loadGainForKey(currentKey);
                        if (measuredGain != null) {
                            targetGain = measuredGain;
                        }
                    }
                }
            }

            if (currentGain != targetGain) {
                float gainDifference = targetGain - currentGain;
                currentGain += smoothingCoefficient * gainDifference;
                if (Math.abs(gainDifference) < 0.0001f) {
                    currentGain = targetGain;
                }
            }

            if (currentGain != 1.0f) {
                for (int channelIndex = 0; channelIndex < channelCount; channelIndex++) {
                    int bufferIndex = pos + channelIndex * (isPcm16 ? 2 : 4);
                    if (isPcm16) {
                        float output = outputBuffer.getShort(bufferIndex) / 32768.0f;
                        output = AntiFRpGw_2.A_xYUUnTW1n(output * currentGain, -1.0f, 1.0f);
                        outputBuffer.putShort(bufferIndex, (short)(output * 32767));
                    } else {
                        float output = outputBuffer.getFloat(bufferIndex);
                        output = AntiFRpGw_2.A_xYUUnTW1n(output * currentGain, -1.0f, 1.0f);
                        outputBuffer.putFloat(bufferIndex, output);
                    }
                }
            }

            pos += frameSize;
        }
    }
}
