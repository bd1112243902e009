/*
 * Binds the file picker layout to a FilePickerUiParams and a FilePickerListener through a bit set
 * of dirty flags. The setters and onUiParamsChanged set bits and request a rebind. executeBindings
 * takes and clears the bits, then rewrites the path and name text or attaches the click handlers
 * depending on which bits were set. Each ClickHandler carries an id that onClick switches on to
 * call the matching listener method. The listener is read at click time and not bound to any view.
 */
package com.solvaria.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaria.widget.R;
import com.solvaria.widget.picker.file.FilePickerListener;
import com.solvaria.widget.picker.file.FilePickerUiParams;
import com.ralrolor.last.view.scale.ScaleImageView;

import binding.VariableIds;
import callback.ClickHandler;

public class ActivityFilePickerBindingImpl extends ActivityFilePickerBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the views looked up by resource id to slots 7 to 10 of the bindings array. mapBindings
     * fills the other slots, 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.path_scroll, 8);
        sViewsWithIds.put(R.id.file_list, 9);
        sViewsWithIds.put(R.id.title_view, 10);
    }

    /**
     * Bits: 0x1 uiParams replaced or all its properties changed, 0x2 listener replaced, 0x4
     * currentFile changed, 0x8 full invalidation. Every read and write happens under the lock on
     * this.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener cancelClickListener;

    public ActivityFilePickerBindingImpl(DataBindingComponent component, View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 read by the next
        // constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityFilePickerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
            (TextView) bindings[10],
            (ScaleImageView) bindings[1],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (HorizontalScrollView) bindings[8],
            (TextView) bindings[3],
            (RecyclerView) bindings[9],
            (SearchView) bindings[7],
            (TextView) bindings[2]);
        // Every bit is set here, but invalidateAll at the end of the constructor overwrites the
        // value with 8.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmView.setTag(null);
        this.closeView.setTag(null);
        this.openView.setTag(null);
        this.cancelView.setTag(null);
        this.pathView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 4);
        confirmClickListener = new ClickHandler(this, 1);
        cancelClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending bits are replaced by 0x8. Because 0x8 lies
            // inside the 0xd mask, the next pass still rebinds the text as well as the click
            // listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, and no state changes.
        if (VariableIds.uiParams == variableId) {
            setUiParams((FilePickerUiParams) variable);
        } else if (VariableIds.listener == variableId) {
            setListener((FilePickerListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiParams(@Nullable FilePickerUiParams uiParams) {
        // Registers uiParams as observed local field 0, so its property changes reach
        // onFieldChange case 0.
        updateRegistration(0, uiParams);
        this.uiParams = uiParams;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.uiParams);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable FilePickerListener listener) {
        // The listener gets no registration, and its bit 0x2 is outside both masks in
        // executeBindings. A call such as setListener(l) alone leaves flags at 0x2, and 0x2 & 0xd
        // is 0, so no view is touched.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiParamsChanged((FilePickerUiParams) object, fieldId);
        }
        return false;
    }
    public final boolean onUiParamsChanged(FilePickerUiParams UiParams, int fieldId) {
        // Only a change to all properties (0x1) or to currentFile (0x4) marks the binding dirty.
        // Any other property id returns false and causes no rebind.
        if (fieldId == VariableIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == VariableIds.currentFile) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String uiParamsCurrentFileNameGetPath = null;
        com.solvaria.widget.picker.file.FilePickerUiParams uiParams = this.uiParams;
        java.io.File uiParamsCurrentFile = null;
        java.lang.String uiParamsCurrentFileName = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a currentFile change gives 0x4, so the path and
        // name are read again.
        if ((dirtyFlags & 0xdL) != 0) {



                // If uiParams or its current file is null, both strings stay null, and the path
                // and name views are set to null text.
                if (uiParams != null) {
                    // read uiParams.currentFile
                    uiParamsCurrentFile = uiParams.getCurrentFile();
                }


                if (uiParamsCurrentFile != null) {
                    // read uiParams.currentFile.getAbsolutePath()
                    uiParamsCurrentFileNameGetPath = uiParamsCurrentFile.getAbsolutePath();
                    // read uiParams.currentFile.getName()
                    uiParamsCurrentFileName = uiParamsCurrentFile.getName();
                }
        }
        // Only set by invalidateAll, so the handlers are attached on the first pass after
        // construction and not again on later uiParams changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmView.setOnClickListener(confirmClickListener);
            this.closeView.setOnClickListener(backClickListener);
            this.openView.setOnClickListener(itemClickListener);
            this.cancelView.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.pathView, uiParamsCurrentFileNameGetPath);
            TextViewBindingAdapter.setText(this.nameView, uiParamsCurrentFileName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // listener.onConfirm
        com.solvaria.widget.picker.file.FilePickerListener listenerOnConfirm = null;
        // listener
        com.solvaria.widget.picker.file.FilePickerListener listener = this.listener;



        // Each case checks the listener first, so a click with no listener set does nothing.
        switch (sourceId) {
            case 3: {
                if (listener != null) {
                                // The clicked view is passed through so the listener can tell
                                // which view fired.
                                listener.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (listener != null) {
                                listener.onBack();
                }
                break;
            }
            case 1: {
                // listener.onConfirm
                listenerOnConfirm = listener;

                // verify that listener != null
                if (listener != null) {
                    listenerOnConfirm.onConfirm();
                }

                break;
            }
            case 2: {
                if (listener != null) {
                                listener.onCancel();
                }
                break;
            }
        }
    }
}
