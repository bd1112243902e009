package com.ralrolor.last.view.recycler.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base for the holders here. Its only constructor takes no view and passes null up as the
 * item view.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder
{
    protected BaseRecyclerViewHolder()
    {
        super(null);
    }
}
