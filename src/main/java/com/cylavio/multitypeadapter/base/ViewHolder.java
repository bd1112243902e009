/*
 * Wraps a RecyclerView row view together with the Context it came from and an initially empty
 * SparseArray, built either from an existing view or by inflating a layout resource.
 */
package com.cylavio.multitypeadapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public SparseArray views;
    public View view;

    public ViewHolder(Context c, View itemView) {
        super(itemView);
        this.context = c;
        this.view = itemView;
        views = new SparseArray();
    }

    /**
     * 由已有的 itemView 创建
     */
    public static ViewHolder createViewHolder(Context c, View itemView) {
        return new ViewHolder(c, itemView);
    }

    /**
     * xml创建
     */
    public static ViewHolder inflateViewHolder(Context c, ViewGroup itemParent, int layoutId) {
        // attachToRoot is false: the parent only supplies LayoutParams, and RecyclerView attaches
        // the row itself.
        View itemView = LayoutInflater.from(c).inflate(layoutId, itemParent, false);
        return new ViewHolder(c, itemView);
    }
}
