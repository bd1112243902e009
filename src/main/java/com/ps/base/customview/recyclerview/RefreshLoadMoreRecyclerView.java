package com.ps.base.customview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class RefreshLoadMoreRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RefreshLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
