package image;

import android.graphics.Bitmap;

/**
 * Rounds chosen corners of a bitmap: the pixels outside each corner's arc become transparent.
 */
public final class RoundCornerUtils {

    private RoundCornerUtils() {
    }

    /**
     * A copy of source whose corners in cornerMask (1 top left, 2 top right, 4 bottom left,
     * 8 bottom right, 15 all) are rounded with the radius in pixels, at most half the shorter
     * side. A null source gives null.
     */
    public static Bitmap roundCorners(Bitmap source, int radius, int cornerMask) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // Capped at half the shorter side so arcs of neighbouring corners never overlap: a 100x60
        // bitmap with radius 40 uses 30. A radius of 0 or less returns an unchanged copy.
        int r = Math.min(radius, Math.min(w, h) / 2);
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // Corner i is bit i of cornerMask: 0 top left, 1 top right, 2 bottom left, 3 bottom right.
        for (int corner = 0; corner < 4; corner++) {
            if ((cornerMask & (1 << corner)) == 0) {
                continue;
            }
            // Bit 0 of the corner index selects the right side, bit 1 the bottom.
            boolean right = (corner & 1) != 0;
            boolean bottom = (corner & 2) != 0;
            for (int dy = 0; dy < r; dy++) {
                for (int dx = 0; dx < r; dx++) {
                    // the pixel's centre, measured from the centre of the corner's arc
                    float fx = r - dx - 0.5f;
                    float fy = r - dy - 0.5f;
                    // Outside the arc means cleared to 0, fully transparent. With r = 4, the
                    // corner pixel has fx = fy = 3.5, and 24.5 > 16, so it is cleared.
                    if (fx * fx + fy * fy > r * r) {
                        int x = right ? w - 1 - dx : dx;
                        int y = bottom ? h - 1 - dy : dy;
                        pixels[y * w + x] = 0;
                    }
                }
            }
        }
        // A new ARGB_8888 bitmap keeps the cleared pixels transparent, and source itself is left
        // unchanged.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
