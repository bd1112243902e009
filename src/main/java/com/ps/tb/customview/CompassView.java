package com.ps.tb.customview;

import android.content.Context;
import android.util.AttributeSet;

public class CompassView extends android.view.View {

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
