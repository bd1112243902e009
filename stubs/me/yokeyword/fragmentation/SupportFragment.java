// Stand-in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation), which no
// registry serves. It keeps only the members the app calls, and does real fragment transactions:
// start adds the new fragment to this one's container, hides this one and puts both on the back
// stack, so pop shows this one again.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import anim.PageAnimator;

public class SupportFragment extends Fragment {
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    public static final int RESULT_OK = -1;
    public static final int RESULT_CANCELED = 0;

    int containerId;
    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;
    private PageAnimator animator;
    private boolean supportVisible;

    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(SupportFragment toFragment, int launchMode) {
        FragmentManager fm = getParentFragmentManager();
        SupportFragment top = topOf(fm);
        // A SINGLETOP start onto a top fragment of the same class only returns here, while the
        // library passes the new arguments to that fragment's onNewBundle.
        if (launchMode == SINGLETOP && top != null && top.getClass() == toFragment.getClass()) {
            return;
        }
        int container = containerId();
        toFragment.containerId = container;
        String tag = toFragment.getClass().getName();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        if (toFragment.animator != null) {
            PageAnimator a = toFragment.animator;
            ft.setCustomAnimations(a.enter, a.exit, a.popEnter, a.popExit);
        }
        ft.add(container, toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Starts toFragment in this one's place: this one leaves the back stack. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        int container = containerId();
        fm.popBackStack(getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        toFragment.containerId = container;
        String tag = toFragment.getClass().getName();
        fm.beginTransaction().add(container, toFragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Starts toFragment; what it passes to setFragmentResult reaches onFragmentResult here when it pops. */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.resultTarget = this;
        toFragment.requestCode = requestCode;
        start(toFragment);
    }

    public void setFragmentResult(int resultCode, @Nullable Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }

    /** Queued like any other transaction, so the caller's own work (a request's end) runs first. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void setFragmentAnimator(PageAnimator animator) {
        this.animator = animator;
    }

    /** True when this fragment took the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean dispatchBack() {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isVisible() && ((SupportFragment) child).dispatchBack()) {
                return true;
            }
        }
        return onBackPressedSupport();
    }

    /** Adds the fragments to the container as children and shows the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment f = fragments[i];
            if (f == null) {
                continue;
            }
            f.containerId = containerId;
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment showFragment, @Nullable SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Like the library, a page without a background gets the window's, so the page below doesn't show through. */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getBackground() == null) {
            android.content.res.TypedArray a = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            view.setBackground(a.getDrawable(0));
            a.recycle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            setSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setSupportVisible(!hidden);
        }
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // As in the library, the shown children (a page's tabs) show and hide with their parent.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                ((SupportFragment) child).setSupportVisible(visible);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultTarget != null) {
            SupportFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    private int containerId() {
        if (containerId == 0 && getView() != null && getView().getParent() instanceof ViewGroup) {
            containerId = ((ViewGroup) getView().getParent()).getId();
        }
        return containerId;
    }

    @Nullable
    static SupportFragment topOf(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** The top fragment that is shown (a hidden one, like a tab in the background, is skipped). */
    @Nullable
    static SupportFragment activeOf(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
