/*
 * Draws sticky section headers over a RecyclerView: getItemOffsets reserves room above each header
 * item, and onDrawOver paints the first visible child's section header pinned at the top, plus
 * each later header item's header in its reserved room. Header holders come from stickyAdapter,
 * are bound and laid out once per adapter position, and are then reused from headerCache; both
 * fields must be set before layout. Horizontal mode reserves no room and draws headers at the
 * child's left edge.
 */
package com.cylavio.multitypeadapter.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.StickyHeaderAdapter;

import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Maps an adapter position, boxed as a Long, to a bound and laid-out header holder; nothing in
     * this class removes entries.
     */
    public Map headerCache;
    public StickyHeaderAdapter stickyAdapter;
    //横向模式：头部不占顶部空间，按子View的左边绘制
    public boolean horizontal;

    /**
     * On a cache hit the stored holder is returned; otherwise one is created, bound, measured,
     * laid out and cached. Keys are boxed as Long, so lookups must be boxed the same way.
     */
    public final RecyclerView.ViewHolder getHeaderViewHolder(RecyclerView parent, int position) {
        if (headerCache.containsKey(Long.valueOf(position))) {
            return (RecyclerView.ViewHolder) headerCache.get(Long.valueOf(position));
        } else {
            RecyclerView.ViewHolder holder = stickyAdapter.onCreateHeaderViewHolder(parent);
            View header = holder.itemView;
            stickyAdapter.onBindHeaderViewHolder(holder, position);
            // Width is exact to the parent and height unspecified, then padding and LayoutParams
            // apply: with MATCH_PARENT in a 1080px list padded 16px per side, the header measures
            // 1048px.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // The header is never attached, so it is laid out here; otherwise getHeight() stays 0
            // and draw() has no bounds.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerCache.put(Long.valueOf(position), holder);
            return holder;
        }
    }

    public final int getHeaderHeight(View header) {
        if (horizontal) {
            return 0;
        }
        return header.getHeight();
    }

    /**
     * 获取headerView的顶部位置
     *
     * @param parent            RecyclerView
     * @param item              ItemView
     * @param header            headerView
     * @param adapterPosition   itemview位置
     * @param layoutPosition    布局位置
     */
    public final int getHeaderOffset(RecyclerView parent, View item, View header, int adapterPosition, int layoutPosition) {
        // By default the header sits one header height above the item, so y=150 with a 60px header
        // gives 90. layoutPosition is the child index from onDrawOver, and index 0 is the sticky
        // case.
        int headerHeight = getHeaderHeight(header);
        int headerOffset = (int) item.getY() - headerHeight;
        if (layoutPosition == 0) {
            int count = parent.getChildCount();
            for (int i = 1; i < count; i++) { //从第二个子View开始
                int adapterPositionNext = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (adapterPositionNext == RecyclerView.NO_POSITION || !isHeaderPosition(adapterPositionNext))
                    continue;
                View next = parent.getChildAt(i);
                // 下一个headerview - 自己的header高度
                int offset = (int) next.getY() - (headerHeight + getHeaderHeight(getHeaderViewHolder(parent, adapterPositionNext).itemView));
                // A next header item at y=100 with two 60px headers gives -20: the sticky header
                // is pushed up so that it ends where the next one starts.
                if (offset < 0) {
                    return offset;
                } else {
                    break;
                }
            }
            // Pins the sticky header at the top: y=-30 with a 60px header gives -90, which is
            // clamped to 0.
            headerOffset = Math.max(0, headerOffset);
        }
        return headerOffset;
    }

    /**
     * 找出 position 及其之前最近的头部位置，没有则返回 -1
     *
     * @param position
     * @return the closest position which is header
     */
    public final int findHeaderPosition(int position) {
        // The backward scan is linear, so one call can cost up to position+1 isHeader checks.
        if (isHeaderPosition(position)) {
            return position;
        }
        // 从上往下滑时，第一个元素不存在头部view时
        for (int i = position - 1; i >= 0; i--) {
            if (isHeaderPosition(i)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 是否是headerPosition
     *
     * @param pos adapterPosition
     */
    public final boolean isHeaderPosition(int pos) {
        return stickyAdapter.isHeader(pos);
    }

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        // Only header items get top room equal to their header's height; building the holder here
        // also fills headerCache.
        int pos = parent.getChildAdapterPosition(itemView);
        if (pos != RecyclerView.NO_POSITION && isHeaderPosition(pos)) {
            RecyclerView.ViewHolder holder = getHeaderViewHolder(parent, pos);
            outRect.set(0, getHeaderHeight(holder.itemView), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(item);
            if (pos == RecyclerView.NO_POSITION) continue;
            if (i == 0) { //第一个子View：绘制它所属的吸顶头部
                //找出第一个位置的headerview
                int headerPos = findHeaderPosition(pos);
                // When no header exists at or before the first child, no sticky header is drawn in
                // this pass.
                if (headerPos < 0) continue;
                RecyclerView.ViewHolder holder = getHeaderViewHolder(parent, headerPos);
                View header = holder.itemView;

                // save and restore undo the translate, so later headers start from the list's
                // origin.
                canvas.save();
                final int left = horizontal ? item.getLeft() : 0;
                final int top = getHeaderOffset(parent, item, header, pos, i);
                canvas.translate(left, top);
                header.draw(canvas);
                canvas.restore();
            } else if (isHeaderPosition(pos)) {
                RecyclerView.ViewHolder holder = getHeaderViewHolder(parent, pos);
                View header = holder.itemView;
                canvas.save();
                final int left = horizontal ? item.getLeft() : 0;
                final int top = getHeaderOffset(parent, item, header, pos, i);
                // 其他headerView平移到header位置
                canvas.translate(left, top);
                header.setTranslationX(left);
                header.setTranslationY(top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }
}
