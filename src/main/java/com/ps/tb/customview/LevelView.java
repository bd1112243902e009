package com.ps.tb.customview;

import android.content.Context;
import android.util.AttributeSet;

public class LevelView extends android.view.View {

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
