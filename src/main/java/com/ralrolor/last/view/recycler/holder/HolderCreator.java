package com.ralrolor.last.view.recycler.holder;

/**
 * Adds nothing to the base. Its item view is whatever the base constructor passes up.
 */
public class HolderCreator extends BaseRecyclerViewHolder
{
    public HolderCreator()
    {
        super();
    }
}
