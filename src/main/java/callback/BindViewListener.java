package callback;

import android.view.View;

/**
 * Binds one list row: the item, the row's view and its position. Typed by the item so that
 * adapters' lambdas read the item's own fields.
 */
public interface BindViewListener<T> {
    void bindView(T item, View view, int position);
}
