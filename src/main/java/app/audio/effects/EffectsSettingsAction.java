/*
 * Routes one-argument callbacks from the player screen to a PlayerViewModel, which is bound as the
 * function-reference receiver, and picks the action by the kind number given at construction. The
 * audio-effect setters persist a preference, push the value into a static field on a processor
 * class such as LookaheadLimiter or CrossfeedProcessor2, and then publish an updated
 * PlayerUiState. Other kinds seek the player, play a queue item, apply a filter, toggle a like,
 * change sorting and refresh the songs, or produce a stats report. Every branch returns
 * ApiResult.Unit.INSTANCE and casts the receiver to PlayerViewModel.
 */
package app.audio.effects;

import app.audio.CompressorProcessor;
import app.audio.CrossfeedProcessor;
import app.audio.CrossfeedProcessor2;
import app.audio.DynamicsProcessor;
import app.audio.LoudnessNormalizer;
import app.audio.LookaheadLimiter;

import app.music.SongStore;
import app.music.SortDirection;
import app.music.SortOrder;
import app.music.StatsRange;

import app.playback.LoadState;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import RecomposeHolder.ComposeRuntime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import java.util.List;

/**
 * One instance is created per callback with its own kind. The superclass keeps the receiver, and
 * each call casts it to PlayerViewModel, so a receiver of another type fails with
 * ClassCastException only when invoked, not when constructed.
 */
public final class EffectsSettingsAction extends FunctionReferenceImpl implements Function1 {
   /**
    * Selector read by the switch in invoke. Values 3 to 21 map to fixed actions, and every other
    * value, including 0 to 2 and negatives, falls through to the stats-report branch.
    */
   public final int kind;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl. The field is final, so kind is
    * set only here and fixed for the life of the instance.
    */
   public EffectsSettingsAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * Handles kind 11. The input must be a Number, and a Float such as 42.7 becomes 42 through
    * intValue before it is passed with bounds 0 and 100 to AntiFRpGw_2.AaA0kA4B_bYqmW8T.
    */
   private final Object setSafeLimiterStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      // Calling getClass on the receiver throws NullPointerException for a null view model, before
      // any preference or processor field is written.
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      // The preference and the processor field both take the same bounded value, so what is saved
      // under safe_limiter_strength matches what the limiter is given.
      viewModel.prefs.edit().putInt("safe_limiter_strength", strength).apply();
      // amountPercent is a static field, so the new value applies to LookaheadLimiter across the
      // whole process, whichever view model set it.
      LookaheadLimiter.amountPercent = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableStateFlow state = viewModel.stateFlow;
      // copy of the current state with only the changed field replaced
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, strength, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217215));
      // The result carries no data: every branch hands back this same shared instance.
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 12. Casting to Boolean and then unboxing makes a null input throw
    * NullPointerException before any preference, processor or state change, so nothing is partly
    * applied.
    */
   private final Object setLoudnormEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "loudnorm_enabled", enabled);
      // The processor flag is set before the UI state is published, so when observers see the
      // toggle, LoudnessNormalizer already holds the new flag.
      LoudnessNormalizer.normalizationEnabled = enabled;
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, enabled, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134216703));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 13 with the same steps as the limiter strength setter, under the key
    * loudnorm_strength. The bounded 0 to 100 value is written as is into
    * LoudnessNormalizer.targetLufs, with no conversion to another scale here.
    */
   private final Object setLoudnormStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("loudnorm_strength", strength).apply();
      LoudnessNormalizer.targetLufs = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, strength, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134215679));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 14. Its enable counterpart is kind 10, which is written inline in invoke rather
    * than as a helper, and both write static fields of DynamicsProcessor.
    */
   private final Object setVirtualBassStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("virtual_bass_strength", strength).apply();
      DynamicsProcessor.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableStateFlow state = viewModel.stateFlow;
      // Each setter's copy call differs from the others only in where its new value sits among the
      // arguments and in the final integer argument. A new setter needs both taken from the
      // pattern of the field it updates, not copied from a neighbouring setter.
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, strength, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217725));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 15. The range enhancer's flag and its strength (kind 16) are separate static
    * fields on CompressorProcessor, so turning the flag off leaves
    * CompressorProcessor.amountPercent unchanged.
    */
   private final Object setRangeEnhancerEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "range_enhancer_enabled", enabled);
      CompressorProcessor.enabled = enabled;
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, enabled, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217723));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 16. A Long input above Integer.MAX_VALUE wraps in intValue before the bounds
    * call sees it, because the narrowing happens first.
    */
   private final Object setRangeEnhancerStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("range_enhancer_strength", strength).apply();
      CompressorProcessor.amountPercent = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, strength, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217719));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 17. Virtual surround drives CrossfeedProcessor2, while spatial wide (kinds 19
    * and 20) drives CrossfeedProcessor. These are distinct classes with separate static flags, so
    * toggling one has no effect on the other.
    */
   private final Object setVirtualSurroundEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "virtual_surround_enabled", enabled);
      CrossfeedProcessor2.enabled = enabled;
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, enabled, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217711));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 18. It writes CrossfeedProcessor2.amount, a field name that differs from the
    * strength and amountPercent fields used by the other setters.
    */
   private final Object setVirtualSurroundStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("virtual_surround_strength", strength).apply();
      CrossfeedProcessor2.amount = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, strength, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217695));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 19. Only the flag changes, and CrossfeedProcessor.strength keeps whatever value
    * kind 20 last gave it.
    */
   private final Object setSpatialWideEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "spatial_wide_enabled", enabled);
      CrossfeedProcessor.enabled = enabled;
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, enabled, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217663));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 20. It stores the bounded value under spatial_wide_strength and sets
    * CrossfeedProcessor.strength, then publishes it in the UI state.
    */
   private final Object setSpatialWideStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("spatial_wide_strength", strength).apply();
      CrossfeedProcessor.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, strength, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217599));
      return ApiResult.Unit.INSTANCE;
   }

   /**
    * Handles kind 21, the last explicit case. The enable flag and amountPercent of
    * LookaheadLimiter are independent static fields, written by this method and by
    * setSafeLimiterStrength respectively.
    */
   private final Object setSafeLimiterEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "safe_limiter_enabled", enabled);
      LookaheadLimiter.enabled = enabled;
      MutableStateFlow state = viewModel.stateFlow;
      state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, enabled, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217471));
      return ApiResult.Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object input) {
      // The input's runtime type must match the chosen branch (Number, String, Boolean, SortOrder,
      // SortDirection or StatsRange), or the cast throws ClassCastException before any side
      // effect.
      switch (this.kind) {
         case 3: {
            // The seek position arrives as any Number and is read as a float fraction.
            float fraction = ((Number) input).floatValue();
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            LoadState player = viewModel.player;
            // With no player the branch does nothing and still returns normally.
            if (player != null) {
               long duration = player.getDuration();
               // A zero or negative duration skips the seek, so no position is ever computed from
               // it.
               if (duration > 0L) {
                  // The fraction is passed with 0 and 1 to AntiFRpGw_2.A_xYUUnTW1n, multiplied by
                  // the duration in float arithmetic, and truncated toward zero by the cast. For
                  // example, a returned 0.25 with duration 200000 gives 50000.0, so the position
                  // is 50000. A float holds integers exactly only up to 16777216, so longer
                  // durations give rounded positions.
                  long position = (long) (AntiFRpGw_2.A_xYUUnTW1n(fraction, 0.0F, 1.0F) * duration);
                  // The seek happens first and the state is written after it, so the position
                  // shown is the value sent to seekTo, not one read back from the player.
                  player.seekTo(position);
                  MutableStateFlow state = viewModel.stateFlow;
                  state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, position, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -4097, -1, -1, -1, 134217727));
               }
            }

            return ApiResult.Unit.INSTANCE;
         }
         // Kind 4 forwards the input's int value to playQueueItem with no bounds check here.
         case 4:
            ((PlayerViewModel) this.receiver).playQueueItem(((Number) input).intValue());
            return ApiResult.Unit.INSTANCE;
         // Kind 5 needs a String input, checked by ChangeCheck.Intrinsics.checkNotNullParameter
         // under the name p0 before applyFilter receives it.
         case 5: {
            String filter = (String) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(filter, "p0");
            ((PlayerViewModel) this.receiver).applyFilter(filter);
            return ApiResult.Unit.INSTANCE;
         }
         // Kind 6 uses longValue, so an Integer input is widened without loss before toggleLike
         // receives it.
         case 6:
            ((PlayerViewModel) this.receiver).toggleLike(((Number) input).longValue());
            return ApiResult.Unit.INSTANCE;
         // Kind 7 only updates the UI state. No preference is written and no processor field is
         // touched, unlike the audio toggles.
         case 7: {
            boolean enabled = (Boolean) input;
            MutableStateFlow state = ((PlayerViewModel) this.receiver).stateFlow;
            state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, enabled, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -262145, -1, 134217727));
            return ApiResult.Unit.INSTANCE;
         }
         // Kind 8 stores the constant's name() under sort_order, so the saved string depends on
         // the SortOrder constant names.
         case 8: {
            SortOrder order = (SortOrder) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(order, "p0");
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            viewModel.getClass();
            viewModel.prefs.edit().putString("sort_order", order.name()).apply();
            MutableStateFlow state = viewModel.stateFlow;
            state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, order, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -129, -1, -1, -1, 134217727));
            // refreshSongs runs last, after both the preference and the UI state hold the new
            // order, and it receives false for both of its flags.
            viewModel.refreshSongs(false, false);
            return ApiResult.Unit.INSTANCE;
         }
         // Kind 9 mirrors kind 8 for SortDirection, under the key sort_direction, and fills the
         // state argument next to the one kind 8 fills.
         case 9: {
            SortDirection direction = (SortDirection) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(direction, "p0");
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            viewModel.getClass();
            viewModel.prefs.edit().putString("sort_direction", direction.name()).apply();
            MutableStateFlow state = viewModel.stateFlow;
            state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, direction, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -257, -1, -1, -1, 134217727));
            // As in kind 8, the refresh comes after the preference and the state already carry the
            // new direction.
            viewModel.refreshSongs(false, false);
            return ApiResult.Unit.INSTANCE;
         }
         // Kind 10 is the virtual bass toggle, inline here rather than in a helper. Like the other
         // toggles, it writes the preference, then DynamicsProcessor.enabled, then the UI state.
         case 10: {
            boolean enabled = (Boolean) input;
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            ComposeRuntime.putBoolean(viewModel.prefs, "virtual_bass_enabled", enabled);
            DynamicsProcessor.enabled = enabled;
            MutableStateFlow state = viewModel.stateFlow;
            state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, enabled, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217726));
            return ApiResult.Unit.INSTANCE;
         }
         // Kinds 11 to 21 each delegate to one of the private setters above, one setter per kind.
         case 11:
            return this.setSafeLimiterStrength(input);
         case 12:
            return this.setLoudnormEnabled(input);
         case 13:
            return this.setLoudnormStrength(input);
         case 14:
            return this.setVirtualBassStrength(input);
         case 15:
            return this.setRangeEnhancerEnabled(input);
         case 16:
            return this.setRangeEnhancerStrength(input);
         case 17:
            return this.setVirtualSurroundEnabled(input);
         case 18:
            return this.setVirtualSurroundStrength(input);
         case 19:
            return this.setSpatialWideEnabled(input);
         case 20:
            return this.setSpatialWideStrength(input);
         case 21:
            return this.setSafeLimiterEnabled(input);
         // The default branch catches every kind not listed, and it expects a non-null StatsRange
         // as the input.
         default: {
            StatsRange report = (StatsRange) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(report, "p0");
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            viewModel.getClass();
            // cachedSongs is read once into a local, so the null check and the buildStats call see
            // the same list.
            List songs = viewModel.cachedSongs;
            if (songs != null) {
               MutableStateFlow state = viewModel.stateFlow;
               // buildStats receives the cached list, the allSongs of the current state, and the
               // requested range, and its result is placed into the new state copy.
               state.setValue(PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, SongStore.buildStats(songs, ((PlayerUiState) state.getValue()).allSongs, report), 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -268435457, -1, 134217727));
            } else {
               // Without a cached list the request goes to loadReport, and no state is written in
               // this branch.
               viewModel.loadReport(report);
            }

            return ApiResult.Unit.INSTANCE;
         }
      }
   }
}
