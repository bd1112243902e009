/*
 * An ItemTouchHelper that keeps the ItemHelperCallback it was built with, so callers can reach its
 * handlers later. The no-argument form supplies a callback with no handlers.
 */
package com.ralrolor.last.view.recycler.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ralrolor.last.view.recycler.callback.ItemHelperCallback;

public class ItemsTouchHelper<T> extends  ItemTouchHelper
{
    public ItemHelperCallback callback;

    public ItemsTouchHelper()
    {
        this(new ItemHelperCallback());
    }

    public ItemsTouchHelper(@NonNull ItemHelperCallback callback)
    {
        super(callback);
        this.callback = callback;
    }
}
