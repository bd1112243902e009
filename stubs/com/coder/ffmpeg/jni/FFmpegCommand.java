// Stand-in for the FFmpegCommand library (an ffmpeg build behind JNI, not served). It runs the few
// ffmpeg commands the app builds, in Java on any machine: jcodec (pure Java) decodes and encodes
// H.264 video, android.graphics reads, draws, scales and writes the frames.
// Understood: "-i" inputs (a video, an image sequence "dir/x_%d.png", an overlay image), "-framerate"
// (rate of an image sequence), "-r" (output rate), "-s WxH", "-filter_complex overlay=X:Y" and the
// output (last argument): a video, or an image sequence. Other options and their values are ignored.
package com.coder.ffmpeg.jni;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.jcodec.common.model.Rect;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FFmpegCommand {
    private static boolean debug;

    public static void setDebug(boolean debug) {
        FFmpegCommand.debug = debug;
    }

    /** Runs the command on the calling thread; the callback hears onStart, onProgress, then onComplete or onError. */
    public static void runCmd(String[] cmd, IFFmpegCallBack callBack) {
        if (callBack != null) {
            callBack.onStart();
        }
        try {
            new Job(cmd).run(callBack);
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            if (callBack != null) {
                callBack.onError(1, String.valueOf(e.getMessage()));
            }
            return;
        }
        if (callBack != null) {
            callBack.onComplete();
        }
    }

    private static class Job {
        final List<String> inputs = new ArrayList<>();
        double inputRate = 25;
        double outputRate;
        int width;
        int height;
        int overlayX = -1;
        int overlayY;
        final String output;

        Job(String[] cmd) {
            for (int i = 1; i < cmd.length - 1; i++) {
                String arg = cmd[i];
                if (!arg.startsWith("-") || "-y".equals(arg)) {
                    continue;
                }
                // Every option except -y is taken to carry a value, so a valueless flag such as
                // -an would swallow the next argument, which ffmpeg would read on its own.
                String value = cmd[++i];
                if ("-i".equals(arg)) {
                    inputs.add(value);
                } else if ("-framerate".equals(arg)) {
                    inputRate = Double.parseDouble(value);
                } else if ("-r".equals(arg)) {
                    outputRate = Double.parseDouble(value);
                } else if ("-s".equals(arg)) {
                    String[] size = value.split("x");
                    width = Integer.parseInt(size[0]);
                    height = Integer.parseInt(size[1]);
                } else if ("-filter_complex".equals(arg) && value.startsWith("overlay=")) {
                    String[] xy = value.substring(8).split(":");
                    overlayX = Integer.parseInt(xy[0]);
                    overlayY = Integer.parseInt(xy[1]);
                }
            }
            output = cmd[cmd.length - 1];
        }

        void run(IFFmpegCallBack callBack) throws Exception {
            if (inputs.isEmpty()) {
                throw new IOException("no input");
            }
            Bitmap overlay = null;
            // A negative X parses fine but then counts as no overlay, while ffmpeg's overlay
            // filter accepts negative positions and draws the image partly off the edge.
            if (overlayX >= 0) {
                overlay = BitmapFactory.decodeFile(inputs.get(1));
                if (overlay == null) {
                    throw new IOException("cannot read " + inputs.get(1));
                }
            }
            String input = inputs.get(0);
            // Only the video track of a video input is read and only video is written, so its
            // audio is dropped, while ffmpeg by default also carries one audio stream into a video
            // output.
            FrameSource source = input.contains("%d") ? new ImageSequence(input, inputRate) : new VideoFile(input);
            try {
                double rate = outputRate > 0 ? outputRate : source.rate();
                // An output without %d always becomes H.264 in MP4, whatever its extension, while
                // ffmpeg picks container and codec from the output name.
                FrameSink sink = output.contains("%d") ? new ImageSink(output) : new VideoSink(output, rate);
                int total = source.count();
                int written = 0;
                Bitmap frame;
                // each input frame covers [i / inRate, (i + 1) / inRate): frames at the output rate
                // that fall in it repeat it, so the length stays when the rate changes
                for (int i = 0; (frame = source.next()) != null; i++) {
                    if (overlay != null) {
                        new Canvas(frame).drawBitmap(overlay, overlayX, overlayY, null);
                    }
                    if (width > 0) {
                        frame = Bitmap.createScaledBitmap(frame, width, height, true);
                    }
                    for (; written < (i + 1) * rate / source.rate() - 1e-6; written++) {
                        sink.write(frame);
                    }
                    if (callBack != null) {
                        callBack.onProgress(Math.min(100, (i + 1) * 100 / Math.max(total, i + 1)),
                                (long) ((i + 1) * 1000 / source.rate()));
                    }
                }
                if (written == 0) {
                    throw new IOException("no frame in " + input);
                }
                sink.finish();
            } finally {
                source.close();
            }
        }
    }

    private interface FrameSource {
        double rate();

        int count();

        /** The next frame as a mutable ARGB bitmap, null at the end. */
        Bitmap next() throws IOException;

        void close() throws IOException;
    }

    private interface FrameSink {
        void write(Bitmap frame) throws IOException;

        void finish() throws IOException;
    }

    /** Files of a pattern such as "dir/tb_%d.png", numbered from 1. */
    private static class ImageSequence implements FrameSource {
        final String pattern;
        final double rate;
        int index = 1;

        ImageSequence(String pattern, double rate) {
            this.pattern = pattern;
            this.rate = rate;
        }

        public double rate() {
            return rate;
        }

        public int count() {
            int n = 0;
            while (new File(pattern.replace("%d", String.valueOf(n + 1))).exists()) {
                n++;
            }
            return n;
        }

        public Bitmap next() throws IOException {
            File file = new File(pattern.replace("%d", String.valueOf(index++)));
            if (!file.exists()) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                throw new IOException("cannot read " + file);
            }
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        public void close() {
        }
    }

    private static class ImageSink implements FrameSink {
        final String pattern;
        int index = 1;

        ImageSink(String pattern) {
            this.pattern = pattern;
        }

        public void write(Bitmap frame) throws IOException {
            try (OutputStream out = new FileOutputStream(pattern.replace("%d", String.valueOf(index++)))) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        public void finish() {
        }
    }

    private static class VideoFile implements FrameSource {
        final SeekableByteChannel channel;
        final FrameGrab grab;
        final int count;
        final double rate;

        VideoFile(String path) throws Exception {
            channel = NIOUtils.readableChannel(new File(path));
            try {
                grab = FrameGrab.createFrameGrab(channel);
            } catch (Exception e) {
                channel.close();
                throw e;
            }
            count = grab.getVideoTrack().getMeta().getTotalFrames();
            double duration = grab.getVideoTrack().getMeta().getTotalDuration();
            rate = count > 0 && duration > 0 ? count / duration : 25;
        }

        public double rate() {
            return rate;
        }

        public int count() {
            return count;
        }

        public Bitmap next() throws IOException {
            Picture picture = grab.getNativeFrame();
            if (picture == null) {
                return null;
            }
            Picture rgb = Picture.create(picture.getWidth(), picture.getHeight(), ColorSpace.RGB);
            ColorUtil.getTransform(picture.getColor(), ColorSpace.RGB).transform(picture, rgb);
            Rect crop = picture.getCrop();
            int x0 = crop == null ? 0 : crop.getX();
            int y0 = crop == null ? 0 : crop.getY();
            int w = picture.getCroppedWidth();
            int h = picture.getCroppedHeight();
            byte[] data = rgb.getPlaneData(0);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int o = ((y + y0) * rgb.getWidth() + x + x0) * 3;
                    pixels[y * w + x] = 0xff000000 | (data[o] + 128) << 16 | (data[o + 1] + 128) << 8 | (data[o + 2] + 128);
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        }

        public void close() throws IOException {
            channel.close();
        }
    }

    /** H.264 in an MP4 (QuickTime) file; frame sides are cut to even numbers for 4:2:0. */
    private static class VideoSink implements FrameSink {
        final SeekableByteChannel channel;
        final SequenceEncoder encoder;

        VideoSink(String path, double rate) throws IOException {
            channel = NIOUtils.writableChannel(new File(path));
            encoder = SequenceEncoder.createWithFps(channel, Rational.R((int) Math.round(rate * 1000), 1000));
        }

        public void write(Bitmap frame) throws IOException {
            int w = frame.getWidth() & ~1;
            int h = frame.getHeight() & ~1;
            int[] pixels = new int[w * h];
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            Picture picture = Picture.create(w, h, ColorSpace.RGB);
            byte[] data = picture.getPlaneData(0);
            for (int i = 0; i < pixels.length; i++) {
                data[i * 3] = (byte) ((pixels[i] >> 16 & 0xff) - 128);
                data[i * 3 + 1] = (byte) ((pixels[i] >> 8 & 0xff) - 128);
                data[i * 3 + 2] = (byte) ((pixels[i] & 0xff) - 128);
            }
            encoder.encodeNativeFrame(picture);
        }

        public void finish() throws IOException {
            try {
                encoder.finish();
            } finally {
                channel.close();
            }
        }
    }
}
