/*
 * A FrameLayout whose measured size goes through a ScaleHelper. Every constructor chains to the
 * three-argument one, which builds the helper and passes it the attributes plus the
 * ScaleFramelayout styleable and its width and height indices.
 */
package com.ralrolor.last.view.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralrolor.last.R;

import scaling.ScaleHelper;

public class ScaleFramelayout extends FrameLayout
{
    public ScaleHelper scaleHelper;

    public ScaleFramelayout(Context context)
    {
        this(context, null);
    }

    public ScaleFramelayout(Context context, AttributeSet as)
    {
        this(context, as, 0);
    }

    public ScaleFramelayout(Context context, AttributeSet as, int defStyleAttr)
    {
        super(context, as, defStyleAttr);
        scaleHelper = new ScaleHelper();
        scaleHelper.init(context,as,R.styleable.ScaleFramelayout,R.styleable.ScaleFramelayout_scaleWidth,R.styleable.ScaleFramelayout_scaleHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The helper returns new specs, index 0 for width and 1 for height, which replace the
        // incoming ones in the normal measurement.
        int[] xy = scaleHelper.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(xy[0],xy[1]);
    }
}
