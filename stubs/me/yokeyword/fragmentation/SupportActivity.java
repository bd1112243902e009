// Stand-in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation), which no
// registry serves: only the members the app calls, over plain FragmentManager transactions.
package me.yokeyword.fragmentation;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


public class SupportActivity extends AppCompatActivity {

    /** Adds the root fragment to the container, on the back stack as the library does. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        toFragment.containerId = containerId;
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Starts a fragment on top of the top fragment, in its container. */
    public void startFragment(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.start(toFragment);
        }
    }

    public void start(SupportFragment toFragment) {
        startFragment(toFragment);
    }

    public void pop() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    /** The last SupportFragment added to the activity's fragment manager. */
    @Nullable
    public SupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    @Nullable
    public SupportFragment topFragment() {
        return getTopFragment();
    }

    /** Back goes first to the visible top fragment's onBackPressedSupport(); when it does not take it, to handleBackPressed. */
    @Override
    public void onBackPressed() {
        SupportFragment active = SupportFragment.activeOf(getSupportFragmentManager());
        if (active != null && active.dispatchBack()) {
            return;
        }
        handleBackPressed();
    }

    /** The library's onBackPressedSupport: pops while more than one fragment is stacked, else finishes. */
    public void handleBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

}
