/*
 * Builds a tree of FragmentItem nodes for the activity's active fragments and their nested child
 * fragments, and shows it in a dialog. The dialog opens from a strong shake after
 * registerShake(1), or from the draggable button that addDebugButton(2) adds. A title gains " *"
 * when its tag matches no back stack entry name, and a sun sign when a FragmentDebugInfo fragment
 * reports it is shown to the user.
 */
package app.fragments;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentationMagician;

import debug.FragmentDebugInfo;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;
import me.yokeyword.fragmentation_core.R;

public class FragmentHierarchyHelper implements SensorEventListener {
    public FragmentActivity activity;
    public SensorManager sensorManager;
    /**
     * Last dialog shown. showDialog checks it so repeated shakes or clicks do not stack a second
     * dialog while one is up.
     */
    public AlertDialog dialog;

    public FragmentHierarchyHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final CharSequence append(CharSequence str, String appendStr) {
        return str + appendStr;
    }

    /**
     * Adds one node for parentFragment to list, with its marked title and a subtree from
     * getChildFragments. That method calls back here for each child, so the nesting is walked
     * depth-first. A null fragment adds nothing.
     */
    public final void addFragment(List<FragmentItem> list, Fragment parentFragment) {
        if (parentFragment == null) return;
        CharSequence fragmentTitle = parentFragment.getClass().getSimpleName();
        int N = parentFragment.getFragmentManager().getBackStackEntryCount();
        if (N == 0) {
            fragmentTitle = append(fragmentTitle, " *");
        } else {
            for (int i = 0; i < N; i++) {
                FragmentManager.BackStackEntry entry = parentFragment.getFragmentManager().getBackStackEntryAt(i);
                // Stops at the first entry whose name equals the tag, with two nulls counting as
                // equal. " *" is added only when index N - 1 passes without a match. For example,
                // names "x", "a" and tag "a" break at i = 1 and add nothing.
                if (entry.getName() == null && parentFragment.getTag() == null || entry.getName() != null && entry.getName().equals(parentFragment.getTag())) {
                    break;
                }

                if (i == N - 1) {
                    fragmentTitle = append(fragmentTitle, " *");
                }
            }
        }

        if (parentFragment instanceof FragmentDebugInfo) {
            FragmentDebugInfo fragmentDebugImpl = (FragmentDebugInfo) parentFragment;
            if (fragmentDebugImpl.isShownToUser()) {
                fragmentTitle = append(fragmentTitle, " \u2600");
            }
        }
        list.add(new FragmentItem(fragmentTitle, getChildFragments(parentFragment)));
    }

    public final List<FragmentItem> getChildFragments(Fragment parentFragment) {
        List<FragmentItem> list = new ArrayList<>();
        List<Fragment> fragments = FragmentationMagician.getActiveFragments(parentFragment.getChildFragmentManager());
        // Returns null rather than an empty list, so leaf nodes carry null children.
        if (fragments == null || fragments.size() < 1) return null;
        // Walks children from last to first, the reverse of the manager's order, unlike the top
        // level in getFragments.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            addFragment(list, fragment);

        }
        return list;

    }

    public final List<FragmentItem> getFragments() {
        List<FragmentItem> list = new ArrayList<>();
        List<Fragment> fragments = FragmentationMagician.getActiveFragments(activity.getSupportFragmentManager());
        if (fragments == null || fragments.size() < 1) return null;

        for (Fragment fragment : fragments) {
            addFragment(list, fragment);
        }
        return list;
    }

    /**
     * Only mode 1 registers this object for accelerometer events at normal delay. Any other mode
     * does nothing.
     */
    public void registerShake(int debugMode) {
        switch (debugMode) {
            // shake mode
            case 1:
                sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                break;
        }
    }

    /**
     * Does nothing if registerShake never registered. The field is kept after unregistering.
     */
    public void unregisterShake() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void addDebugButton(int debugMode) {
        switch (debugMode) {
            // floating button mode
            case 2:
                View view = activity.findViewById(android.R.id.content);
                // The button is added only when the content root is a FrameLayout.
                if (view instanceof FrameLayout) {
                    FrameLayout content = (FrameLayout) view;

                    ImageView button = new ImageView(activity);
                    button.setImageResource(R.drawable.d);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.END;
                    // 18 dp in pixels, truncated. At density 2 this is 36, giving a top margin of
                    // 252 px, a right margin of 36 px and a drag slop of 9 px.
                    int dp18 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, activity.getResources().getDisplayMetrics());
                    params.topMargin = dp18 * 7;
                    params.rightMargin = dp18;
                    button.setLayoutParams(params);
                    content.addView(button);

                    button.setOnTouchListener(new DragTouchListener(button, dp18 / 4));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog();
                        }
                    });
                }
                break;
        }
    }

    public void showDialog() {
        if (dialog != null && dialog.isShowing()) return;

        DebugHierarchyViewContainer container = new DebugHierarchyViewContainer(activity);
        container.d(getFragments());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog = new AlertDialog.Builder(activity)
                .setView(container)
                .setPositiveButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Fires when any axis reads 12 m/s² or more. Gravity alone gives about 9.8, so a phone
            // at rest stays below it. Repeated shake events are ignored by showDialog while the
            // dialog is showing.
            if ((Math.abs(values[0]) >= 12 || Math.abs(values[1]) >= 12 || Math.abs(values[2]) >= 12)) {
                showDialog();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Lets the button be dragged yet still tapped. A gesture stays a tap until the finger moves
     * slop pixels or more on either axis, and after that it drags for the rest of the gesture.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public float offsetX, offsetY = 0, downX, downY = 0;
        public boolean isDrag;
        public View view;
        public int slop;

        public DragTouchListener(View v, int slop) {
            this.view = v;
            this.slop = slop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float curX = event.getRawX();
            float curY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrag = true;
                    downX = curX;
                    downY = curY;
                    // Offset from the finger to the view's position. Adding it back while moving
                    // keeps the view from jumping under the finger.
                    offsetX = view.getX() - event.getRawX();
                    offsetY = view.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(curX - downX) < slop && Math.abs(curY - downY) < slop && isDrag) {
                        isDrag = true;
                        break;
                    }

                    // Once isDrag is false, the check above can no longer pass, so moving back
                    // within slop keeps dragging.
                    isDrag = false;
                    view.setX(event.getRawX() + offsetX);
                    view.setY(event.getRawY() + offsetY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a gesture that never became a drag clicks. performClick runs the click
                    // listener, which opens the dialog, and CANCEL is handled like UP.
                    if ((curX - downX) < slop && isDrag) {
                        view.performClick();
                    }
                    break;
                default:
                    return false;
            }
            // Consuming down, move and up keeps the view's own touch handling from firing a second
            // click.
            return true;
        }
    }
}
