package com.ps.tb.customview;

import android.content.Context;
import android.util.AttributeSet;

public class TimingTextView extends androidx.appcompat.widget.AppCompatTextView {

    public TimingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
