/*
 * Draws one die face for the number given to setDiceNumber, which also updates the content
 * description and asks for a redraw. onDraw takes the smaller of width and height as the square's
 * side. It fills a white rounded square and outlines it in dark grey. It then places red pips from
 * the PIPS table on a grid at a quarter, half and three quarters of the side.
 */
package com.lanmeza.dice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One die, drawn flat: a rounded square with the pips of its number (1 to 6).
 */
public class DiceView extends View {
    /** Pip centres on a 3 x 3 grid (0 = left/top, 1 = middle, 2 = right/bottom) per face. */
    private static final int[][] PIPS = {
            {1, 1},
            {0, 0, 2, 2},
            {0, 0, 1, 1, 2, 2},
            {0, 0, 2, 0, 0, 2, 2, 2},
            {0, 0, 2, 0, 1, 1, 0, 2, 2, 2},
            {0, 0, 2, 0, 0, 1, 2, 1, 0, 2, 2, 2}};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Must stay within 1..6, since onDraw indexes PIPS with diceNumber - 1.
     */
    private int diceNumber = 1;
    private final int bgColor = Color.WHITE;
    private final int borderColor = Color.DKGRAY;
    private final int pointColor = Color.rgb(0xD3, 0x2F, 0x2F);

    public DiceView(Context context) {
        super(context);
    }

    public int getDiceNumber() {
        return diceNumber;
    }

    public void setDiceNumber(int diceNumber) {
        this.diceNumber = diceNumber;
        setContentDescription(String.valueOf(diceNumber));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The border is a thirtieth of the side and serves as both inset and stroke width, so half
        // the stroke stays inside the view: on 96 px it is 3.2.
        float border = size / 30f;
        rect.set(border, border, size - border, size - border);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, size / 6f, size / 6f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(borderColor);
        canvas.drawRoundRect(rect, size / 6f, size / 6f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pointColor);
        int[] pips = PIPS[diceNumber - 1];
        for (int i = 0; i < pips.length; i += 2) {
            // Grid index 0, 1 and 2 map to 0.25, 0.5 and 0.75 of the side. On 96 px, face 1's
            // single pip sits at (48, 48) with a radius of about 8.7.
            canvas.drawCircle(size * (0.25f + pips[i] * 0.25f), size * (0.25f + pips[i + 1] * 0.25f), size / 11f, paint);
        }
    }
}
