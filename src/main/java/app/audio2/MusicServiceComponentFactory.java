package app.audio2;

import app.audio.CompressorProcessor;
import app.audio.CrossfeedProcessor;
import app.audio.CrossfeedProcessor2;
import app.audio.DynamicsProcessor;
import app.audio.EqualizerProcessor;
import app.audio.LookaheadLimiter;
import app.audio.LoudnessNormalizer;
import app.audio.SpectrumAnalyzer;

import app.chain.ProcessorChain;

import app.processing.AudioProcessor;

import app.sensor.SensorSessionBuilder;

import app.service.ComponentFactory;

import app.session.ComposeLocalKeys;
import app.session.MusicSession;

import com.bellazo.musiccloud.playback.MusicService;

public final class MusicServiceComponentFactory extends ComponentFactory {

  @Override
  public final MusicSession buildSession(MusicService musicService) {
    SensorSessionBuilder factory = new SensorSessionBuilder(musicService);
    SpectrumAnalyzer spectrumAnalyzer = SpectrumAnalyzer.instance;
    ComposeLocalKeys scope = new ComposeLocalKeys();
    // Order is the processing order: normalization first and the limiter last, so the limiter
    // bounds the output after every gain stage. Reordering changes the sound.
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
    // The chain must be set before build, or the session is built without it.
    factory.processorChain = new ProcessorChain(array);
    return factory.build();
  }

  public MusicServiceComponentFactory(MusicService musicService) {
    super(musicService);
  }
}
