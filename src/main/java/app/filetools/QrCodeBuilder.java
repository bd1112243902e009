package app.filetools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes (zxing encodes them): the QR code tool and the web page's share-as-QR-code.
 */
public final class QrCodeBuilder {

    private QrCodeBuilder() {
    }

    /**
     * A size x size QR code of content. charset (UTF-8 when null), errorCorrection (L, M, Q or H;
     * H when null and there is a logo, else zxing's default) and margin (in modules) tune the code; dark modules take
     * colorBlack, light ones colorWhite or, when background is given, the background's pixels;
     * logo, when given, covers logoPercent of the width in the middle. Null for empty content.
     */
    public static Bitmap generateQrCode(String content, int size, String charset, String errorCorrection,
            String margin, int colorBlack, int colorWhite, Bitmap background, Bitmap logo, float logoPercent) {
        // A size of zero or less also returns null, before zxing is called.
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // An empty charset string also falls back to UTF-8, not only null.
        hints.put(EncodeHintType.CHARACTER_SET, TextUtils.isEmpty(charset) ? "UTF-8" : charset);
        // a logo hides the middle modules: without a given level, only the highest still reads then
        String level = !TextUtils.isEmpty(errorCorrection) ? errorCorrection : logo != null ? "H" : null;
        if (level != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The background is stretched to exactly size x size and sampled per pixel, without
        // filtering.
        Bitmap back = background == null ? null : Bitmap.createScaledBitmap(background, size, size, false);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? colorBlack : back != null ? back.getPixel(x, y) : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        // A logoPercent outside (0, 1) draws no logo, yet level H is still chosen because a logo
        // was given.
        if (logo != null && logoPercent > 0 && logoPercent < 1) {
            // A bitmap made from an int array is immutable, and Canvas needs a mutable one, hence
            // the copy.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            float side = size * logoPercent;
            // The logo is centred as a square. Size 400 at 0.2 gives a side of 80 starting at 160.
            float left = (size - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new RectF(left, left, left + side, left + side), null);
        }
        return bitmap;
    }
}
