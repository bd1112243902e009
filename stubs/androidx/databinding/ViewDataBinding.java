// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the base of every generated binding class. mapBindings fills the binding array from the root's
// "layout/<name>_0" tag, the "binding_N" tags and the ids in viewsWithIds; requestRebind runs the
// pending bindings on the main thread; registered Observables and LiveData rebind on change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements ViewBinding, Observable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new Object[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Stores the binding as the view's plain tag, replacing any tag it had; the library stores it
     * under its own tag id and leaves the plain tag to the app.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        // Posts the rebind straight to the main looper; the library waits for the next
        // Choreographer frame and skips the request while a lifecycle owner that has been set is
        // not started.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Listens to observable as local field localFieldId; a property change there rebinds. */
    protected boolean updateRegistration(int localFieldId, @Nullable Observable observable) {
        Object current = mLocalFieldObservers[localFieldId];
        if (current instanceof FieldCallback && ((FieldCallback) current).target == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            FieldCallback callback = new FieldCallback(localFieldId, observable);
            observable.addOnPropertyChangedCallback(callback);
            mLocalFieldObservers[localFieldId] = callback;
        }
        return true;
    }

    /** Observes liveData as local field localFieldId. */
    protected boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> liveData) {
        Object current = mLocalFieldObservers[localFieldId];
        if (current instanceof LiveDataObserver && ((LiveDataObserver) current).target == liveData) {
            return false;
        }
        unregister(localFieldId);
        if (liveData != null) {
            LiveDataObserver observer = new LiveDataObserver(localFieldId, liveData);
            // Observes forever, so changes rebind even though no lifecycle owner is set; the
            // library observes only through the binding's lifecycle owner and not at all while
            // none is set.
            liveData.observeForever(observer);
            mLocalFieldObservers[localFieldId] = observer;
        }
        return true;
    }

    private void unregister(int localFieldId) {
        Object current = mLocalFieldObservers[localFieldId];
        if (current instanceof FieldCallback) {
            ((FieldCallback) current).target.removeOnPropertyChangedCallback((FieldCallback) current);
        } else if (current instanceof LiveDataObserver) {
            ((LiveDataObserver) current).target.removeObserver((LiveDataObserver) current);
        }
        mLocalFieldObservers[localFieldId] = null;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public static int safeUnbox(@Nullable Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // includes is ignored, so no binding is made for an included layout, where the library
        // creates one and stores it in that layout's slot.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, @Nullable SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean isBound = false;
        if (tag instanceof String) {
            String tagString = (String) tag;
            if ((isRoot && tagString.startsWith("layout")) || tagString.startsWith("binding_")) {
                int index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        }
        if (!isBound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private class FieldCallback extends OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        FieldCallback(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    private class LiveDataObserver implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataObserver(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }
}
