package com.ps.base.basic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ps.base.R;
import com.ps.base.dialog.FaceConfirmDialog;

import callback.ResultCallback;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: inflates getLayoutId() through the data binding mappers, sets the
 * view model from createViewModel() under getBindingVariableId(), and calls loadData() once the
 * subclass has set up its views. Requests added with addSubscription end with the screen.
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM> extends AbstractFragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs; isBindingReady tells callers whether it is set.
     */
    public VB binding;
    protected View rootView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int getLayoutId();

    public abstract int getBindingVariableId();

    public abstract VM createViewModel();

    public void loadData() {
    }

    /** Colour resource of the status bar while this screen shows. */
    public int getStatusBarColor() {
        return R.color.status_bar_color;
    }

    /** Colour resource of the toolbar's title and icons. */
    public int getToolbarTextColor() {
        return R.color.toolbar_text_color;
    }

    /** Whether the content starts below the status bar. */
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    /** Whether back pops this screen at once (true) or goes to onBackPressed (false). */
    public boolean popsOnBack() {
        return true;
    }

    public boolean onBackPressed() {
        return onBackPressedSupport();
    }

    public VB getBinding() {
        return binding;
    }

    public boolean isBindingReady() {
        return binding != null;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A new view model is made on every onCreateView, so a recreated view does not share the
        // old view's model.
        binding.setVariable(getBindingVariableId(), createViewModel());
        rootView = binding.getRoot();
        // The layout is freshly inflated each time, so the status bar height is added once and
        // never piles up.
        if (isStatusBarPaddingEnabled()) {
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop() + statusBarHeight(),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding and rootView are already set when loadData reads
        // them.
        loadData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Recolours the status bar on every show, so coming back from another screen restores this
        // screen's colour.
        onVisible();
    }

    /** Called each time the screen shows; colours the status bar. */
    public void onVisible() {
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached, and then nothing is coloured.
        if (activity != null) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, getStatusBarColor()));
        }
    }

    public int getNavigationBarColor() {
        // Returns a colour value, not a resource id, and it is the status bar colour.
        // requireContext throws when the fragment is not attached.
        return ContextCompat.getColor(requireContext(), getStatusBarColor());
    }

    /** Shows the title in the layout's toolbar; its back arrow closes the screen. */
    public void setupToolbar(String title) {
        // Needs rootView, so call this only after onCreateView. The layout must hold a toolbar
        // with id h and a toolbar_title inside it, or this throws.
        Toolbar toolbar = rootView.findViewById(R.id.h);
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTextColor(ContextCompat.getColor(requireContext(), getToolbarTextColor()));
        toolbar.setNavigationOnClickListener(v -> {
            // Hides the keyboard before popping so it does not stay over the screen underneath.
            hideKeyboard();
            pop();
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    public void checkPermissions(String[] permissions, ResultCallback callback) {
        ((BaseActivity) requireActivity()).checkPermissions(permissions, callback);
    }

    public String[] getImagePermissions() {
        // From API 33 the media permissions replace the storage permissions for reading images.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public String[] getVideoPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** A two-button dialog; the callback gets "ok" or "cancel". */
    public FaceConfirmDialog showConfirmDialog(String title, String content, String ok, String cancel,
            boolean cancelable, ResultCallback callback) {
        return ((BaseActivity) requireActivity()).showConfirmDialog(title, content, ok, cancel, cancelable, true, callback);
    }

    /** A one-button dialog; the callback, when given, gets "ok". */
    public FaceConfirmDialog showSimpleConfirmDialog(String title, String content, String ok, boolean cancelable,
            @Nullable ResultCallback callback) {
        FaceConfirmDialog dialog = new FaceConfirmDialog().setCancelableOnTouch(cancelable)
                .setHeading(title).setMessage(content).setConfirmText(ok).setCancelText(null).setCallback(callback);
        dialog.show(getParentFragmentManager(), null);
        return dialog;
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        // With no focused view there is no window token to hide the keyboard from.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /** Runs the request on the io scheduler and delivers on the main thread until the screen ends. */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable<?> observable, Subscriber<?> subscriber) {
        // The casts are unchecked: if the subscriber's item type does not match the observable's,
        // the error only shows up as a ClassCastException when an item arrives.
        subscriptions.add(((Observable<Object>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Subscriber<Object>) subscriber));
    }

    @Override
    public void onDestroy() {
        // This ends the requests when the fragment is destroyed, not when its view is. In RxJava
        // 1, anything added after this point is unsubscribed at once.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private int statusBarHeight() {
        // getIdentifier returns 0 when the dimension does not exist, and then no padding is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
