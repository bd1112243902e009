/*
 * Routes ItemTouchHelper's drag and swipe events to two optional handlers, DragCallback and
 * SwipeCallback. getMovementFlags combines the flags each present handler reports, and an absent
 * handler adds no directions. onMove and onSwiped go straight to the matching handler.
 * onSelectedChanged records the last non-idle action state, which clearView reads to pick a
 * handler, while the two draw hooks pick by the state they are given. In clearView and both draw
 * hooks, a handler that returns true replaces ItemTouchHelper's default behaviour.
 */
package com.ralrolor.last.view.recycler.callback;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import itemtouch.DragCallback;
import itemtouch.SwipeCallback;

/**
 * 拖拽+侧滑回调回调<br/>
 * 仅用来处理拖拽+侧滑事件，不对数据进行处理，如果需要对数据处理，则需要自行代理实现方法<br/>
 * 拖拽和侧滑回调都分别在回调方法中都分别进行开/停操作，但是不测处理数据，数据交给各自的业务进行处理<br/>
 */
public class ItemHelperCallback<T> extends ItemTouchHelper.Callback
{

    /**
     * Long-press drag handler; while null, drag flags are zero and onMove returns false.
     */
    public DragCallback dragCallback;
    /**
     * Swipe handler; while null, swipe flags are zero and onSwiped does nothing.
     */
    public SwipeCallback swipeCallback;

    /**
     * Returns this object so the two setters can be chained; passing null switches drag routing
     * off.
     */
    public ItemHelperCallback setDragCallback(DragCallback dragCallback)
    {
        this.dragCallback = dragCallback;
        return this;
    }

    public ItemHelperCallback setSwipeCallback(SwipeCallback swipeCallback)
    {
        this.swipeCallback = swipeCallback;
        return this;
    }

    /**
     * The last non-idle state seen in onSelectedChanged. clearView uses it to pick which
     * callback gets the event.
     */
    public int actionState;
    /**
     * Set within this class only by getMovementFlags, so it stays null until the helper first asks
     * for flags.
     */
    public RecyclerView recyclerView;
    /**
     * The list given to both handlers by the three-argument constructor; this class reads it only
     * there.
     */
    public List items;

    /**
     * With no handlers, getMovementFlags returns 0 until a setter is called, so no gesture can
     * start.
     */
    public ItemHelperCallback()
    {
        this(null);
    }

    /**
     * Both modes are passed as 0, so the list is kept but no handler is built.
     */
    public ItemHelperCallback(List items)
    {
        this(0, 0, items);
    }

    /**
     * 初始化
     *
     * @param drag  允许拖拽，则开启；反之，则关闭
     * @param swipe 允许侧滑，则开启；反之，则关闭
     */
    public ItemHelperCallback(int drag, int swipe, List items)
    {
        this.items = items;
        // A mode of 0 leaves that handler null, and any other value builds it with that value and
        // the same list; drag non-zero with swipe 0 builds only a DragCallback.
        if (drag != 0)
        {
            setDragCallback(new DragCallback(drag, items));
        }
        if (swipe != 0)
        {
            setSwipeCallback(new SwipeCallback(swipe, items));
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled()
    {
        // Reports true without a handler, but getMovementFlags then gives zero swipe flags, so no
        // swipe begins; the drag check below works the same way.
        return swipeCallback == null ? true : swipeCallback.isEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled()
    {
        return dragCallback == null ? true : dragCallback.isEnabled();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        if (this.recyclerView != recyclerView)
        {
            this.recyclerView = recyclerView;
        }
        // A missing handler contributes ACTION_STATE_IDLE, which is 0 and allows no directions;
        // makeMovementFlags then packs the two direction masks into one int.
        int makeDragFlag = dragCallback == null ? ItemTouchHelper.ACTION_STATE_IDLE : dragCallback.getMovementFlags(recyclerView, viewHolder);
        int makeSwipeFlag = swipeCallback == null ? ItemTouchHelper.ACTION_STATE_IDLE : swipeCallback.getMovementFlags(recyclerView, viewHolder);
        return makeMovementFlags(makeDragFlag, makeSwipeFlag);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {
        if (swipeCallback != null)
        {
            swipeCallback.onSwiped(viewHolder, direction);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
    {
        // A false result tells ItemTouchHelper the move was refused, so no onMoved call follows.
        if (dragCallback != null)
        {
            return dragCallback.onMove(recyclerView, viewHolder, target);
        }
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        // A handler returning true has reset the view itself, so the default reset is skipped; if
        // neither state matches or the handler is null, the default runs.
        boolean intercept = false;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeCallback != null)
        {
            intercept = swipeCallback.clearView(recyclerView, viewHolder);
        }
        else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragCallback != null)
        {
            intercept = dragCallback.clearView(recyclerView, viewHolder);
        }

        if (!intercept)
        //如果不需要拦截，则执行系统默认方案
        {
            super.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
    {
        super.onSelectedChanged(viewHolder, actionState);
        // Idle is not stored, so a later clearView still sees the gesture that just ended.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
        {
            this.actionState = actionState;
        }
        // Both handlers are told of every state change, idle included, whichever gesture is
        // active.
        if (dragCallback != null)
        {
            dragCallback.onSelectedChanged(viewHolder, actionState);
        }
        if (swipeCallback != null)
        {
            swipeCallback.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        // If no handler takes over, ItemTouchHelper's default drawing translates the item by dX
        // and dY.
        boolean intercept = false;
        // Chooses by the actionState parameter, which stays set during the recover animation.
        // The parameter is also passed to whichever handler runs.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeCallback != null)
        {
            intercept = swipeCallback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragCallback != null)
        {
            intercept = dragCallback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        if (!intercept)
        //如果不需要拦截，则执行系统默认方案
        {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        // Same routing as onChildDraw, for drawing above the items.
        boolean intercept = false;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeCallback != null)
        {
            intercept = swipeCallback.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragCallback != null)
        {
            intercept = dragCallback.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        if (!intercept)
        //如果不需要拦截，则执行系统默认方案
        {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
