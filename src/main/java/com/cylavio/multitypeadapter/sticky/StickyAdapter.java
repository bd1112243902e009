/*
 * Forwards item count, view types, holder creation and binding to wrappedAdapter, so the rows are
 * exactly the wrapped adapter's, and inflates each sticky header holder from the subclass's
 * getLayoutId() layout. Both wrappedAdapter and inflater must be set before the list calls in.
 */
package com.cylavio.multitypeadapter.sticky;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.StickyHeaderAdapter;

import com.cylavio.multitypeadapter.base.ViewHolder;

/**
 * 列表数据交给 wrappedAdapter 处理，头部视图由 getLayoutId() 的布局创建
 */
public abstract class StickyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter {

    public RecyclerView.Adapter wrappedAdapter;
    public LayoutInflater inflater;


    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header is inflated against parent for its LayoutParams but is not attached to it.
        View itemView = inflater.inflate(getLayoutId(), parent, false);
        return new ViewHolder(inflater.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Layout resource inflated for every header holder.
     */
    public abstract int getLayoutId();
}
