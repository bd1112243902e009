package filetools

import callback.ResultCallback
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads params[0] into the file params[1] on its own thread, then reports the file's path to
 * the callback, or "error" when the download failed. The callback runs on that thread.
 */
class DownloadTask(private val callback: ResultCallback) {
    /**
     * params[0] is the URL and params[1] the target path. Fewer than two params also ends in
     * "error".
     */
    fun execute(vararg params: String) {
        Thread {
            val result = try {
                val file = File(params[1])
                // The parent directories are created before the file is written.
                file.parentFile?.mkdirs()
                val connection = URL(params[0]).openConnection() as HttpURLConnection
                try {
                    // A status outside 200 to 299 counts as failure, and the target file is not
                    // written.
                    if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP " + connection.responseCode)
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                file.absolutePath
            } catch (e: Exception) {
                "error"
            }
            // Runs on the download thread, so any view update has to move to the main thread.
            callback.onResult(result)
        }.start()
    }
}
