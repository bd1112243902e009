package com.ps.ad.beans;

import android.view.View;

/**
 * Sizes and paddings are returned as strings, so parsing them is up to the caller.
 */
public interface Area {
    
    View getAnchorView();

    void setAnchorView(View view);

    String getHeight();

    String getWidth();

    String getPaddingTopExtra();

    String getPaddingLeftExtra();

    String getPaddingRightExtra();

    String getPaddingBottomExtra();



    String getPaddingTop();

    String getPaddingLeft();

    String getPaddingRight();

    String getPaddingBottom();
}
