/*
 * Ties a large layout of buttons, an EditText, many ImageViews and LinearLayouts, a ListView, a
 * ProgressBar, a ViewPager and several RelativeLayouts to a CommonViewModel through Android data
 * binding. The two-argument constructor maps the inflated tree into a 37-slot array, and the
 * three-argument one casts each slot to its widget type, passes them all to the parent and
 * requests a first rebind. Pending work lives in one dirty-flag word, changed only inside
 * synchronized blocks, which executeBindings clears without writing to any view.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentWxChatBindingImpl extends FragmentWxChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.F2, 1);
        sViewsWithIds.put(R.id.i1, 2);
        sViewsWithIds.put(R.id.e4, 3);
        sViewsWithIds.put(R.id.F1, 4);
        sViewsWithIds.put(R.id.G1, 5);
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.x2, 7);
        sViewsWithIds.put(R.id.R, 8);
        sViewsWithIds.put(R.id.Q, 9);
        sViewsWithIds.put(R.id.a2, 10);
        sViewsWithIds.put(R.id.E2, 11);
        sViewsWithIds.put(R.id.O0, 12);
        sViewsWithIds.put(R.id.z1, 13);
        sViewsWithIds.put(R.id.y1, 14);
        sViewsWithIds.put(R.id.E, 15);
        sViewsWithIds.put(R.id.P, 16);
        sViewsWithIds.put(R.id.Z1, 17);
        sViewsWithIds.put(R.id.T1, 18);
        sViewsWithIds.put(R.id.g6, 19);
        sViewsWithIds.put(R.id.P1, 20);
        sViewsWithIds.put(R.id.V1, 21);
        sViewsWithIds.put(R.id.m1, 22);
        sViewsWithIds.put(R.id.W1, 23);
        sViewsWithIds.put(R.id.o1, 24);
        sViewsWithIds.put(R.id.q1, 25);
        sViewsWithIds.put(R.id.Q1, 26);
        sViewsWithIds.put(R.id.l1, 27);
        sViewsWithIds.put(R.id.n1, 28);
        sViewsWithIds.put(R.id.p1, 29);
        sViewsWithIds.put(R.id.r1, 30);
        sViewsWithIds.put(R.id.k1, 31);
        sViewsWithIds.put(R.id.k2, 32);
        sViewsWithIds.put(R.id.e2, 33);
        sViewsWithIds.put(R.id.J2, 34);
        sViewsWithIds.put(R.id.J1, 35);
        sViewsWithIds.put(R.id.M5, 36);
    }

    /**
     * All bits are set until the constructor's invalidateAll call narrows the word to 0x2, so
     * hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public FragmentWxChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));

    }

    public FragmentWxChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list; every slot from 0 to
        // 36 is passed exactly once, and a view whose type differs from its cast fails here with
        // ClassCastException. The leading 1 is the observed-field count that onFieldChange's
        // single case relies on.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6], (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[16], (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8], (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[29], (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[10], (android.widget.ListView) bindings[33]
                , (android.widget.ProgressBar) bindings[32], (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[34], (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[36]
                , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Ends construction with every view marked dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from construction, invalidateAll or a view-model field change,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }

        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 1 is accepted and cast to CommonViewModel; other ids return false and
        // leave the binding unchanged, and a non-null object of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((CommonViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model; changes reported for any other slot are
                // ignored.
                return onViewModelChanged((CommonViewModel) object, fieldId);

            default:
                return false;
        }

    }

    private boolean onViewModelChanged(CommonViewModel variable, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty, for example turning a word of 0x2 into 0x3;
            // any other field id returns false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }

                return true;
            default:
                return false;
        }

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole rebind: no view is written, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

}
