package app.audio;

import androidx.media3.common.audio.AudioProcessor;

/**
 * Home of the name AudioBase, which the decompiled code uses as a qualifier for media3's
 * {@link AudioProcessor}: {@code AudioBase.AudioFormat} is {@code AudioProcessor.AudioFormat}.
 */
interface AudioBase extends AudioProcessor {
}
