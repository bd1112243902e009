package com.ralrolor.last.view.recycler.holder;

import android.view.View;

/**
 * Adds nothing to the base: the item view it is given goes up to it.
 */
public class HolderCreator extends BaseRecyclerViewHolder
{
    public HolderCreator(View itemView)
    {
        super(itemView);
    }
}
