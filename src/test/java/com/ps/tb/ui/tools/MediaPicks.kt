package com.ps.tb.ui.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import app.filetools.BitmapUtils
import com.coder.ffmpeg.jni.FFmpegCommand
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Picture files and short videos for the picture and video tool tests. */
object MediaPicks {
    /**
     * Lossless PNG; returns the same file so calls can be chained.
     */
    fun png(file: File, bitmap: Bitmap): File {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A video of one solid frame per colour, made with the app's own ffmpeg; the platform's retriever is told of it. */
    fun video(dir: File, width: Int, height: Int, fps: Int, vararg colors: Int): File {
        // Files are named src_1, src_2, …, read back by the %d pattern below.
        colors.forEachIndexed { i, c -> png(File(dir, "src_${i + 1}.png"), BitmapUtils.createSolidBitmap(width, height, c)) }
        val video = File(dir, "clip.mp4")
        FFmpegCommand.runCmd(arrayOf("ffmpeg", "-framerate", "$fps", "-i", "$dir/src_%d.png", video.path), null)
        // Duration in milliseconds with integer division: for example, 3 colours at 30 fps give
        // 3000 / 30 = 100.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${colors.size * 1000 / fps}")
        // getFrameAtTime() asks the shadow for time 1, the ASCII screen for 0
        for (time in 0L..1L) ShadowMediaMetadataRetriever.addFrame(video.path, time, BitmapUtils.createSolidBitmap(width, height, colors[0]))
        return video
    }

    /** Frame count and length in seconds of a video. */
    fun videoLength(video: File): Pair<Int, Double> = NIOUtils.readableChannel(video).use {
        // Read from the file's own video track, not from the shadow retriever.
        val meta = FrameGrab.createFrameGrab(it).videoTrack.meta
        meta.totalFrames to meta.totalDuration
    }

    /** The frames of a video, taken out by the app's own ffmpeg. */
    fun frames(video: File, dir: File): List<Bitmap> {
        FFmpegCommand.runCmd(arrayOf("ffmpeg", "-i", video.path, "$dir/frame_%d.png"), null)
        // Counts up from frame_1 and stops at the first missing file, so a gap ends the list.
        return generateSequence(1) { it + 1 }.map { File(dir, "frame_$it.png") }.takeWhile { it.exists() }
            .map { BitmapFactory.decodeFile(it.path) }.toList()
    }
}
