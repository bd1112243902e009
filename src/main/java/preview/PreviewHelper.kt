/*
 * Keeps at most one ExoPlayer: show releases any earlier one, then builds a player for a local
 * file path, loops it and lets it start once prepared. pause, resume and release act on the
 * current player and do nothing when there is none.
 */
package preview

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File

/**
 * Plays a local video in a PlayerView, over and over, with ExoPlayer; one player at a time.
 */
class PreviewHelper {
    private var player: ExoPlayer? = null

    fun show(context: Context?, view: PlayerView, path: String) {
        // The earlier player is freed here, before the field is overwritten.
        release()
        val exoPlayer = ExoPlayer.Builder(context ?: view.context).build()
        view.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun release() {
        player?.release()
        // Cleared so that a later pause, resume or second release does nothing.
        player = null
    }
}
