package app.filetools;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gaussian blur in plain Java, one pass across and one down, on the bitmap's ARGB pixels.
 */
public final class ImageBlur {

    private ImageBlur() {
    }

    /**
     * A blurred copy of source: each pixel mixes its neighbours up to radius pixels away (edges
     * repeat the border pixels). Radius 0 gives an unchanged copy.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        // Two one-dimensional passes give the same result as a square Gaussian window, at 2(2r+1)
        // reads per pixel instead of (2r+1)². For radius 5 that is 22 reads instead of 121.
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            float[] kernel = kernel(radius);
            int[] across = new int[w * h];
            blurLines(pixels, across, w, h, kernel, true);
            // The down pass writes back into pixels, so the first buffer is reused and only one
            // extra array is needed.
            blurLines(across, pixels, w, h, kernel, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Weights for offsets -radius..radius of a Gaussian whose 3 sigma is the radius, summing to 1. */
    private static float[] kernel(int radius) {
        // The 0.5 floor keeps small radii from being almost a spike. Radius 1 gets sigma 0.5
        // rather than 0.33. Radius 6 gets sigma 2.
        float sigma = Math.max(radius / 3f, 0.5f);
        float[] kernel = new float[2 * radius + 1];
        float sum = 0;
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + radius];
        }
        // Normalising keeps the overall brightness. Without it, larger radii would brighten the
        // picture.
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /**
     * One pass along rows (horizontal) or columns. Offsets past the border reuse the border pixel,
     * so the edges do not darken.
     */
    private static void blurLines(int[] in, int[] out, int w, int h, float[] kernel, boolean horizontal) {
        int radius = kernel.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int p = horizontal
                            ? in[y * w + Math.min(Math.max(x + k, 0), w - 1)]
                            : in[Math.min(Math.max(y + k, 0), h - 1) * w + x];
                    float f = kernel[k + radius];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make opaque
                    // pixels negative. With weights summing to 1, each channel stays within
                    // 0..255.
                    a += f * (p >>> 24);
                    r += f * ((p >> 16) & 0xFF);
                    g += f * ((p >> 8) & 0xFF);
                    b += f * (p & 0xFF);
                }
                out[y * w + x] = Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
            }
        }
    }
}
