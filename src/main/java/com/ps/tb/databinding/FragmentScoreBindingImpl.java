/*
 * Binds a score screen to a ScoreViewModel: the model's two integer LiveData values appear as text
 * in roundTextF1 and roundTextG1, and ten views send increments or resets back to the model.
 * setModel and the LiveData callbacks set bits in mDirtyFlags and ask for a rebind;
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * mask matches. Every click listener is an OnClickCallback carrying this object and an id 1 to 10,
 * so clicks return to onClick, which switches on that id. Listeners are attached only on a pass
 * where bit 0x8 is set.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.ScoreViewModel;

import callback.OnClickCallback;

/**
 * Implementing OnClickCallback.Listener lets each OnClickCallback built below hand its click to
 * onClick together with its id.
 */
public class FragmentScoreBindingImpl extends FragmentScoreBinding implements OnClickCallback.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-slot table
     * for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback14;
    /**
     * Each mCallbackN carries the id N minus 6 (mCallback14 carries 8, mCallback7 carries 1), and
     * that id picks the case onClick runs.
     */
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    // control flags
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the 13-entry array is the root LinearLayout; slots 1 to 12 go to the parent
     * constructor's views.
     */
    public FragmentScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the model, 1 for the LiveData from getSecondScore and 2
        // for the LiveData from getFirstScore, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        // Mapped views get their tags cleared; setRootTag then marks the root view with this
        // binding.
        this.mboundView1.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundTextF1.setTag(null);
        this.roundTextG1.setTag(null);
        this.setPlMinMecz.setTag(null);
        this.setResetMecz.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickCallback(this, 8);
        mCallback12 = new OnClickCallback(this, 6);
        mCallback10 = new OnClickCallback(this, 4);
        mCallback8 = new OnClickCallback(this, 2);
        mCallback16 = new OnClickCallback(this, 10);
        mCallback15 = new OnClickCallback(this, 9);
        mCallback13 = new OnClickCallback(this, 7);
        mCallback11 = new OnClickCallback(this, 5);
        mCallback9 = new OnClickCallback(this, 3);
        mCallback7 = new OnClickCallback(this, 1);
        // invalidateAll runs after all listeners exist, because the first executeBindings it
        // schedules sees bit 0x8 and attaches them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches all three masks 0xf, 0xb and 0xd, so
                // the next pass re-attaches listeners and rewrites both score texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the model; any other id returns false and leaves the
        // binding unchanged.
        if (6 == variableId) {
            setModel((ScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ScoreViewModel Model) {
        // Slot 0 observes the model itself, so its property changes come back through
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is inside both 0xb and 0xd, so a new model rewrites both score texts without
            // re-attaching listeners, which needs 0x8.
            mDirtyFlags |= 0x1L;
        }
        // Raises property id 6, the same id setVariable uses for the model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ScoreViewModel) object, fieldId);
            case 1 :
                return onChangeModelStartMecz((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelFinishMecz((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(ScoreViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelStartMecz(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStartMecz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xb but not 0xd: a change to the second score rewrites only
                    // roundTextG1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFinishMecz(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFinishMecz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in 0xd but not 0xb: a change to the first score rewrites only
                    // roundTextF1.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> modelStartMecz = null;
        java.lang.String modelStartMeczToStringGenericModelStartMeczValue = null;
        java.lang.String modelFinishMeczToStringGenericModelFinishMeczValue = null;
        java.lang.Integer modelStartMeczGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelFinishMecz = null;
        // The model is read once into a local so the whole pass uses one instance.
        ScoreViewModel model = this.model;
        int modelFinishMeczUnboxModelFinishMeczGetValue = 0;
        int modelStartMeczUnboxModelFinishMeczGetValue = 0;
        java.lang.Integer modelFinishMeczGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8, 0x2 and 0x1: a full invalidate, a second-score change or a new
                // model.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (model != null) {
                            // read ModelStartMecz
                            modelStartMecz = model.getSecondScore();
                        }
                        // Registration runs even when modelStartMecz is null, so slot 1 follows
                        // the LiveData the current model returns.
                        updateLiveDataRegistration(1, modelStartMecz);


                        // With a null model or null value the Integer stays null and safeUnbox
                        // turns it into 0, so the text reads "0"; a value of 7 gives "7".
                        if (modelStartMecz != null) {
                            // read ModelStartMecz.value
                            modelStartMeczGetValue = modelStartMecz.getValue();
                        }


                        // read ModelStartMecz.value.unbox()
                        modelStartMeczUnboxModelFinishMeczGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelStartMeczGetValue);
                    // read String.valueOf(ModelStartMecz.value.unbox())
                    modelStartMeczToStringGenericModelStartMeczValue = java.lang.String.valueOf(modelStartMeczUnboxModelFinishMeczGetValue);
                }
                // 0xd is 0x8, 0x4 and 0x1: a full invalidate, a first-score change or a new model.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read ModelFinishMecz
                            modelFinishMecz = model.getFirstScore();
                        }
                        // Slot 2 tracks the LiveData from getFirstScore; its value then goes
                        // through the same null-to-0 path as above.
                        updateLiveDataRegistration(2, modelFinishMecz);


                        if (modelFinishMecz != null) {
                            // read ModelFinishMecz.value
                            modelFinishMeczGetValue = modelFinishMecz.getValue();
                        }


                        // read ModelFinishMecz.value.unbox()
                        modelFinishMeczUnboxModelFinishMeczGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFinishMeczGetValue);
                    // read String.valueOf(ModelFinishMecz.value.unbox())
                    modelFinishMeczToStringGenericModelFinishMeczValue = java.lang.String.valueOf(modelFinishMeczUnboxModelFinishMeczGetValue);
                }
        }
        // Listeners are set only on a pass that includes 0x8; pure score changes skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(this.mCallback16);
            this.mboundView8.setOnClickListener(mCallback11);
            this.setPlMinMecz.setOnClickListener(mCallback7);
            this.setResetMecz.setOnClickListener(mCallback12);
        }
        // roundTextF1 shows the getFirstScore value and roundTextG1 the getSecondScore value, each
        // behind its own mask.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundTextF1, modelFinishMeczToStringGenericModelFinishMeczValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundTextG1, modelStartMeczToStringGenericModelStartMeczValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 8, from mCallback14 on mboundView3: addSecondScore with 2.
            case 8: {
                // localize variables for thread safety
                // model.addSecondScore(2)
                java.lang.Integer modelGInt2 = 2;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addSecondScore(modelGInt2);
                }
                break;
            }
            // Id 6, from mCallback12 on setResetMecz: addSecondScore with -1.
            case 6: {
                // localize variables for thread safety
                // model.addSecondScore(-1)
                java.lang.Integer modelGIntNeg_1 = -1;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addSecondScore(modelGIntNeg_1);
                }
                break;
            }
            // Id 4, from mCallback10 on mboundView4: addFirstScore with 5.
            case 4: {
                // localize variables for thread safety
                // model.addFirstScore(5)
                java.lang.Integer modelFInt5 = 5;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addFirstScore(modelFInt5);
                }
                break;
            }
            // Id 2, from mCallback8 on mboundView1: addFirstScore with 1.
            case 2: {
                // localize variables for thread safety
                // model.addFirstScore(1)
                java.lang.Integer modelFInt1 = 1;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addFirstScore(modelFInt1);
                }
                break;
            }
            // Id 10, from mCallback16 on mboundView7: resetSecondScore.
            case 10: {
                // localize variables for thread safety
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.resetSecondScore()
                    model.resetSecondScore();
                }
                break;
            }
            // Id 9, from mCallback15 on mboundView5: addSecondScore with 5.
            case 9: {
                // localize variables for thread safety
                // model.addSecondScore(5)
                java.lang.Integer modelGInt5 = 5;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addSecondScore(modelGInt5);
                }
                break;
            }
            // Id 7, from mCallback13 on mboundView10: addSecondScore with 1.
            case 7: {
                // localize variables for thread safety
                // model.addSecondScore(1)
                java.lang.Integer modelGInt1 = 1;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addSecondScore(modelGInt1);
                }
                break;
            }
            // Id 3, from mCallback9 on mboundView2: addFirstScore with 2.
            case 3: {
                // localize variables for thread safety
                // model.addFirstScore(2)
                java.lang.Integer modelFInt2 = 2;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addFirstScore(modelFInt2);
                }
                break;
            }
            // Id 1, from mCallback7 on setPlMinMecz: addFirstScore with -1.
            case 1: {
                // localize variables for thread safety
                // model.addFirstScore(-1)
                java.lang.Integer modelFIntNeg_1 = -1;
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.addFirstScore(modelFIntNeg_1);
                }
                break;
            }
            // Id 5, from mCallback11 on mboundView8: resetFirstScore.
            case 5: {
                // localize variables for thread safety
                // model
                ScoreViewModel model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.resetFirstScore()
                    model.resetFirstScore();
                }
                break;
            }
        }
    }
}
