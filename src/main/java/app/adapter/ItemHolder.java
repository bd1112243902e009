/*
 * Contract for list row holders: view type, view binding, data binding with position, and
 * recycling.
 */
package app.adapter;

import android.view.View;

public abstract class ItemHolder {
    public abstract int getViewType();

    public abstract void bindView(View view);

    public abstract void recycle();

    public abstract void bindData(Object data, int position);
}
