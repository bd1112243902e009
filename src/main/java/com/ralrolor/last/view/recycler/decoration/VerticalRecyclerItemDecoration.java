/*
 * Leaves a gap of spacing pixels below each item of a vertical list and fills it with a flat
 * colour. The gap spans the list's width inside its left and right padding. Nothing is offset or
 * drawn when spacing is zero or negative.
 */
package com.ralrolor.last.view.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerItemDecoration extends RecyclerView.ItemDecoration
{
    public Drawable divider;
    public int spacing;
    
    /**
     * The colour is wrapped in a ColorDrawable, which onDraw stretches over each gap.
     */
    public VerticalRecyclerItemDecoration( int color, int spacing)
    {
        this.spacing = spacing;
        divider = new ColorDrawable(color);
    }
    
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        if (spacing > 0)
        {
            //间隔在item尾部操作
            outRect.bottom = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        if (spacing <= 0)
        {
            super.onDraw(c, parent, state);
            return;
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View view = parent.getChildAt(i);

            //对齐矩形到view的下边,加上间隔即矩形上-->止边
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The gap starts below the bottom margin: with bottom 120, margin 0 and spacing 2, the
            // divider fills y 120 to 122.
            int top = view.getBottom() + params.bottomMargin;
            int bottom = top + spacing;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

}
