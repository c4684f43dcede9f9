/*
 * Turns one numeric setting change into updates of the player view model's state flow, with the
 * setting chosen by the variant fixed at construction. Each invoke first unboxes its argument as a
 * Number. Most branches then pass it with fixed bounds to an AntiFRpGw_2 helper, store the result
 * under a preferences key, and replace the current PlayerUiState with a copy that carries that
 * value. Some branches also write shared audio statics, start a coroutine load, or reshuffle
 * recommendations after the state write, and every branch returns UnitValue.INSTANCE.
 */
package app.playlist;

import app.audio.BoostFader;
import app.audio.Haptics;
import app.audio.SpectrumAnalyzer;
import app.music.ApiClient2;
import app.player.LoadRecommendContinuation;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import core.UnitValue;
import app.coroutine.Launcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import StringCheck.StringUtils2;

/**
 * Serves as a one-argument function object that handles exactly one setting per instance, because
 * variant is final and invoke switches on it at each call.
 */
public final class SettingsUpdater extends Lambda implements Function1 {
    // 决定 invoke 更新哪一项设置
    public final int variant;
    /**
     * The view model whose stateFlow, prefs or methods each branch reads or writes; this function
     * object holds it for as long as it lives.
     */
    public final PlayerViewModel viewModel;

    /**
     * Values 0 through 10 of the int pick a named branch; any other value, negative ones included,
     * falls through to the default branch, which updates exploration.
     */
    public SettingsUpdater(PlayerViewModel playerViewModel, int i) {
        // The arity of 1 passed to the Lambda base matches the single parameter of
        // Function1.invoke.
        super(1);
        this.variant = i;
        this.viewModel = playerViewModel;
    }

    /**
     * Every branch casts p1 to Number before it touches state or preferences, so a null or
     * non-Number argument throws before anything changes.
     */
    @Override
    public final Object invoke(Object p1) {
        // Each branch reads stateFlow fresh just before copying, so the copy starts from whatever
        // earlier writes left there. The trailing mask words differ from case to case, so a
        // value's argument position and its mask must always be changed together.
        switch (variant) {
            case 0:
                // Offset handling is left to adjustLyricOffset, and longValue truncates the input,
                // so a boxed 1.9 arrives as 1.
                viewModel.adjustLyricOffset(((Number) p1).longValue());
                return UnitValue.INSTANCE;
            case 1:
                // The source is taken with intValue and used as given; unlike cases 3 onward, this
                // branch applies no bounds and writes no preference.
                int source = ((Number) p1).intValue();
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // copy 末尾的几个整数是默认值掩码，标明哪些字段被替换
                PlayerUiState playerUiState = PlayerUiState.copy(
                    (PlayerUiState) stateFlow.getValue(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0L,
                    0L,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    0.0F,
                    0.0F,
                    0,
                    false,
                    false,
                    false,
                    false,
                    null,
                    0L,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    0,
                    false,
                    null,
                    0,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    0,
                    false,
                    source,
                    0,
                    false,
                    false,
                    false,
                    false,
                    0L,
                    0L,
                    false,
                    null,
                    null,
                    false,
                    null,
                    0,
                    0.0F,
                    null,
                    null,
                    null,
                    false,
                    0,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    0,
                    0,
                    0.0F,
                    0L,
                    0,
                    false,
                    0.0F,
                    0.0F,
                    false,
                    0L,
                    false,
                    false,
                    false,
                    false,
                    false,
                    0,
                    0,
                    0,
                    0,
                    false,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    0L,
                    0L,
                    null,
                    null,
                    0,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    0,
                    null,
                    0,
                    false,
                    -1,
                    -1,
                    -65537,
                    -1,
                    134217727
                );
                // The new source is published before the check that follows, and that check reads
                // stateFlow again, so it sees the liked-songs list and loading flag of the state
                // just written. A load starts only when source is 1, the cookie and csrf values
                // from ApiClient2 both fail StringUtils2.isNullOrEmpty, the liked list is empty
                // and no load is marked. Because the loading mark is written before
                // Launcher.launch, a repeated switch to 1 while the load is pending fails the last
                // test and starts no second load.
                stateFlow.setValue(playerUiState);

                // 音源切换为 1 且条件满足时，自动加载喜欢的歌曲
                if (source == 1
                    && !StringUtils2.isNullOrEmpty(ApiClient2.INSTANCE.getNeteaseCookie())
                    && !StringUtils2.isNullOrEmpty(ApiClient2.INSTANCE.getNeteaseCsrf())
                    && ((PlayerUiState) stateFlow.getValue()).neteaseLikedSongs.isEmpty()
                    && !((PlayerUiState) stateFlow.getValue()).neteaseLikedLoading) {
                    // 先设置加载状态
                    stateFlow.setValue(PlayerUiState.copy(
                        (PlayerUiState) stateFlow.getValue(),
                        null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false,
                        null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false,
                        null, 0L, null, null, false, null, false, null, null, null, false, null, null,
                        false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0,
                        null, null, null, false, null, null, null, false, false, null, null, false,
                        false, null, false, null, null, null, true,
                        null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null,
                        false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false,
                        false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L,
                        false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0,
                        false, 0, false, 0, false, 0, false, 0, 0L, 0L,
                        null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -1, -4097, -1, 134217727
                    ));
                    // 执行加载
                    Launcher.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null, 0,
                        new LoadRecommendContinuation(viewModel, null),
                        3
                    );
                }
                // Reached whether or not a load was started; a source other than 1, a missing
                // credential or an already filled list leaves only the source change behind.
                return UnitValue.INSTANCE;
            case 2:
                // The id goes into state exactly as given: this branch has no bounds call and no
                // preference key, so nothing here persists it.
                int duractionId = ((Number) p1).intValue();
                MutableStateFlow stateFlow2 = viewModel.stateFlow;
                // The id sits in the argument slot right after the one case 1 uses for the source,
                // and the third mask word differs from case 1's to match.
                PlayerUiState playerUiState2 = PlayerUiState.copy((PlayerUiState) stateFlow2.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, duractionId, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -131073, -1, 134217727);
                stateFlow2.setValue(playerUiState2);
                return UnitValue.INSTANCE;
            case 3:
                int fontType = ((Number) p1).intValue();
                PlayerViewModel vm = viewModel;
                // fontType is passed to AaA0kA4B_bYqmW8T with bounds 0 and 3, and the returned
                // value, not the raw input, goes to both the preference and the state, so the two
                // always agree.
                int clamped = AntiFRpGw_2.AaA0kA4B_bYqmW8T(fontType, 0, 3);
                // The key ui_font is separate from the lyric_font key of case 8, although both
                // branches use the same bounds of 0 and 3.
                vm.prefs.edit().putInt("ui_font", clamped).apply();
                MutableStateFlow stateFlow3 = vm.stateFlow;
                PlayerUiState playerUiState3 = PlayerUiState.copy((PlayerUiState) stateFlow3.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, clamped, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -65537, 134217727);
                stateFlow3.setValue(playerUiState3);
                return UnitValue.INSTANCE;
            case 4:
                float blur = ((Number) p1).floatValue();
                PlayerViewModel playerVm = viewModel;
                // A_xYUUnTW1n gets the float with bounds 0.3 and 2.0. Its result is saved under
                // glass_blur and placed in the first float slot of the copy; case 5 fills the slot
                // after it, and each case has its own first mask word.
                float clamped2 = AntiFRpGw_2.A_xYUUnTW1n(blur, 0.3F, 2.0F);
                playerVm.prefs.edit().putFloat("glass_blur", clamped2).apply();
                MutableStateFlow stateFlow4 = playerVm.stateFlow;
                PlayerUiState playerUiState4 = PlayerUiState.copy((PlayerUiState) stateFlow4.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, clamped2, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -4194305, -1, -1, -1, 134217727);
                stateFlow4.setValue(playerUiState4);
                return UnitValue.INSTANCE;
            case 5:
                float backgroundOpacity = ((Number) p1).floatValue();
                PlayerViewModel playerViewModel = viewModel;
                // The bounds here are 0 and 60, far wider than the glass blur range. The value
                // held in backgroundOpacity is saved under the key bg_blur.
                float clamped3 = AntiFRpGw_2.A_xYUUnTW1n(backgroundOpacity, 0.0F, 60.0F);
                playerViewModel.prefs.edit().putFloat("bg_blur", clamped3).apply();
                MutableStateFlow stateFlow5 = playerViewModel.stateFlow;
                PlayerUiState playerUiState5 = PlayerUiState.copy((PlayerUiState) stateFlow5.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, clamped3, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -8388609, -1, -1, -1, 134217727);
                stateFlow5.setValue(playerUiState5);
                return UnitValue.INSTANCE;
            case 6:
                float quality = ((Number) p1).floatValue();
                PlayerViewModel mediaVm = viewModel;
                // The result for bounds 0 and 44, held in clampedQuality, is saved under
                // corner_base and placed in the matching state slot.
                float clampedQuality = AntiFRpGw_2.A_xYUUnTW1n(quality, 0.0F, 44.0F);
                mediaVm.prefs.edit().putFloat("corner_base", clampedQuality).apply();
                MutableStateFlow stateFlow6 = mediaVm.stateFlow;
                PlayerUiState playerUiState6 = PlayerUiState.copy((PlayerUiState) stateFlow6.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, clampedQuality, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -262145, 134217727);
                stateFlow6.setValue(playerUiState6);
                return UnitValue.INSTANCE;
            case 7:
                float durationMillis = ((Number) p1).floatValue();
                PlayerViewModel vm2 = viewModel;
                // The float is cast to long before the bounds 500 and 5000 are applied, so the
                // fraction is dropped first: 1234.9 becomes 1234. By Java cast rules, NaN becomes
                // 0 and positive or negative infinity becomes Long.MAX_VALUE or Long.MIN_VALUE.
                long clampedMs = AntiFRpGw_2.AbOR9Y((long) durationMillis, 500L, 5000L);
                vm2.prefs.edit().putLong("fade_ms", clampedMs).apply();
                boolean faderEnabled = BoostFader.fadeInEnabled;
                // Besides the preference and the state, the result is written to the static
                // BoostFader.fadeDurationMs, so code reading that field sees the new duration
                // without going through state. This write happens whatever fadeInEnabled holds.
                BoostFader.fadeDurationMs = clampedMs;
                MutableStateFlow stateFlow7 = vm2.stateFlow;
                PlayerUiState playerUiState7 = PlayerUiState.copy((PlayerUiState) stateFlow7.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, clampedMs, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -2097153, 134217727);
                stateFlow7.setValue(playerUiState7);
                return UnitValue.INSTANCE;
            case 8:
                int fontOptionId = ((Number) p1).intValue();
                PlayerViewModel vm3 = viewModel;
                // Uses the same bounds of 0 and 3 as ui_font in case 3, but saves under lyric_font
                // and fills a different state slot with its own fourth mask word.
                int clamped4 = AntiFRpGw_2.AaA0kA4B_bYqmW8T(fontOptionId, 0, 3);
                vm3.prefs.edit().putInt("lyric_font", clamped4).apply();
                MutableStateFlow stateFlow8 = vm3.stateFlow;
                PlayerUiState playerUiState8 = PlayerUiState.copy((PlayerUiState) stateFlow8.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, clamped4, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -8193, 134217727);
                stateFlow8.setValue(playerUiState8);
                return UnitValue.INSTANCE;
            case 9:
                float fontSize = ((Number) p1).floatValue();
                PlayerViewModel uiVm = viewModel;
                // The font size is passed with bounds 14 and 32, and the returned value is saved
                // under lyric_font_size and copied into the float slot next to the lyric font.
                float clampedFontSize = AntiFRpGw_2.A_xYUUnTW1n(fontSize, 14.0F, 32.0F);
                uiVm.prefs.edit().putFloat("lyric_font_size", clampedFontSize).apply();
                MutableStateFlow stateFlow9 = uiVm.stateFlow;
                PlayerUiState playerUiState9 = PlayerUiState.copy((PlayerUiState) stateFlow9.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, clampedFontSize, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -16385, 134217727);
                stateFlow9.setValue(playerUiState9);
                return UnitValue.INSTANCE;
            case 10:
                float bassHapticsLowCutoff = ((Number) p1).floatValue();
                PlayerViewModel vm4 = viewModel;
                // The cast covers bassHapticsLowCutoff * 200 + 120, and the integer division and
                // multiplication by 10 then drop the last digit, truncating toward zero. For
                // example, 0.33 gives 186 and then 180, 0.5 gives 220, 0 gives 120 and 1 gives
                // 320. The result then passes twice through AaA0kA4B_bYqmW8T with bounds 120 and
                // 320.
                int clamped5 = AntiFRpGw_2.AaA0kA4B_bYqmW8T(AntiFRpGw_2.AaA0kA4B_bYqmW8T((int) (bassHapticsLowCutoff * 200.0F + 120) / 10 * 10, 120, 320), 120, 320);
                vm4.prefs.edit().putInt("bass_haptics_low_cutoff", clamped5).apply();
                boolean hapticsEnabled = Haptics.enabled;
                // Haptics.pulseIntervalMs receives clamped5 after one more call with the same
                // bounds. The next line reads that static back and passes it to
                // SpectrumAnalyzer.setCutoffFrequency, so these two writes must stay in this
                // order.
                Haptics.pulseIntervalMs = AntiFRpGw_2.AaA0kA4B_bYqmW8T(clamped5, 120, 320);
                SpectrumAnalyzer analyzer = SpectrumAnalyzer.INSTANCE;
                SpectrumAnalyzer.setCutoffFrequency(Haptics.pulseIntervalMs);
                MutableStateFlow stateFlow10 = vm4.stateFlow;
                // clamped5 also goes into state, so the preference, both audio statics and the UI
                // state all hold values derived from the same input.
                PlayerUiState playerUiState10 = PlayerUiState.copy((PlayerUiState) stateFlow10.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, clamped5, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -1073741825, 134217727);
                stateFlow10.setValue(playerUiState10);
                return UnitValue.INSTANCE;
            default:
                // Reached for every variant outside 0 to 10.
                float explorationValue = ((Number) p1).floatValue();
                PlayerViewModel playerVm2 = viewModel;
                // The exploration value is passed with bounds 0 and 1, then saved under
                // exploration and placed into the copy's float slot, with its own third mask word.
                float clamped6 = AntiFRpGw_2.A_xYUUnTW1n(explorationValue, 0.0F, 1.0F);
                playerVm2.prefs.edit().putFloat("exploration", clamped6).apply();
                MutableStateFlow stateFlow11 = playerVm2.stateFlow;
                PlayerUiState playerUiState11 = PlayerUiState.copy((PlayerUiState) stateFlow11.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, clamped6, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1073741825, -1, 134217727);
                stateFlow11.setValue(playerUiState11);
                // shuffleRecommendations runs only after setValue, so if it reads stateFlow it
                // sees the new exploration value; moving it above the write would shuffle with the
                // old one.
                playerVm2.shuffleRecommendations();
                return UnitValue.INSTANCE;
        }
    }
}
