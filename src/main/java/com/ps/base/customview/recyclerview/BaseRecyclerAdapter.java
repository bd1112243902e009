/*
 * Generic adapter that inflates a subclass-chosen layout, binds each item through bindItem, and
 * routes clicks and long clicks to an optional ItemActionListener and then to subclass hooks.
 * Binding stores the item, its position and the holder as keyed tags on the item view, and the
 * shared handlers read them back, so a tap reports the data last bound to that view.
 */
package com.ps.base.customview.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.base.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> implements View.OnLongClickListener {

    public Context context;

    public LayoutInflater inflater;

    /**
     * Never null: a null list passed in is replaced by an empty ArrayList, while a non-null list
     * is kept by reference, so outside changes to it show up after refresh.
     */
    public final List items;

    public RecyclerAdapterWrapper wrapper;

    /**
     * 点击
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the three tags that bindClickListener wrote; the external listener is called
            // before the subclass hook.
            int position = (Integer) v.getTag(R.id.r);
            @SuppressWarnings("unchecked")
            T o = (T) v.getTag(R.id.q);
            CommonRecyclerViewHolder viewHolder = (CommonRecyclerViewHolder) v.getTag(R.id.p);
            if (null != listener) {
                listener.onItemClick(v, o, position);
            }
            onItemClick(v, o, position, viewHolder);
        }
    };

    /**
     * 子条目的点击与长按事件回调
     */
    public ItemActionListener listener;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List getItems() {
        return items;
    }

    /**
     * Notifying the wrapper keeps header offsets right, since its positions differ from this
     * adapter's.
     */
    public void refresh() {
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 子条目被点击时回调
     */
    public abstract void onItemClick(View v, T item, int position, CommonRecyclerViewHolder holder);

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * 绑定数据, 每次被调用时都意味着子条目即将显示到屏幕上
     */
    public abstract void bindItem(CommonRecyclerViewHolder holder, T item, int position);

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(CommonRecyclerViewHolder holder, final int position) {
        // Reduces the position modulo the item count, so with 5 items position 7 maps to 2 and any
        // position below 5 is unchanged; bindItem and the tags receive the reduced value.
        final int pos = position % items.size();
        bindItem(holder, (T) items.get(pos), pos);
        // Both binders write the same three tags, so the second call repeats them and only adds
        // the long-click listener.
        bindClickListener(holder.itemView, items.get(pos), holder, pos);
        bindLongClickListener(holder.itemView, items.get(pos), holder, pos);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns 0 here, so unless a subclass overrides it, viewType is 0.
        int layoutid = getItemLayoutId(viewType);
        View view = inflater.inflate(layoutid, viewGroup, false);
        return new CommonRecyclerViewHolder(context, view);
    }

    /**
     * 这个函数中的 这三参在 bindLongClickListener 函数中绑定了，点谁就能拿到谁的三参
     */
    @Override
    public boolean onLongClick(View v) {
        int position = (Integer) v.getTag(R.id.r);
        Object o = v.getTag(R.id.q);
        CommonRecyclerViewHolder holder = (CommonRecyclerViewHolder) v.getTag(R.id.p);
        if (null != listener) {
            listener.onItemLongClick(v, o, position);
        }
        // The result tells the view whether the long press was consumed; the default hook returns
        // false, leaving it unconsumed.
        return onItemLongClick(v, o, position, holder);
    }

    public boolean onItemLongClick(View v, Object item, int position, CommonRecyclerViewHolder holder) {
        return false;
    }

    public interface ItemActionListener {
        void onItemClick(View v, Object item, int position);

        void onItemLongClick(View v, Object item, int position);
    }

    public abstract int getItemLayoutId(int viewType);

    @Override
    public void onViewAttachedToWindow(CommonRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        onItemAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(CommonRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        onItemDetached(holder);
    }

    public void bindClickListener(View v, Object model, CommonRecyclerViewHolder holder, int position) {
        if (null == v) {
            return;
        }
        // Keyed tags (R.id.r, R.id.q, R.id.p) leave the plain tag alone, which is where
        // CommonRecyclerViewHolder stores itself.
        v.setTag(R.id.r, new Integer(position));
        v.setTag(R.id.q, model);
        v.setTag(R.id.p, holder);
        v.setOnClickListener(clickListener);
    }

    public void setItems(List<?> items) {
        if (null == items) {
            return;
        }
        // Passing the held list back skips the copy, because clearing it first would leave addAll
        // nothing to read and empty the list.
        if (items != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }

        // The count may change, and a held list passed back is already refilled, so the whole list
        // is announced as changed.
        refresh();
    }

    public void bindLongClickListener(View v, Object model, CommonRecyclerViewHolder holder, int position) {
        if (null == v) {
            return;
        }
        v.setTag(R.id.r, new Integer(position));
        v.setTag(R.id.q, model);
        v.setTag(R.id.p, holder);
        // The adapter itself is the long-click listener, so onLongClick handles every bound item
        // view.
        v.setOnLongClickListener(this);
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setWrapper(RecyclerAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * 子类可重写该方法用于试图添加到窗口时触发
     */
    public void onItemAttached(CommonRecyclerViewHolder holder) {
    }

    /**
     * 子类可重写该方法用于试图从窗口分离时触发
     */
    public void onItemDetached(CommonRecyclerViewHolder holder) {
    }
}
