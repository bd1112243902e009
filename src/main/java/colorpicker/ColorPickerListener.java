package colorpicker;

/**
 * What a ColorPickerDialog reports: it was shown, the colour under the finger changed, and the
 * colour confirmed with OK.
 */
public interface ColorPickerListener {
    void onShow(ColorPickerDialog dialog);

    /**
     * Called only while the dialog is open, not for the opening colour.
     */
    void onColorChanged(ColorPickerDialog dialog, int color);

    void onColorSelected(ColorPickerDialog dialog, int color);
}
