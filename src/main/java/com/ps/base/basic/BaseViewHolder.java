package com.ps.base.basic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a normal row of BaseAdapter, which binds it through its BindViewListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps no views of its own; callers reach them through itemView.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
