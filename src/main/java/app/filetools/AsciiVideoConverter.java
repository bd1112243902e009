package app.filetools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import com.coder.ffmpeg.jni.FFmpegCommand;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns a video into character drawings: ffmpeg takes its frames out at the given rate as
 * tb_1.png, tb_2.png, ... in the app's pictures directory, and each is redrawn in place with
 * createAsciiByDrawText. The screen then joins them into a video again.
 */
public class AsciiVideoConverter extends Thread {

    public interface ConvertCallback {
        void onStart();

        void onPreviewReady(Bitmap bitmap);

        void onProgress2(int progress);

        void onDone();
    }

    private final String srcPath;
    private final int fps;
    private final ConvertCallback callback;
    private final Context context;
    private final String text;
    private final boolean replaceBlack;

    public AsciiVideoConverter(String srcPath, int fps, ConvertCallback callback, Context context,
            String text, boolean replaceBlack) {
        this.srcPath = srcPath;
        this.fps = fps;
        this.callback = callback;
        this.context = context;
        this.text = text;
        this.replaceBlack = replaceBlack;
    }

    @Override
    public void run() {
        callback.onStart();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // frames of an earlier, longer video would join this one
        for (int i = 1; new File(dir, "tb_" + i + ".png").delete(); i++) {
        }
        FFmpegCommand.runCmd(new String[]{"ffmpeg", "-y", "-i", srcPath, "-r", String.valueOf(fps),
                dir.getPath() + "/tb_%d.png"}, null);
        int count = 0;
        while (new File(dir, "tb_" + (count + 1) + ".png").exists()) {
            count++;
        }
        for (int i = 1; i <= count; i++) {
            File file = new File(dir, "tb_" + i + ".png");
            Bitmap ascii = createAsciiByDrawText(BitmapFactory.decodeFile(file.getPath()), text, replaceBlack);
            try (OutputStream out = new FileOutputStream(file)) {
                ascii.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (i == 1) {
                callback.onPreviewReady(ascii);
            }
            callback.onProgress2(i * 100 / count);
        }
        callback.onDone();
    }

    /**
     * Draws the picture with the characters of text, one per square cell, taken in turn; each
     * character has the mean colour of its cell. The ground is black, or white with replaceBlack.
     */
    public static Bitmap createAsciiByDrawText(Bitmap source, String text, boolean replaceBlack) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cell = Math.max(12, Math.max(width, height) / 80);
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] chars = text.codePoints().toArray();

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(replaceBlack ? Color.WHITE : Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cell);
        paint.setFakeBoldText(true);
        int next = 0;
        for (int top = 0; top < height; top += cell) {
            for (int left = 0; left < width; left += cell) {
                long r = 0, g = 0, b = 0, n = 0;
                for (int y = top; y < Math.min(top + cell, height); y++) {
                    for (int x = left; x < Math.min(left + cell, width); x++, n++) {
                        int p = pixels[y * width + x];
                        r += p >> 16 & 0xff;
                        g += p >> 8 & 0xff;
                        b += p & 0xff;
                    }
                }
                paint.setColor(Color.rgb((int) (r / n), (int) (g / n), (int) (b / n)));
                canvas.drawText(new String(chars, next++ % chars.length, 1), left,
                        top + cell - paint.descent(), paint);
            }
        }
        return result;
    }
}
