/*
 * An AppCompatRadioButton sized through a ScaleHelper. All constructors end in the three-argument
 * form, which creates the helper and passes it the attributes, the ScaleRadioButton styleable and
 * its width and height indices.
 */
package com.ralrolor.last.view.scale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ralrolor.last.R;

import scaling.ScaleHelper;

public class ScaleRadioButton extends AppCompatRadioButton
{
    public ScaleHelper scaleHelper;

    public ScaleRadioButton(Context context)
    {
        this(context, null);
    }

    public ScaleRadioButton(Context context, AttributeSet as)
    {
        this(context, as, 0);
    }

    public ScaleRadioButton(Context context, AttributeSet as, int defStyleAttr)
    {
        super(context, as, defStyleAttr);
        scaleHelper = new ScaleHelper();
        scaleHelper.init(context,as,R.styleable.ScaleRadioButton,R.styleable.ScaleRadioButton_scaleWidth,R.styleable.ScaleRadioButton_scaleHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The helper's array replaces both specs: index 0 for width, index 1 for height.
        int[] xy = scaleHelper.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(xy[0],xy[1]);
    }
}
