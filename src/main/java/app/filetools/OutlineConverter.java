package app.filetools;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a picture into its outline: black where the brightness changes sharply (a Sobel edge),
 * white (-1) elsewhere, the same size as the picture.
 */
public final class OutlineConverter {

    /** Edge strength, on the 0..255 brightness scale, above which a pixel is outline. */
    private static final int THRESHOLD = 96;

    private OutlineConverter() {
    }

    public static Bitmap convert(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] gray = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // a transparent pixel counts as the white ground
            int a = p >>> 24;
            // Luma in per mille (299/587/114), then blended over white by alpha. Opaque red
            // (255,0,0) gives 76. A fully transparent pixel gives 255.
            gray[i] = (((p >> 16 & 0xff) * 299 + (p >> 8 & 0xff) * 587 + (p & 0xff) * 114) / 1000 * a
                    + 255 * (255 - a)) / 255;
        }
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Neighbours are clamped at the border, so edge pixels compare with themselves
                // instead of with pixels outside the picture.
                int l = Math.max(x - 1, 0), r = Math.min(x + 1, width - 1);
                int t = Math.max(y - 1, 0), b = Math.min(y + 1, height - 1);
                int gx = gray[t * width + r] + 2 * gray[y * width + r] + gray[b * width + r]
                        - gray[t * width + l] - 2 * gray[y * width + l] - gray[b * width + l];
                int gy = gray[b * width + l] + 2 * gray[b * width + x] + gray[b * width + r]
                        - gray[t * width + l] - 2 * gray[t * width + x] - gray[t * width + r];
                // The Sobel weights 1-2-1 sum to 4, so the sum can be up to 4 times the brightness
                // step. A hard black-to-white step gives gx = 1020, which is above 384.
                out[y * width + x] = Math.abs(gx) + Math.abs(gy) > THRESHOLD * 4 ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }
}
