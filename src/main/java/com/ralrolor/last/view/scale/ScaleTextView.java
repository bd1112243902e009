/*
 * An AppCompatTextView whose measure specs are rewritten by a ScaleHelper. Every constructor leads
 * to the three-argument one, which builds the helper and passes it the attributes, the
 * ScaleTextView styleable and the two indices on that line.
 */
package com.ralrolor.last.view.scale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralrolor.last.R;

import scaling.ScaleHelper;

public class ScaleTextView extends AppCompatTextView
{
    public ScaleHelper scaleHelper;

    public ScaleTextView(Context context)
    {
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet as)
    {
        this(context, as, 0);
    }

    public ScaleTextView(Context context, AttributeSet as, int defStyleAttr)
    {
        super(context, as, defStyleAttr);
        scaleHelper = new ScaleHelper();
        scaleHelper.init(context,as,R.styleable.ScaleTextView,R.styleable.ScaleView_scaleWidth,R.styleable.ScaleTextView_scaleHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The returned entries, width at 0 and height at 1, are what the text view measures with.
        int[] xy = scaleHelper.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(xy[0],xy[1]);
    }
}
