/*
 * Renders a camera-motion track by reading its samples ahead of playback and turning each one into
 * a three-float rotation for a listener. The listener arrives through handleMessage with message
 * type 8 and may be null, in which case samples are still consumed but dropped. lastTimeUs carries
 * the latest sample time between render calls; disabling or a position reset tells the listener to
 * reset.
 */
package camera;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

import java.nio.ByteBuffer;
import androidx.media3.exoplayer.RendererCapabilities;

public final class CameraMotionRenderer extends BaseRenderer {
    public CameraMotionListener listener;
    public final DecoderInputBuffer inputBuffer;
    public long lastTimeUs;
    public final ParsableByteArray parsableBuffer;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.parsableBuffer = new ParsableByteArray();
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        if (messageType == 8) {
            this.listener = (CameraMotionListener) payload;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.hasReadStreamToEnd();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        if (this.listener != null) {
            this.listener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Clearing lastTimeUs lets the next render read again from the new position instead of
        // waiting for playback to pass the last sample read.
        this.lastTimeUs = Long.MIN_VALUE;
        if (this.listener != null) {
            this.listener.onCameraMotionReset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads up to 100 ms ahead: at positionUs 2,000,000 the loop runs until a sample at or
        // beyond 2,100,000 has been read.
        while (!this.hasReadStreamToEnd() && this.lastTimeUs < 100000 + positionUs) {
            this.inputBuffer.clear();
            this.getFormatHolder().clear();
            int result = this.readSource(this.getFormatHolder(), this.inputBuffer, 0);
            // -4 is media3's buffer-read result; nothing read, a format read or end of stream
            // stops the loop.
            if (result == -4 && !this.inputBuffer.isEndOfStream()) {
                this.lastTimeUs = this.inputBuffer.timeUs;
                // Samples earlier than the last reset position still advance lastTimeUs but are
                // not delivered.
                boolean delayed = (this.lastTimeUs < this.getLastResetPositionUs());
                if (this.listener == null || delayed) {
                    continue;
                }
                this.inputBuffer.flip();
                float[] rotation = extractRotation(this.inputBuffer.data);
                if (rotation != null) {
                    this.listener.onCameraMotion(this.lastTimeUs - this.getStreamOffsetUs(), rotation);
                }
            } else {
                break;
            }
        }
    }

    @Override
    public final int supportsFormat(Format format) {
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            // 4 marks the format as handled; every other MIME type gets 0, an unsupported type.
            return RendererCapabilities.create(4, 0, 0, 0);
        }
        return RendererCapabilities.create(0, 0, 0, 0);
    }

    private float[] extractRotation(ByteBuffer buffer) {
        int var = Util.SDK_INT;
        // Only 16-byte samples are parsed, as a 4-byte skip then three little-endian float bit
        // patterns; any other size gives null and no callback.
        if (buffer.remaining() != 16) {
            return null;
        }
        byte[] array = buffer.array();
        int limit = buffer.limit();
        ParsableByteArray state = this.parsableBuffer;
        state.reset(array, limit);
        state.setPosition(buffer.arrayOffset() + 4);
        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            result[i] = Float.intBitsToFloat(state.readLittleEndianInt());
        }
        return result;
    }
}
