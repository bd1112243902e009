/*
 * Reports a page change with its position, its view and whether it is the last page.
 */
package com.ps.ad.views.drawvideo;

import android.view.View;

/**
 * 当前页面变化时的回调
 */
public interface PageSelectedListener {
    void onPageSelected(int position, View v, Boolean isLast);
}
