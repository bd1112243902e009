package util

import java.security.MessageDigest

/**
 * Request signatures: the MD5 digest of a text, in hex.
 */
object SignHelper {
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
