/*
 * Pairs a bitmap with an int index, defaulting to 0 and null.
 */
package com.ps.tb.localbean;

import android.graphics.Bitmap;

import com.ps.base.basic.BaseItem;

public class ImagePiece extends BaseItem {
    public int index = 0;
    public Bitmap bitmap = null;
}
