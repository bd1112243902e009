/*
 * Creating a capture registers it with ShadowAudioTrack. A write releases the latch, and await()
 * waits on that latch for up to 5 seconds before unregistering. assertFrequency reads every
 * channels-th byte as an unsigned 8-bit sample of one channel.
 */
package testsupport

import android.media.AudioFormat
import android.media.AudioTrack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAudioTrack

/** The first chunk an AudioTrack writes once listening starts, seen through Robolectric's shadow. */
class AudioCapture : ShadowAudioTrack.OnAudioDataWrittenListener {
    private val written = CountDownLatch(1)
    @Volatile var format: AudioFormat? = null
    @Volatile private var data: ByteArray? = null

    init {
        ShadowAudioTrack.addAudioDataListener(this)
    }

    override fun onAudioDataWritten(track: AudioTrack, audioData: ByteArray, format: AudioFormat) {
        // Only the first write is kept. Later writes still count the latch down, which does
        // nothing once it is at zero.
        if (data == null) {
            this.format = format
            data = audioData
        }
        written.countDown()
    }

    /** Asserts that each channel of data, read in the track's own channel layout, carries hz (within 1%). */
    fun assertFrequency(hz: Int, data: ByteArray) {
        val channels = format!!.channelCount
        for (channel in 0 until channels) {
            val samples = (channel until data.size step channels).map { data[it].toInt() and 0xff }
            // Counts rises across the 128 midpoint; rises times sampleRate over the sample count
            // gives Hz, e.g. 44 rises in 4410 samples at 44100 Hz gives 440 Hz.
            val rises = (1 until samples.size).count { samples[it - 1] < 128 && samples[it] >= 128 }
            assertEquals("channel $channel", hz.toDouble(), rises * format!!.sampleRate.toDouble() / samples.size, hz / 100.0)
        }
    }

    fun await(): ByteArray {
        assertTrue("no audio written", written.await(5, TimeUnit.SECONDS))
        ShadowAudioTrack.removeAudioDataListener(this)
        return data!!
    }
}
