package camera;

import media.PlaybackProgressTracker;

import common.MediaNotificationState;
import common.RecommendFetcher;

import decoder.SortKeyComparator;

import player.AbstractRenderer;
import player.LatestFetcher;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends AbstractRenderer {
    public LatestFetcher listener;
    public final SortKeyComparator inputBuffer;
    public long lastTimeUs;
    public final MediaNotificationState parsableBuffer;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new SortKeyComparator(1);
        this.parsableBuffer = new MediaNotificationState();
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Message type 8 replaces the listener.
        if (messageType == 8) {
            this.listener = (LatestFetcher) payload;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.isSourceEnded();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        if (this.listener != null) {
            this.listener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes render read again from the new position, since the loop runs while
        // lastTimeUs lags.
        this.lastTimeUs = Long.MIN_VALUE;
        if (this.listener != null) {
            this.listener.onReset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead until a sample lies 100000 us (100 ms) past the position, or the source
        // ends.
        while (!this.isSourceEnded() && this.lastTimeUs < 100000 + positionUs) {
            this.inputBuffer.clear();
            this.formatHolder.clear();
            int result = this.readSource(this.formatHolder, this.inputBuffer, 0);
            // Any other result, or a buffer with flag 4, ends reading for this call.
            if (result == -4 && !this.inputBuffer.hasFlag(4)) {
                this.lastTimeUs = this.inputBuffer.timeUs;
                // Samples before the last reset position are consumed but not delivered.
                boolean delayed = (this.lastTimeUs < this.lastResetPositionUs);
                if (this.listener == null || delayed) {
                    continue;
                }
                this.inputBuffer.flip();
                float[] rotation = extractRotation(this.inputBuffer.data);
                if (rotation != null) {
                    // The listener gets stream-relative time, with the stream offset removed.
                    this.listener.onMotion(this.lastTimeUs - this.streamOffsetUs, rotation);
                }
            } else {
                break;
            }
        }
    }

    @Override
    public final int supportsFormat(PlaybackProgressTracker format) {
        if ("application/x-camera-motion".equals(format.mimeType)) {
            return AbstractRenderer.capabilities(4, 0, 0, 0);
        }
        return AbstractRenderer.capabilities(0, 0, 0, 0);
    }

    private float[] extractRotation(ByteBuffer buffer) {
        int var = RecommendFetcher.sdkInt;
        // Only 16-byte payloads are parsed. Others yield null and are skipped.
        if (buffer.remaining() != 16) {
            return null;
        }
        byte[] array = buffer.array();
        int limit = buffer.limit();
        MediaNotificationState state = this.parsableBuffer;
        state.reset(array, limit);
        // Skips 4 leading bytes. The remaining 12 hold three 32-bit floats as raw bits.
        state.setPosition(buffer.arrayOffset() + 4);
        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            result[i] = Float.intBitsToFloat(state.readInt());
        }
        return result;
    }
}
