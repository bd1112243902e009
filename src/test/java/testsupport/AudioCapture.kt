package testsupport

import android.media.AudioFormat
import android.media.AudioTrack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
        if (data == null) {
            this.format = format
            data = audioData
        }
        written.countDown()
    }

    fun await(): ByteArray {
        assertTrue("no audio written", written.await(5, TimeUnit.SECONDS))
        ShadowAudioTrack.removeAudioDataListener(this)
        return data!!
    }
}
