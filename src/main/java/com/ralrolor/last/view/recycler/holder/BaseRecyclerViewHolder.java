package com.ralrolor.last.view.recycler.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base for the holders here. Its only constructor passes the item view up.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder
{
    protected BaseRecyclerViewHolder(View itemView)
    {
        super(itemView);
    }
}
