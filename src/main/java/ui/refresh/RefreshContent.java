/*
 * Content of a refresh layout that can switch dragging on or off, returning itself for chaining,
 * and exposes its ViewGroup.
 */
package ui.refresh;

import android.view.ViewGroup;

/**
 * 刷新内容
 */
public interface RefreshContent {


    RefreshContent setDraggable(boolean draggable);

    ViewGroup getLayout();

}
