package colorpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.ps.tb.customview.ColorPickerView;

/**
 * A dialog that picks a colour on the app's ColorPickerView over a hue (across) and
 * lightness (down, white to full colour to black) field. A swatch shows the colour under the
 * finger; OK reports it, starting from the colour the dialog was opened with.
 */
public class ColorPickerDialog implements ColorPickerView.OnColorChangedListener {

    private final Context context;
    private final ColorPickerListener listener;
    private int color;
    private AlertDialog dialog;
    private View swatch;

    /**
     * @param alpha kept for the callers; the field holds opaque colours only
     */
    public ColorPickerDialog(Context context, int initialColor, boolean alpha, ColorPickerListener listener) {
        this.context = context;
        this.color = initialColor;
        this.listener = listener;
    }

    public void show() {
        ColorPickerView picker = new ColorPickerView(context);
        picker.sourceBitmap = hueField();
        picker.sourceHeight = picker.sourceBitmap.getHeight();
        // The swatch must exist before the listener is set, because onColorChanged paints it.
        swatch = new View(context);
        // Captured before setOnColorChangedListener, whose report overwrites color.
        int initialColor = color;
        picker.setOnColorChangedListener(this);
        // setting the listener reports the view's last shared colour: the dialog starts from its own
        onColorChanged(initialColor);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        content.setPadding(pad, pad, pad, 0);
        content.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(200)));
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(32));
        swatchParams.topMargin = pad / 2;
        content.addView(swatch, swatchParams);

        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", (d, which) -> listener.onColorSelected(this, color))
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnShowListener(d -> listener.onShow(this));
        dialog.show();
    }

    /**
     * Colours the OK and cancel buttons; call it after show(), when they exist.
     */
    public void setButtonColor(int buttonColor) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onColorChanged(int newColor) {
        color = newColor;
        swatch.setBackgroundColor(newColor);
        // dialog is still null during show(), so the opening colour is never reported as a change,
        // and nothing is reported before onShow.
        if (dialog != null) {
            listener.onColorChanged(this, newColor);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static Bitmap hueField() {
        int width = 180;
        int height = 100;
        int[] pixels = new int[width * height];
        float[] hsv = new float[3];
        for (int y = 0; y < height; y++) {
            // Dividing by height - 1 lets the last row reach level 1 (pure black), while the first
            // row is pure white.
            float level = y / (float) (height - 1);
            for (int x = 0; x < width; x++) {
                // Hue runs 0 to 358 in 2-degree steps across 180 columns. It never reaches 360,
                // which would repeat red.
                hsv[0] = x * 360f / width;
                // top half: white to full colour; bottom half: full colour to black
                hsv[1] = Math.min(1f, level * 2);
                hsv[2] = Math.min(1f, 2 - level * 2);
                pixels[y * width + x] = Color.HSVToColor(hsv);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
