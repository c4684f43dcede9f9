/*
 * Builds the player's audio sink with a custom processor chain and ignores the float output and
 * playback params flags. Audio passes through the processors in array order: loudness
 * normalization, compression, two crossfeed stages, dynamics, equalizer, lookahead limiter, then a
 * ComposeLocalKeys instance. All but the last are shared INSTANCE objects, so every sink built
 * uses the same processor state. The last is created new on each call.
 */
package app.audio2;

import app.audio.CompressorProcessor;
import app.audio.CrossfeedProcessor;
import app.audio.CrossfeedProcessor2;
import app.audio.DynamicsProcessor;
import app.audio.EqualizerProcessor;
import app.audio.LookaheadLimiter;
import app.audio.LoudnessNormalizer;
import app.audio.SpectrumAnalyzer;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import app.session.ComposeLocalKeys;
import androidx.media3.exoplayer.audio.AudioSink;

import com.bellazo.musiccloud.playback.MusicService;

public final class MusicServiceComponentFactory extends DefaultRenderersFactory {

  @Override
  public final AudioSink buildAudioSink(Context musicService, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
    DefaultAudioSink.Builder factory = new DefaultAudioSink.Builder(musicService);
    SpectrumAnalyzer spectrumAnalyzer = SpectrumAnalyzer.INSTANCE;
    ComposeLocalKeys scope = new ComposeLocalKeys();
    // Order matters because each processor receives the previous one's output; the limiter runs
    // after the equalizer and dynamics stages.
    final AudioProcessor[] array = {
      LoudnessNormalizer.INSTANCE,
      CompressorProcessor.INSTANCE,
      CrossfeedProcessor2.INSTANCE,
      CrossfeedProcessor.INSTANCE,
      DynamicsProcessor.INSTANCE,
      EqualizerProcessor.INSTANCE,
      LookaheadLimiter.INSTANCE,
      scope
    };
    factory.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(array));
    return factory.build();
  }

  /**
   * The service is passed on as the Context the default factory needs.
   */
  public MusicServiceComponentFactory(MusicService musicService) {
    super(musicService);
  }
}
