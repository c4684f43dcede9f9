/*
 * Wraps a MediaController connected to the playback service and delegates the whole Player
 * interface to it, adding helper names for queue, position and repeat calls. Every helper reads or
 * writes the controller directly, so no state is kept here, and values are only as current as the
 * controller's. queue() builds a fresh list from every index on each call. previous() never
 * restarts the current item. songId reads an item's media id.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController

/**
 * The view model's player: the MediaController connected to the playback service, with the queue and
 * position calls the view model makes under its own names.
 */
class LoadState(val controller: MediaController) : Player by controller {

    /** Replaces the queue and starts at [startIndex], [initialPositionMs] into that item. */
    fun setQueue(items: List<MediaItem>, startIndex: Int, initialPositionMs: Long) {
        // The old queue is replaced whole; the start index and position refer to the new list.
        controller.setMediaItems(items, startIndex, initialPositionMs)
    }

    /** The item the service is on now (its media id is the song id), or null with an empty queue. */
    fun currentSession(): MediaItem? = controller.currentMediaItem

    /** True while the current item is ready or buffering, so it can play without a new prepare. */
    fun canPlay(): Boolean =
        controller.playbackState == Player.STATE_READY || controller.playbackState == Player.STATE_BUFFERING

    fun getPositionMs(): Long = controller.currentPosition

    fun currentMediaItem(): MediaItem? = controller.currentMediaItem

    fun currentMediaItemIndex(): Int = controller.currentMediaItemIndex

    fun currentPosition(): Long = controller.currentPosition

    /**
     * Returns C.TIME_UNSET, not zero, while the current item's length is unknown.
     */
    fun duration(): Long = controller.duration

    fun currentTimeline(): Timeline = controller.currentTimeline

    /** Repeat-one on, or repeat off. */
    fun setRepeatOne(enabled: Boolean) {
        // Only repeat-one or off are set here; repeat-all is never chosen by this helper.
        controller.repeatMode = if (enabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    /** Java callers' form: position first, then the item index. */
    fun seekTo(positionMs: Long, mediaItemIndex: Int) {
        // Reorders the arguments into the controller's index-then-position form.
        controller.seekTo(mediaItemIndex, positionMs)
    }

    fun getCurrentIndex(): Int = controller.currentMediaItemIndex

    /** The items of the queue, in play order of the list. */
    fun queue(): List<MediaItem> = List(controller.mediaItemCount) { controller.getMediaItemAt(it) }

    /**
     * Gives the same value as getPositionMs and currentPosition; all three read the controller's
     * live position.
     */
    fun position(): Long = controller.currentPosition

    /** The previous queue item (the caller decides when to restart the current one instead). */
    fun previous() = controller.seekToPreviousMediaItem()

    /** Inserts [items] at [index] of the queue. */
    fun insertMediaItems(index: Int, items: List<MediaItem>) {
        controller.addMediaItems(index, items)
    }

    /** The widgets' next button: the next queue item. */
    fun skipNext() = controller.seekToNext()

    /** The widgets' previous button: back to the start past 3 s, else the previous item. */
    fun skipPrevious() = controller.seekToPrevious()
}

/** The song id of a queue item: its media id. */
val MediaItem.songId: String get() = mediaId
