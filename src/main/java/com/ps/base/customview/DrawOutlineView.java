package com.ps.base.customview;

import android.content.Context;
import android.util.AttributeSet;

public class DrawOutlineView extends android.view.View {

    public DrawOutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
