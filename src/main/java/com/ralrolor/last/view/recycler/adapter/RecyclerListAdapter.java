/*
 * Binds the item at each data position through DataViewHolder.bindData, using the layout, keys and
 * view ids given to the constructor.
 */
package com.ralrolor.last.view.recycler.adapter;

import android.content.Context;

public class RecyclerListAdapter<T> extends BaseSimpleRecyclerAdapter<T> {

    public RecyclerListAdapter(Context context,
                               int layoutRes,
                               String[] keys,
                               int[] viewIds) {
        super(context, layoutRes, keys, viewIds);
    }

    @Override
    public void bindDataViewHolder(DataViewHolder vh, int dataPosition) {
        final Object bean=dataList.get(dataPosition);
        vh.bindData(bean);
    }
}
