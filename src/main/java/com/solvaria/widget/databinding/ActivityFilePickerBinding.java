/*
 * Declares the typed views and the two variables, listener and uiParams, of the file picker
 * screen. The constructor fills each view field once, and a subclass supplies the setters that
 * store each variable and schedule a rebind.
 */
package com.solvaria.widget.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaria.widget.picker.file.FilePickerListener;
import com.solvaria.widget.picker.file.FilePickerUiParams;
import com.ralrolor.last.view.scale.ScaleImageView;

public abstract class ActivityFilePickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final ScaleImageView confirmView;

    @NonNull
    public final TextView closeView;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final HorizontalScrollView pathScroll;

    @NonNull
    public final TextView pathView;

    @NonNull
    public final TextView titleView;

    /**
     * Not final and not null-checked here: the implementation reads it at each click, so it may be
     * replaced or null at any time.
     */
    public FilePickerListener listener;

    /**
     * Its current file supplies the path and name text shown in pathView and nameView. It is
     * assigned only through setUiParams.
     */
    public FilePickerUiParams uiParams;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView openView;

    /**
     * Views arrive in the order title, confirm, close, open, cancel, path scroll, path, list,
     * search, name, which differs from the field order. Most parameters share the type TextView,
     * so passing two of them in swapped positions still compiles and binds the wrong view.
     */
    public ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, ScaleImageView confirmView, TextView closeView, TextView openView,
        TextView cancelView, HorizontalScrollView pathScroll, TextView pathView, RecyclerView fileList,
        SearchView searchView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.confirmView = confirmView;
        this.closeView = closeView;
        this.openView = openView;
        this.cancelView = cancelView;
        this.pathScroll = pathScroll;
        this.pathView = pathView;
        this.fileList = fileList;
        this.searchView = searchView;
        this.nameView = nameView;
    }

    public abstract void setListener(FilePickerListener listener);

    /**
     * Returns null until setListener has been called.
     */
    public FilePickerListener getListener() {
        return listener;
    }

    public abstract void setUiParams(FilePickerUiParams uiParams);
}
