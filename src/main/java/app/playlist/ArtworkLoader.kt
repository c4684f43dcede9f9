/*
 * Loads cover art for tracks and keeps decoded bitmaps in in-memory LRU maps, each guarded by its
 * own lock object. Bytes come from the first source that yields them: a download for http paths, a
 * plain image file, the platform's embedded-picture lookup, byte buffers in MediaExtractor track
 * formats, and finally an ID3v2 tag parser written here. Preloading claims each path in
 * pendingFetches and runs through runTrim, which holds at most two loads at once and waits briefly
 * while busy is set. init must run first to set cacheDir and seed cacheSize; trimCache then
 * deletes the oldest files once the directory passes its byte limit.
 */
package app.playlist

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import app.music.LruMap
import app.music.MusicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object ArtworkLoader {

    /**
     * In this object, reads and writes happen only inside synchronized(artworkLock), in getArtwork
     * and in preloadArtwork's store.
     */
    val artworkCache = LruMap(MAX_CACHE, LOAD_FACTOR, true, 2)
    val artworkLock = Any()
    /**
     * Read only under thumbnailLock, through getThumbnail.
     */
    val thumbnailCache = LruMap(MAX_THUMB_CACHE, LOAD_FACTOR, true, 4)
    val thumbnailLock = Any()
    /**
     * Paths with a preload in flight. putIfAbsent claims a path and the finally block releases it,
     * so a failed load can be tried again later.
     */
    val pendingFetches = ConcurrentHashMap<String, Any?>()

    private const val MAX_CACHE = 128
    private const val MAX_THUMB_CACHE = 8
    private const val MAX_DATA_CACHE = 64
    private const val LOAD_FACTOR = 0.75f

    val dataCache = LruMap(MAX_DATA_CACHE, LOAD_FACTOR, true, 3)
    val mutex = Mutex()
    val pendingLoads = ConcurrentHashMap<String, kotlinx.coroutines.CompletableDeferred<Bitmap?>>()

    /**
     * Null until init runs; trimCache does nothing while it is null.
     */
    @Volatile
    var cacheDir: File? = null

    /**
     * Byte total of the disk cache directory. init seeds it from a directory listing and trimCache
     * lowers it.
     */
    val cacheSize = AtomicLong(0L)
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Two permits, so at most two runTrim blocks run at once.
     */
    val loadSemaphore by lazy { Semaphore(2) }
    /**
     * 6 MiB is 6,291,456 bytes; the low-water target is 80% of that, 5,033,164 after truncation.
     */
    private const val MAX_CACHE_BYTES = 6L * 1024 * 1024
    private const val LOW_WATER_FRACTION = 0.8

    /**
     * Set when a trim could not get back under the limit; while set, trimCache returns early until
     * the size is at or below the limit.
     */
    @Volatile
    var overLimit = false

    // While set, throttled loads wait briefly before taking a permit.
    @Volatile
    var busy = false

    fun init(context: ContextWrapper) {
        // Once cacheDir is set, later calls do nothing. The size scan and first trim run on the IO
        // scope, not on the caller's thread.
        if (cacheDir == null) {
            val dir = File(context.applicationContext.cacheDir, "artwork")
            dir.mkdirs()
            cacheDir = dir
            scope.launch {
                // A null listing counts as zero bytes.
                cacheSize.set(dir.listFiles()?.sumOf { it.length() } ?: 0L)
                trimCacheLocked()
            }
        }
    }

    /**
     * The mutex keeps trims from running at the same time.
     */
    suspend fun trimCacheLocked() {
        mutex.withLock {
            trimCache()
        }
    }

    /**
     * A null or empty id returns null without taking the lock.
     */
    fun getArtwork(trackId: String?): Bitmap? {
        if (trackId.isNullOrEmpty()) {
            return null
        }
        synchronized(artworkLock) { return artworkCache[trackId] as Bitmap? }
    }

    fun getThumbnail(trackId: String?): Bitmap? {
        if (trackId.isNullOrEmpty()) {
            return null
        }
        synchronized(thumbnailLock) { return thumbnailCache[trackId] as Bitmap? }
    }

    /**
     * Loads the artwork of these songs (file paths or cover addresses) into [artworkCache] in the
     * background, keyed by the path, at most two at a time; paths already cached or on their way are
     * skipped.
     */
    fun preloadArtwork(paths: List<String>) {
        for (path in paths) {
            if (path.isEmpty() || getArtwork(path) != null) continue
            // putIfAbsent returns non-null when another call already owns the path, so each path
            // has at most one load in flight.
            if (pendingFetches.putIfAbsent(path, true) != null) continue
            scope.launch {
                try {
                    // Decoded at 512 px. Missing bytes or a failed decode leave the cache
                    // unchanged.
                    val bitmap = runTrim { loadArtworkBytes(path)?.let { decodeBitmap(it, PRELOAD_SIZE) } }
                    if (bitmap != null) synchronized(artworkLock) { artworkCache[path] = bitmap }
                } finally {
                    // Runs even if loading throws, so the path is not stuck as pending.
                    pendingFetches.remove(path)
                }
            }
        }
    }

    /** Size (px) preloaded artwork is decoded at. */
    private const val PRELOAD_SIZE = 512

    /** Writes a decoded bitmap to the disk cache file in the background ([BitmapDiskWriter]). */
    fun writeToDisk(file: File, bitmap: Bitmap) {
        // Fire-and-forget: the caller does not wait for the write.
        scope.launch { BitmapDiskWriter(file, bitmap)() }
    }

    /**
     * A null url gives null. Otherwise the bytes are decoded at 1080 px on the IO dispatcher.
     */
    suspend fun fetchArtwork(url: String?): Bitmap? =
        withContext(Dispatchers.IO) {
            url?.let { loadArtworkBytes(it) }?.let { decodeBitmap(it, 1080) }
        }

    /**
     * Big-endian 32-bit read: bytes 00 00 01 00 give 256.
     */
    fun readInt(b: ByteArray, offset: Int): Int =
        ((b[offset].toInt() and 0xFF) shl 24) or
        ((b[offset + 1].toInt() and 0xFF) shl 16) or
        ((b[offset + 2].toInt() and 0xFF) shl 8) or
        (b[offset + 3].toInt() and 0xFF)

    // ID3 sync-safe integer: 7 significant bits per byte.
    fun readSyncSafeInt(b: ByteArray, offset: Int): Int =
        ((b[offset].toInt() and 0x7F) shl 21) or
        ((b[offset + 1].toInt() and 0x7F) shl 14) or
        ((b[offset + 2].toInt() and 0x7F) shl 7) or
        (b[offset + 3].toInt() and 0x7F)

    // Extracts the picture from an ID3v2 APIC (v2.3/2.4) or PIC (v2.2) frame.
    @Throws(IOException::class)
    fun readId3Picture(filePath: String): ByteArray? {
        val file = File(filePath)
        // A valid tag needs at least its 10-byte header.
        if (!file.exists() || file.length() < 10) return null

        RandomAccessFile(file, "r").use { raf ->
                val header = ByteArray(10)
                if (raf.read(header) != 10) return null
                // The first three bytes must be the ASCII letters I, D, 3.
                if (header[0] != 'I'.code.toByte() || header[1] != 'D'.code.toByte() || header[2] != '3'.code.toByte()) return null

                // header[3] is the major version (2, 3 or 4); header[4], the revision, is ignored.
                val version = header[3].toInt() and 0xFF
                val flags = header[5]
                // The size is sync-safe and excludes the header: bytes 00 00 02 01 give (2 shl 7)
                // or 1 = 257. The read below starts at offset 10, right after the header.
                val tagSize = readSyncSafeInt(header, 6)
                // A tag size larger than the whole file is rejected.
                if (tagSize <= 0 || tagSize > file.length()) return null

                var tagData = ByteArray(tagSize)
                if (raf.read(tagData) != tagSize) return null

                // Undo unsynchronisation: drop the 0x00 inserted after each 0xFF.
                if ((flags.toInt() and 0x80) != 0) {
                    // Example: FF 00 E0 becomes FF E0. tagData is replaced, so every offset below
                    // indexes the restored bytes.
                    val unsynced = ByteArrayOutputStream(tagSize)
                    var i = 0
                    while (i < tagData.size) {
                        unsynced.write(tagData[i].toInt())
                        if (tagData[i] == 0xFF.toByte() && i + 1 < tagData.size && tagData[i + 1] == 0x00.toByte()) {
                            i++
                        }
                        i++
                    }
                    tagData = unsynced.toByteArray()
                }

                // Skip the extended header.
                var pos = 0
                if ((flags.toInt() and 0x40) != 0) {
                    // In v2.4 the extended header size includes its own 4 bytes; in v2.3 it does
                    // not, hence the +4.
                    pos = if (version >= 4) readSyncSafeInt(tagData, 0) else readInt(tagData, 0) + 4
                }

                // v2.2 frame headers are 6 bytes (3-byte id, 3-byte size, no flags); v2.3 and v2.4
                // use 10 bytes.
                val frameIdSize = if (version == 2) 3 else 4
                val frameSizeSize = if (version == 2) 3 else 4
                val frameFlagsSize = if (version == 2) 0 else 2
                val frameHeaderSize = frameIdSize + frameSizeSize + frameFlagsSize

                while (pos + frameHeaderSize <= tagData.size) {
                    val dataStart = pos + frameHeaderSize
                    val frameId = String(tagData, pos, frameIdSize, Charsets.UTF_8)
                    // A zero byte where a frame id should be marks padding, so scanning stops.
                    if (tagData[pos] == 0.toByte()) break

                    val frameSize: Int
                    // Frame size is 24-bit big-endian in v2.2, sync-safe in v2.4 and plain 32-bit
                    // in v2.3.
                    if (version == 2) {
                        val b0 = tagData[pos + 3].toInt() and 0xFF
                        val b1 = tagData[pos + 4].toInt() and 0xFF
                        val b2 = tagData[pos + 5].toInt() and 0xFF
                        frameSize = (b0 shl 16) or (b1 shl 8) or b2
                        pos += 5
                    } else if (version >= 4) {
                        frameSize = readSyncSafeInt(tagData, pos + 4)
                        pos += 4
                    } else {
                        frameSize = readInt(tagData, pos + 4)
                        pos += 4
                    }

                    if (frameSize <= 0) break
                    // pos moves to the next frame before the id check, so the continue below
                    // advances correctly.
                    pos = dataStart + frameSize
                    // A frame that runs past the tag ends the scan.
                    if (pos > tagData.size) break

                    if (frameId != "APIC" && frameId != "PIC") continue

                    val frameEnd = pos
                    val frameData = if (dataStart < frameEnd) {
                        var offset = dataStart
                        // The first body byte is the text encoding of the description.
                        val encoding = tagData[offset].toInt() and 0xFF
                        offset++

                        // Skip the image format (PIC) or the MIME type (APIC).
                        if (frameId == "PIC") {
                            // PIC body: 1 encoding byte and a 3-byte image format, so the picture
                            // type sits at dataStart + 4.
                            offset = dataStart + 4
                        } else {
                            // The MIME type is null-terminated; the increment after the loop skips
                            // the terminator.
                            while (offset < frameEnd && tagData[offset] != 0.toByte()) offset++
                            offset++
                        }
                        if (offset < frameEnd) {
                            // Picture type.
                            offset++

                            // Skip the description, double-null terminated for UTF-16.
                            if (encoding == 1 || encoding == 2) {
                                // Encodings 1 and 2 are UTF-16, so the description ends at two
                                // zero bytes and is scanned two bytes at a time.
                                while (offset + 1 < frameEnd && (tagData[offset] != 0.toByte() || tagData[offset + 1] != 0.toByte())) offset += 2
                                offset += 2
                            } else {
                                while (offset < frameEnd && tagData[offset] != 0.toByte()) offset++
                                offset++
                            }

                            if (offset < frameEnd) {
                                // Everything from here to the end of the frame is image data.
                                tagData.copyOfRange(offset, frameEnd)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // Fragments of 4 bytes or fewer are skipped and the scan goes on to later
                    // frames.
                    if (frameData != null && frameData.size > 4) return frameData
                }
            }
            // Reached when no picture frame qualifies.
            return null
        }

    fun loadArtworkBytes(filePath: String): ByteArray? {
        // Any path starting with "http", https included, is downloaded; if that returns null, the
        // download is retried once with a different second argument.
        if (filePath.startsWith("http")) {
            return MusicApi.downloadBytes(filePath, null)
                ?: MusicApi.downloadBytes(filePath, "https://music.163.com/")
        }
        // The extension check ignores case. A missing or empty file, or a read error, gives null.
        val lower = filePath.lowercase()
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") ||
            lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp")) {
            return runCatching {
                val f = File(filePath)
                if (f.exists() && f.length() > 0) f.readBytes() else null
            }.getOrNull()
        }
        // Failures here are swallowed by runCatching, so control falls through to the next source.
        // The retriever is released on every path.
        runCatching {
            val mmr = MediaMetadataRetriever()
            val pic = try {
                mmr.setDataSource(filePath)
                mmr.getEmbeddedPicture()
            } catch (e: Throwable) {
                runCatching { mmr.release() }
                throw e
            }
            if (pic != null && pic.isNotEmpty()) {
                mmr.release()
                // runCatching is inline, so this return leaves loadArtworkBytes itself.
                return pic
            }
            runCatching { mmr.release() }
        }
        // Fallback: scan every format byte buffer of every track for an image blob.
        runCatching {
            val extractor = MediaExtractor()
            var found: ByteArray? = null
            try {
                extractor.setDataSource(filePath)
                // Look for a JPEG or PNG blob among the track format buffers.
                search@ for (i in 0 until extractor.getTrackCount()) {
                    val format = extractor.getTrackFormat(i)
                    val keys = format.keys ?: continue
                    for (key in keys) {
                        val buf = format.getByteBuffer(key)
                        if (buf != null && buf.remaining() > 4) {
                            val data = ByteArray(buf.remaining())
                            buf.get(data)
                            // JPEG data starts with FF D8; PNG starts with 0x89 followed by 'P'.
                            if ((data[0] == 0xFF.toByte() && data[1] == 0xD8.toByte()) ||
                                (data[0] == 0x89.toByte() && data[1] == 'P'.code.toByte())) {
                                found = data
                                break@search
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                runCatching { extractor.release() }
                throw e
            }
            if (found != null) {
                extractor.release()
                return found
            }
            runCatching { extractor.release() }
        }
        // Last resort is the ID3 parser above; an IOException or any other failure gives null.
        return runCatching {
            readId3Picture(filePath)
        }.getOrNull()
    }

    fun decodeBitmap(data: ByteArray, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // Bounds-only pass: reads the dimensions without allocating pixels.
        BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
        var sample = 1
        // Doubles while both halved sides still reach maxSize. For 3000x3000 at 512: 1500 → 2, 750
        // → 4, 375 stops, so sample is 4 and the result is 750x750.
        while (bounds.outWidth / (sample * 2) >= maxSize && bounds.outHeight / (sample * 2) >= maxSize) {
            sample *= 2
        }
        val opts = BitmapFactory.Options()
        opts.inSampleSize = sample
        // Large targets keep alpha at 4 bytes per pixel; sizes of 256 or less use RGB_565 at 2
        // bytes per pixel.
        opts.inPreferredConfig = if (maxSize > 256) {
            Bitmap.Config.ARGB_8888
        } else {
            Bitmap.Config.RGB_565
        }
        return runCatching {
            BitmapFactory.decodeByteArray(data, 0, data.size, opts)
        }.getOrNull()
    }

    suspend fun <T> runTrim(block: suspend () -> T): T {
        // While busy is set, polls every 40 ms for up to 250 ms, then takes a permit whether or
        // not busy has cleared.
        if (busy) {
            val timeoutStart = System.currentTimeMillis()
            while (busy) {
                if (System.currentTimeMillis() - timeoutStart >= 250L) break
                delay(40L)
            }
        }
        return loadSemaphore.withPermit { block() }
    }

    // Deletes files in sort order until the cache drops below the low-water mark.
    fun trimCache() {
        val dir = cacheDir ?: return
        // At or under the limit, the over-limit flag is cleared.
        if (cacheSize.get() <= MAX_CACHE_BYTES) {
            overLimit = false
            return
        }
        if (overLimit) return

        val files = dir.listFiles() ?: return
        // Oldest modification time first, so the oldest files are deleted first.
        val sorted = files.sortedBy { it.lastModified() }
        var current = cacheSize.get()
        val target = (MAX_CACHE_BYTES * LOW_WATER_FRACTION).toLong()
        for (file in sorted) {
            // Example: at 7,000,000 bytes, files are deleted until the running total is at most
            // 5,033,164.
            if (current <= target) break
            val len = file.length()
            // A failed delete is not subtracted from the total.
            if (file.delete()) current -= len
        }
        // Clamped so bad file lengths cannot leave a negative total.
        cacheSize.set(if (current < 0) 0L else current)
        // If the total is still over the limit, later calls skip the scan until the size drops
        // back.
        overLimit = (cacheSize.get() > MAX_CACHE_BYTES)
    }

    /** The thumbnail loads under way, by path, that later callers of the same path wait for (ImageFetcher). */
    val pendingUrls = ConcurrentHashMap<String, kotlinx.coroutines.CompletableDeferred<Bitmap?>>()
}
