/*
 * Hashes a file with SHA-256 by streaming it in 64 KiB chunks, so a large file is never loaded
 * whole.
 */
package app.util

import java.io.File
import java.security.MessageDigest

object Closeables {
    /** The SHA-256 of the file's bytes, lower-case hex. */
    @JvmStatic
    fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        // Formatting a Byte with %02x treats negative values as unsigned, so −1 prints as ff.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
