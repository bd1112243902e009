/*
 * A text view that sizes itself to the tight glyph bounds of its text and draws the text with its
 * own Paint, leaving out font padding. onMeasure and onDraw both call measureTextBounds, which
 * fills the shared textBounds rect. onDraw then shifts that rect to start at the origin.
 */
package com.ps.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ps.base.R;

public class TextViewWithoutPadding extends AppCompatTextView {

    public final Paint textPaint = new Paint();
    public final Rect textBounds = new Rect();

    public TextViewWithoutPadding(Context context) {
        this(context, null);
    }

    public TextViewWithoutPadding(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewWithoutPadding(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewWithoutPadding,
                defStyleAttr, 0);


        // The fakeBold attribute only affects textPaint, which is the paint used for drawing.
        if (arr.getBoolean(R.styleable.TextViewWithoutPadding_fakeBold, false)) {
            textPaint.setFakeBoldText(true);
        }
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    // Measures the tight bounds of the current text into textBounds.
    public final String measureTextBounds() {
        String text = getText().toString();
        int length = text.length();
        textPaint.setTextSize(getTextSize());
        textPaint.getTextBounds(text, 0, length, textBounds);

        // For empty text the width is forced to zero, so onMeasure reports a width of 0.
        if (length == 0) {
            textBounds.right = textBounds.left;
        }

        return text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = measureTextBounds();
        int left = textBounds.left;
        int h = textBounds.bottom;
        // After the shift, bottom - h equals -top, which puts the baseline where the glyph tops
        // meet y = 0. For example, with top -30 and bottom 8, y = 38 - 8 = 30.
        textBounds.offset(-left, -textBounds.top);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getCurrentTextColor());
        canvas.drawText(text, -left, textBounds.bottom - h, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        super.onMeasure(width, height);

        measureTextBounds();

        // The super call's result is replaced by the bounds size, regardless of the measure specs.
        // For example, bounds from -30 to 8 give a height of 38.
        width = textBounds.right - textBounds.left;
        height = -textBounds.top + textBounds.bottom;
        setMeasuredDimension(width, height);
    }

}
