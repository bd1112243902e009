/*
 * Concrete binding for the seek-bar layout. mapBindings gathers the root and six id-tagged views
 * into seven slots; the constructor hands six of them to the parent and keeps the root itself.
 * dirtyFlags tracks what still needs binding, under the lock on this, and only local field 0, the
 * view model, raises a change flag.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentBlurBindingImpl extends FragmentBlurBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot order is not argument order: R.id.n fills slot 1, which becomes leftButton, while
        // R.id.s fills slot 5, which becomes rightButton.
        viewIdMap.put(R.id.n, 1);
        viewIdMap.put(R.id.O, 2);
        viewIdMap.put(R.id.P2, 3);
        viewIdMap.put(R.id.i5, 4);
        viewIdMap.put(R.id.s, 5);
        viewIdMap.put(R.id.h1, 6);
    }

    /**
     * The root view from slot 0, kept here because the parent declares no container field.
     */
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public FragmentBlurBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public FragmentBlurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so swapping two Button slots still compiles but binds each
        // button to the other's field.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[2]
            , (ImageView) bindings[6]
            , (AppCompatSeekBar) bindings[3]
            , (TextView) bindings[4]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and requests the first rebind, so a new binding starts with work
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only for id 1; any other id leaves mViewModel untouched.
            return variableSet;
    }

    public void setViewModel(CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommonViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts; any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
