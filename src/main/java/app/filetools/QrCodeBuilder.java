package app.filetools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes with zxing's encoder.
 */
public final class QrCodeBuilder {

    private QrCodeBuilder() {
    }

    /**
     * A size x size QR code of text: dark modules in foreground, the rest in background or, when
     * given, the background image under it; the logo, when given, is drawn in the middle at
     * logoRatio of the size.
     *
     * @param charset         the text's encoding, UTF-8 when null
     * @param errorCorrection "L", "M", "Q" or "H"; H when null, so that a logo can cover the middle
     * @param margin          the quiet zone in modules, zxing's default when null
     * @return null when the text is empty, the size not positive or the text too long to encode
     */
    public static Bitmap create(String text, int size, String charset, String errorCorrection, String margin,
            int foreground, int background, Bitmap backgroundImage, Bitmap logo, float logoRatio) {
        if (text == null || text.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, charset != null ? charset : "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION,
                ErrorCorrectionLevel.valueOf(errorCorrection != null ? errorCorrection : "H"));
        if (margin != null) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // the encoder widens a size too small for the code's modules
        size = matrix.getWidth();
        int[] pixels = new int[size * size];
        if (backgroundImage != null) {
            Bitmap.createScaledBitmap(backgroundImage, size, size, true).getPixels(pixels, 0, size, 0, 0, size, size);
        }
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * size + x] = foreground;
                } else if (backgroundImage == null) {
                    pixels[y * size + x] = background;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null && logoRatio > 0) {
            int logoSize = (int) (size * logoRatio);
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }
}
