/*
 * A plain View whose incoming measure specs are replaced by those a ScaleHelper returns. The
 * helper is created in the three-argument constructor, reached by the others with null attributes
 * and style 0, and given the ScaleView styleable indices.
 */
package com.ralrolor.last.view.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralrolor.last.R;

import scaling.ScaleHelper;

public class ScaleView extends View
{
    public ScaleHelper scaleHelper;

    public ScaleView(Context context)
    {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet as)
    {
        this(context, as, 0);
    }

    public ScaleView(Context context, AttributeSet as, int defStyleAttr)
    {
        super(context, as, defStyleAttr);
        scaleHelper = new ScaleHelper();
        scaleHelper.init(context,as,R.styleable.ScaleView,R.styleable.ScaleView_scaleWidth,R.styleable.ScaleView_scaleHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Index 0 holds the new width spec, index 1 the new height spec.
        int[] xy = scaleHelper.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(xy[0],xy[1]);
    }
}
