/*
 * Leaves a gap of spacing pixels after each item of a horizontal list and paints divider across
 * it, from the list's top padding to its bottom padding. Both steps are skipped when spacing is
 * zero or negative.
 */
package com.ralrolor.last.view.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * No constructor sets this, and onDraw draws it for every child when spacing is positive, so
     * it must be assigned before then.
     */
    public Drawable divider;
    public int spacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        if (spacing > 0)
        {
            //间隔在item尾部操作
            outRect.right = spacing;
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

        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View view = parent.getChildAt(i);
            //对齐矩形到view的右边,加上间隔即矩形右-->止边
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The gap begins past the right margin: with right 200, margin 8 and spacing 4, the
            // divider covers x 208 to 212.
            int left = view.getRight() + params.rightMargin;
            int right = left + spacing;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

        }

    }

}
