package app.audio.effects;

import app.audio.CompressorProcessor;
import app.audio.CrossfeedProcessor;
import app.audio.CrossfeedProcessor2;
import app.audio.DynamicsProcessor;
import app.audio.LoudnessNormalizer;
import app.audio.LookaheadLimiter;

import app.music.ListeningReport;
import app.music.SongStore;
import app.music.SortDirection;
import app.music.SortOrder;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import collect.Lists;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import editing.CommitText;
import editing.ComposeRuntime;
import editing.OffsetMapping;
import editing.TextValue;

import flow.MutableState;

import focus.Direction;
import focus.Helper;

import geometry.Bounds;

import graphics.AnimationSpecs;

import keycommands.KeyCommandHandler;

import keyevent.KeyTypes;

import media.PlaybackEngine;

import node.PlacementOwner;

import selection.EditBuffer;
import selection.SelectionCache;

import stack.NodeStack;

import textrange.TextRanges;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import java.util.List;

/**
 * One function object serves many callbacks; kind picks the branch in dispatch, and receiver is
 * cast to the type that branch expects, so a kind paired with the wrong receiver fails with a
 * ClassCastException.
 */
public final class EffectsSettingsAction extends ChangeCheck.FunctionReference implements ComposeFunctions.Function1 {
   public final int kind;

   public EffectsSettingsAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   /**
    * Each effect setter follows the same order: clamp the value, save it to preferences, apply it
    * to the shared processor field, then publish it to the UI state.
    */
   private final Object setSafeLimiterStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      // The requested value is kept within 0..100, so 150 is stored as 100 and -5 as 0.
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("safe_limiter_strength", strength).apply();
      LookaheadLimiter.Companion.getClass();
      // The processor field is clamped again on write, so it stays within 0..100 even if this step
      // is used without the first clamp.
      LookaheadLimiter.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableState state = viewModel.stateFlow;
      // copy of the current state with only the changed field replaced
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, strength, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217215));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setLoudnormEnabled(Object input) {
      // The input must be a non-null Boolean; null fails on unboxing before anything is saved.
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "loudnorm_enabled", enabled);
      LoudnessNormalizer.Companion.getClass();
      LoudnessNormalizer.enabled = enabled;
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, enabled, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134216703));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setLoudnormStrength(Object input) {
      // The input may be any Number; only its int value is used, so 42.9 becomes 42 before
      // clamping.
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("loudnorm_strength", strength).apply();
      LoudnessNormalizer.Companion.getClass();
      LoudnessNormalizer.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, strength, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134215679));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setVirtualBassStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("virtual_bass_strength", strength).apply();
      DynamicsProcessor.Companion.getClass();
      DynamicsProcessor.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, strength, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217725));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setRangeEnhancerEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "range_enhancer_enabled", enabled);
      CompressorProcessor.Companion.getClass();
      CompressorProcessor.enabled = enabled;
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, enabled, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217723));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setRangeEnhancerStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("range_enhancer_strength", strength).apply();
      CompressorProcessor.Companion.getClass();
      CompressorProcessor.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, strength, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217719));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setVirtualSurroundEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "virtual_surround_enabled", enabled);
      CrossfeedProcessor2.Companion.getClass();
      CrossfeedProcessor2.enabled = enabled;
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, enabled, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217711));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setVirtualSurroundStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("virtual_surround_strength", strength).apply();
      CrossfeedProcessor2.Companion.getClass();
      CrossfeedProcessor2.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, strength, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217695));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setSpatialWideEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "spatial_wide_enabled", enabled);
      CrossfeedProcessor.Companion.getClass();
      CrossfeedProcessor.enabled = enabled;
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, enabled, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217663));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setSpatialWideStrength(Object input) {
      int requested = ((Number) input).intValue();
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      viewModel.getClass();
      int strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(requested, 0, 100);
      viewModel.prefs.edit().putInt("spatial_wide_strength", strength).apply();
      CrossfeedProcessor.Companion.getClass();
      CrossfeedProcessor.strength = AntiFRpGw_2.AaA0kA4B_bYqmW8T(strength, 0, 100);
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, strength, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217599));
      return ApiResult.Unit.INSTANCE;
   }

   private final Object setSafeLimiterEnabled(Object input) {
      boolean enabled = (Boolean) input;
      PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
      ComposeRuntime.putBoolean(viewModel.prefs, "safe_limiter_enabled", enabled);
      LookaheadLimiter.Companion.getClass();
      LookaheadLimiter.enabled = enabled;
      MutableState state = viewModel.stateFlow;
      state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, enabled, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217471));
      return ApiResult.Unit.INSTANCE;
   }

   @Override
   public final Object dispatch(Object input) {
      switch (this.kind) {
         case 0: {
            KeyEvent event = ((SizeModifiers.KeyEventWrapper) input).event;
            KeyInputHandler handler = (KeyInputHandler) this.receiver;
            handler.getClass();
            int action = event.getAction();
            boolean consumed = true;
            CommitText typed;
            // Only key-down events with a printable character become typed text; control
            // characters and key-up events fall through to the command mapping.
            if (action == 0 && !Character.isISOControl(event.getUnicodeChar())) {
               DeadKeyCombiner combiner = handler.deadKeyCombiner;
               combiner.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer codePoint;
               // The top bit of the unicode character marks a dead key; the lower 31 bits hold the
               // accent that waits for the next key.
               if ((0x80000000 & unicodeChar) != 0) {
                  // dead key: keep the accent and combine it with the next character
                  combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                  codePoint = null;
               } else {
                  Integer pending = combiner.pendingDeadChar;
                  if (pending != null) {
                     combiner.pendingDeadChar = null;
                     // A pending accent is used once and then cleared; if it cannot combine with
                     // this character (result 0), the plain character is typed instead, so the
                     // accent is dropped.
                     int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                     codePoint = deadChar;
                     if (deadChar == 0) {
                        codePoint = null;
                     }
                     if (codePoint == null) {
                        codePoint = unicodeChar;
                     }
                  } else {
                     codePoint = unicodeChar;
                  }
               }
               if (codePoint != null) {
                  int codePointValue = codePoint;
                  String text = new StringBuilder().appendCodePoint(codePointValue).toString();
                  typed = new CommitText(text, 1);
               } else {
                  typed = null;
               }
            } else {
               typed = null;
            }

            SelectionCache selectionCache = handler.selectionCache;
            boolean editable = handler.editable;
            boolean result = false;
            if (typed != null) {
               // Typed text on a field that is not editable is reported as not consumed, so the
               // event can go on to other handlers.
               if (editable) {
                  handler.applyCommands(Lists.of(typed));
                  // The remembered horizontal position is cleared after typing, so later vertical
                  // moves start from the new caret.
                  selectionCache.cachedX = null;
               } else {
                  consumed = false;
               }
               result = consumed;
            } else if (KeyTypes.equal(SizeModifiers.KeyEvents.typeOf(event), 2)) {
               int command = handler.keyMapping.map(event);
               if (command != 0) {
                  // 1 when the command changes the text and so needs an editable field
                  int editsText = 1;
                  // Commands in the first group are allowed on read-only fields; those in the
                  // second group run only when the field is editable. A command number outside
                  // both groups throws.
                  switch (command) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                     case 7:
                     case 8:
                     case 9:
                     case 10:
                     case 11:
                     case 12:
                     case 13:
                     case 14:
                     case 15:
                     case 16:
                     case 17:
                     case 26:
                     case 27:
                     case 28:
                     case 29:
                     case 30:
                     case 31:
                     case 32:
                     case 33:
                     case 34:
                     case 35:
                     case 36:
                     case 37:
                     case 38:
                     case 39:
                     case 40:
                     case 41:
                     case 42:
                     case 43:
                        editsText = 0;
                        break;
                     case 18:
                     case 19:
                     case 20:
                     case 21:
                     case 22:
                     case 23:
                     case 24:
                     case 25:
                     case 44:
                     case 45:
                     case 46:
                     case 47:
                     case 48:
                        break;
                     default:
                        throw null;
                  }

                  if (editsText == 0 || editable) {
                     // The command sets this flag to false when it does not handle the key, and
                     // its final value is returned as the result.
                     ChangeCheck.ConsumedFlag consumedFlag = new ChangeCheck.ConsumedFlag(0);
                     consumedFlag.value = true;
                     KeyCommandHandler commandHandler = new KeyCommandHandler(command, handler, consumedFlag, 1);
                     LayoutSnapshot layout = handler.layoutState.getLayout();
                     TextValue value = handler.value;
                     OffsetMapping offsetMapping = handler.offsetMapping;
                     // The command works on a scratch buffer built from the current value, layout
                     // and selection cache, not on the value itself.
                     EditBuffer buffer = new EditBuffer(value, offsetMapping, layout, selectionCache);
                     commandHandler.dispatch(buffer);
                     // The change callback fires only when the selection or the text really
                     // changed, so a command that does nothing sends no update.
                     if (!TextRanges.equal(buffer.selection, value.selection)
                           || !ChangeCheck.Intrinsics.areEqual(buffer.text, value.text)) {
                        long selection = buffer.selection;
                        TextValue newValue = TextValue.copyWith(value, buffer.text, selection, 4);
                        handler.onValueChange.dispatch(newValue);
                     }

                     UndoTracker undoTracker = handler.undoTracker;
                     if (undoTracker != null) {
                        // After any command the next edit is forced into a new undo snapshot, so
                        // it is not merged with earlier typing.
                        undoTracker.forceNextSnapshot = true;
                     }

                     result = consumedFlag.value;
                  }
               }
            }

            return result;
         }
         case 1: {
            ComposeFunctions.Action pendingAction = (ComposeFunctions.Action) input;
            NodeStack token = ((PlacementOwner) this.receiver).token;
            // An action is queued only once; a second request for the same action while it is
            // still on the stack is ignored.
            if (!token.contains(pendingAction)) {
               token.push(pendingAction);
            }

            return ApiResult.Unit.INSTANCE;
         }
         case 2: {
            int direction = ((Direction) input).value;
            PlacementOwner owner = (PlacementOwner) this.receiver;
            owner.getClass();
            // Directions with flag 7 or 8 are never searched here and always return false.
            if (Direction.hasFlag(direction, 7) || Direction.hasFlag(direction, 8)) {
               return false;
            }

            Number searchDirection = Helper.toFocusSearchDirection(direction);
            if (searchDirection == null) {
               // Any other direction that has no view focus-search equivalent is treated as a
               // programming error.
               throw new IllegalStateException("Invalid focus direction");
            }

            int viewDirection = searchDirection.intValue();
            Bounds focusedHit = owner.getFocusedHit();
            Rect rect;
            if (focusedHit != null) {
               rect = AnimationSpecs.toRect(focusedHit);
            } else {
               rect = null;
            }

            FocusFinder finder = FocusFinder.getInstance();
            View next;
            // With no focused bounds the search starts from the currently focused view; otherwise
            // it starts from the focused bounds as a rectangle.
            if (rect == null) {
               next = finder.findNextFocus(owner, owner.findFocus(), viewDirection);
            } else {
               next = finder.findNextFocusFromRect(owner, rect, viewDirection);
            }

            if (next != null) {
               // A view that was found still has to pass the candidate check against the direction
               // and starting rectangle before focus is reported as movable.
               return Helper.isCandidate(next, viewDirection, rect);
            }

            return false;
         }
         case 3: {
            float fraction = ((Number) input).floatValue();
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            PlaybackEngine player = viewModel.player;
            if (player != null) {
               long duration = player.getDuration();
               // A seek happens only when the engine reports a positive duration, so a zero or
               // negative duration leaves both the player and the state untouched.
               if (duration > 0L) {
                  // The fraction is clamped to 0..1 before scaling, so an input of 1.5 seeks to
                  // the end rather than past it; with a duration of 200000 ms, 0.25 gives position
                  // 50000.
                  long position = (long) (AntiFRpGw_2.A_xYUUnTW1n(fraction, 0.0F, 1.0F) * duration);
                  player.seekTo(position);
                  MutableState state = viewModel.stateFlow;
                  // The new position is also written into the UI state right away, so the slider
                  // shows it without waiting for the next playback update.
                  state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, position, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -4097, -1, -1, -1, 134217727));
               }
            }

            return ApiResult.Unit.INSTANCE;
         }
         case 4:
            ((PlayerViewModel) this.receiver).playQueueItem(((Number) input).intValue());
            return ApiResult.Unit.INSTANCE;
         case 5: {
            String filter = (String) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(filter, "p0");
            ((PlayerViewModel) this.receiver).applyFilter(filter);
            return ApiResult.Unit.INSTANCE;
         }
         case 6:
            ((PlayerViewModel) this.receiver).toggleLike(((Number) input).longValue());
            return ApiResult.Unit.INSTANCE;
         case 7: {
            // This toggle only changes the UI state; it is neither saved nor applied to a
            // processor.
            boolean enabled = (Boolean) input;
            MutableState state = ((PlayerViewModel) this.receiver).stateFlow;
            state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, enabled, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -262145, -1, 134217727));
            return ApiResult.Unit.INSTANCE;
         }
         case 8: {
            SortOrder order = (SortOrder) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(order, "p0");
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            viewModel.getClass();
            // The sort order is saved by its enum name, so renaming an enum constant makes earlier
            // saved values no longer match.
            viewModel.prefs.edit().putString("sort_order", order.name()).apply();
            MutableState state = viewModel.stateFlow;
            state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, order, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -129, -1, -1, -1, 134217727));
            // The song list is refreshed after the state update, so the reload sees the new sort
            // order.
            viewModel.refreshSongs(false, false);
            return ApiResult.Unit.INSTANCE;
         }
         case 9: {
            SortDirection direction = (SortDirection) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(direction, "p0");
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            viewModel.getClass();
            // The direction is saved by enum name, with the same rename rule as the sort order.
            viewModel.prefs.edit().putString("sort_direction", direction.name()).apply();
            MutableState state = viewModel.stateFlow;
            state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, direction, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -257, -1, -1, -1, 134217727));
            viewModel.refreshSongs(false, false);
            return ApiResult.Unit.INSTANCE;
         }
         case 10: {
            boolean enabled = (Boolean) input;
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            ComposeRuntime.putBoolean(viewModel.prefs, "virtual_bass_enabled", enabled);
            DynamicsProcessor.Companion.getClass();
            DynamicsProcessor.enabled = enabled;
            MutableState state = viewModel.stateFlow;
            state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, enabled, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1, 134217726));
            return ApiResult.Unit.INSTANCE;
         }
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
         default: {
            ListeningReport report = (ListeningReport) input;
            ChangeCheck.Intrinsics.checkNotNullParameter(report, "p0");
            PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
            viewModel.getClass();
            List songs = viewModel.cachedSongs;
            // With songs already cached, the statistics are built at once from the cache and the
            // current full list; otherwise the report is loaded through the view model.
            if (songs != null) {
               MutableState state = viewModel.stateFlow;
               state.update(null, PlayerUiState.copy$default((PlayerUiState) state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, SongStore.buildStats(songs, ((PlayerUiState) state.getValue()).allSongs, report), 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -268435457, -1, 134217727));
            } else {
               viewModel.loadReport(report);
            }

            return ApiResult.Unit.INSTANCE;
         }
      }
   }
}
