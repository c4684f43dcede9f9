/*
 * Forwards Media3 player events to PlayerViewModel. Every playback-state change and item
 * transition calls onTrackChanged. Play and pause changes add up listening time and publish the
 * playing flag. lastProgressTime holds the start of the current stretch, and 0 means no stretch is
 * open; each closed stretch is added to activePlaylistId.
 */
package app.player;

import android.os.SystemClock;

/** 内部播放事件监听器 **/
public final class PlaybackListener implements androidx.media3.common.Player.Listener {
    public final PlayerViewModel player;

    public PlaybackListener(PlayerViewModel player) {
        super();
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        player.onTrackChanged();
    }

    @Override
    public final void onMediaItemTransition(androidx.media3.common.MediaItem session, int event) {
        // 事件 1 且未开启循环与随机时：停止并回到当前曲目开头
        boolean autoAdvance = event == 1;
        if (autoAdvance && ((PlayerUiState) player.stateFlow.getValue()).repeatMode == app.music.RepeatMode.OFF
                && !((PlayerUiState) player.stateFlow.getValue()).shuffle) {
            // The view model's player field can be null; then nothing is stopped, but
            // onTrackChanged still runs below.
            app.playback.LoadState playback = player.player;
            if (playback != null) {
                playback.stop();
                // The index is read after stop, so the same item stays selected and sits at 0 ms.
                playback.seekTo(0L, playback.getCurrentIndex());
            }
        }
        player.onTrackChanged();
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        // 累计当前歌曲的播放时长
        if (player.currentSongId >= 0L) {
            long now = SystemClock.elapsedRealtime();
            if (playing) {
                // 开始播放: 记录开始时间
                if (player.lastProgressTime == 0L) {
                    player.lastProgressTime = now;
                }
            } else {
                // 暂停播放: 累加到当前会话
                if (player.lastProgressTime > 0L) {
                    // Example: a start at 10000 ms and a pause at 25000 ms add 15000 to
                    // activePlaylistId.
                    long sessionDuration = now - player.lastProgressTime;
                    player.activePlaylistId += sessionDuration;
                    player.lastProgressTime = 0L;
                }
            }
        }
        // 更新 UI 状态
        PlayerUiState current = (PlayerUiState) player.stateFlow.getValue();
        player.stateFlow.setValue(
                PlayerUiState.copy(
                        current, null, null, null, null, null,
                        null, null, null, null, 0L,
                        0, playing, 0L, 0L, false, null,
                        null, null, false, null, null,
                        false, 0.0F, 0.0F, 0, false, false,
                        false, false, null, 0L, null, null,
                        false, null, false, null, null, null,
                        false, null, null, false, null,
                        null, 0, null, null, null, null,
                        0, false, 0, false, null, 0, null,
                        null, null, false, null, null, null,
                        false, false, null, null, false, false,
                        null, false, null, null, null, false,
                        null, 0, false, 0, 0, false, false, false,
                        false, 0L, 0L, false, null, null,
                        false, null, 0, 0.0F, null, null, null,
                        false, 0, null, null, null, false, false,
                        false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false,
                        false, false, false, 0, 0, 0, 0, false,
                        false, 0, false, 0, false, 0, false, 0, false,
                        0, false, 0, 0L, 0L, null, null, 0,
                        null, false, false, null, null, null,
                        0, null, 0, false, -2049, -1, -1, -1, 134217727));
    }
}
