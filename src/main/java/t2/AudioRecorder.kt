package t2

import android.media.MediaRecorder
import java.io.File
import java.io.IOException

/**
 * Records the microphone into a file so that the loudness can be read: amplitude is the largest
 * sample since the previous read (0 to 32767).
 */
class AudioRecorder {
    private var recorder: MediaRecorder? = null
    private var file: File? = null

    val amplitude: Float
        get() = recorder?.maxAmplitude?.toFloat() ?: 0f

    fun setOutputFile(file: File) {
        this.file = file
    }

    /** False when the recorder could not be prepared; throws when the microphone is taken or not allowed. */
    fun start(): Boolean {
        // A recording that is still running is stopped first.
        release()
        val r = MediaRecorder()
        recorder = r
        // MediaRecorder needs this order: source, format, encoder and file, then prepare, then
        // start. Otherwise it throws IllegalStateException.
        r.setAudioSource(MediaRecorder.AudioSource.MIC)
        r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
        r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        // setOutputFile must have been called first, or this throws.
        r.setOutputFile(file!!.absolutePath)
        try {
            r.prepare()
        } catch (e: IOException) {
            release()
            return false
        }
        r.start()
        return true
    }

    fun release() {
        val r = recorder ?: return
        // recorder is cleared before stop, so it stays cleared even when stop throws.
        recorder = null
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // stopped before any sound was recorded
        }
        r.release()
    }
}
