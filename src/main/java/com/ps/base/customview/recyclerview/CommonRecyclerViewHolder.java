/*
 * ViewHolder that records itself as its root view's plain tag, so obtain can recover the holder
 * from a view. It also caches child lookups by resource id, so repeated findViewCached calls skip
 * the view tree search.
 */
package com.ps.base.customview.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {
    public SparseArray viewCache;

    public Context context;

    public View rootView;

    /**
     * Set only when obtain inflates a new view; otherwise it stays 0.
     */
    public int layoutId;

    public CommonRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        viewCache = new SparseArray();
        rootView.setTag(this);
    }

    /**
     * view 为空时按 layoutId 创建，否则复用其 tag 中的 ViewHolder
     */
    public static CommonRecyclerViewHolder obtain(Context context, View view, ViewGroup parent, int layoutId) {
        View convertView;
        CommonRecyclerViewHolder viewHolder;
        if (view == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            viewHolder = new CommonRecyclerViewHolder(context, convertView);
            viewHolder.layoutId = layoutId;
        } else {
            // A view whose tag is not null must carry a CommonRecyclerViewHolder, or the cast
            // fails.
            if (view.getTag() == null) {
                viewHolder = new CommonRecyclerViewHolder(context, view);
            } else {
                viewHolder = (CommonRecyclerViewHolder) view.getTag();
            }
        }
        return viewHolder;
    }

    public View findViewCached(int resId) {
        View childView = (View) viewCache.get(resId);
        // A missing id caches null, which reads back as absent, so it is searched again on each
        // call.
        if (childView == null) {
            childView = rootView.findViewById(resId);
            viewCache.put(resId, childView);
        }

        return childView;
    }
}
