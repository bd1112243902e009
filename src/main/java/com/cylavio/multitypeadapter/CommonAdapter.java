/*
 * Reports the item count as the size of the inherited items collection.
 */
package com.cylavio.multitypeadapter;

public abstract class CommonAdapter<T> extends MultiTypeAdapter {
    @Override
    public int getItemCount() {
        return items.size();
    }
}
