/*
 * Wraps a BaseRecyclerAdapter and places header views before its items and footer views after
 * them, giving each extra view its own view type from a sorted key map. Positions split by header
 * count and inner item count: headers first, inner items shifted down by the header count, footers
 * last. Construction links the inner adapter back to this wrapper, so its refresh notifies here.
 */
package com.ps.base.customview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAdapterWrapper extends RecyclerView.Adapter<CommonRecyclerViewHolder> {


    public BaseRecyclerAdapter adapter;

    /**
     * Keys are view types kept sorted; header keys always exceed existing ones, so keyAt(i) is the
     * i-th header in the order it was added.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    /**
     * Header types start at 100000 and footers at 200000; inner adapter view types must avoid keys
     * in use, because onCreateViewHolder checks the header and footer maps first.
     */
    private static final int BASE_TYPE_HEADER = 100000;
    private static final int BASE_TYPE_FOOTER = 200000;

    public RecyclerAdapterWrapper(BaseRecyclerAdapter adapter) {
        super();
        this.adapter = adapter;
        this.adapter.setWrapper(this);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    public final int getInnerItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        //如果是头部，返回集合中某个view的key
        if (isHeaderPosition(position)) {
            // Example: two headers, five items and one footer give 8 rows; position 1 returns
            // 100001, position 4 asks the inner adapter about position 2, and position 7 returns
            // footer key 200000.
            return headerViews.keyAt(position);
            //如果是底部，返回集合中某个view的key
        } else if (isFooterPosition(position)) {
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
            //否则就是内容，由用户决定来调用哪个getItemViewType
        } else {
            return adapter.getItemViewType(position - getHeaderCount());
        }
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //如果是头部，则为此头部创建一个ViewHolder
        if (headerViews.get(viewType) != null) {
            // Layout id 0 goes unused, because the stored view is passed in and obtain reuses or
            // wraps it instead of inflating.
            return CommonRecyclerViewHolder.obtain(parent.getContext(), headerViews.get(viewType), parent, 0);
        } else if (footerViews.get(viewType) != null) {
            //如果是底部，则为此底部创建一个ViewHolder
            return CommonRecyclerViewHolder.obtain(parent.getContext(), footerViews.get(viewType), parent, 0);
        } else {
            //如果是内容，则通过用户传进来的adapter，由此adapter来创建ViewHolder，用户同样不需要传ViewHolder，预留了ViewType可供重写getItemViewType
            return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(CommonRecyclerViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // Header and footer hooks are empty by default, since the views arrive already built.
            onBindHeader(holder);
        } else if (isFooterPosition(position)) {
            onBindFooter(holder);
        } else {
            //忽略头部，如果你有2个头部，那么第一个内容position就是2了，所以需要剪掉头部count
            adapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    public void onBindHeader(CommonRecyclerViewHolder holder) {
    }

    public void onBindFooter(CommonRecyclerViewHolder holder) {
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public void addHeaderView(View view) {
        if (null == view) {
            return;
        }

        // Adding a view that is already present is ignored, so each view appears once.
        if (headerViews.indexOfValue(view) == -1) {
            // Example: with keys 100000 to 100002 and the middle one removed, the size is 2, so
            // size-based keying would give 100002 again; last-plus-one gives 100003.
            int key = headerViews.size() == 0 ? BASE_TYPE_HEADER
                    : headerViews.keyAt(headerViews.size() - 1) + 1;
            headerViews.put(key, view);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (null == view) {
            return;
        }

        if (footerViews.indexOfValue(view) == -1) {
            // Footer keys are the base plus the current count: the first footer gets 200000, the
            // second 200001.
            footerViews.put(BASE_TYPE_FOOTER + footerViews.size(), view);
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public boolean isFooterPosition(int position) {
        return position >= (getHeaderCount() + getInnerItemCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
                // Installed only if a GridLayoutManager is already set when the adapter attaches;
                // headers and footers then span the full row, and each inner item takes one span.
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isHeaderOrFooter = isHeaderPosition(position) ||
                                isFooterPosition(position);
                        return isHeaderOrFooter ? gridManager.getSpanCount() : 1;
                    }
                });

            }

        }
    }

    public void removeHeaderView(View view) {
        if (view == null) {
            return;
        }
        int index = headerViews.indexOfValue(view);
        if (index != -1) {
            headerViews.removeAt(index);
            notifyDataSetChanged();
        }
    }
}
