/*
 * Base RecyclerView adapter that shows a placeholder row when its list is empty and hands the
 * binding of real rows to itemClickListener. getItemCount does more than count: it inserts an
 * empty or footer placeholder built by createEmptyItem, and strips it again once real items are
 * present, so items must be non-null and mutable. Each row's view type comes from its item type
 * and picks either a placeholder layout or layoutId. onBindViewHolder adds alternating background
 * colors before passing the row to the listener.
 */
package com.ps.base.basic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.base.R;

import java.util.List;

public abstract class BaseAdapter<T extends BaseItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> items;

    public int layoutId;

    public callback.BindViewListener<T> itemClickListener;

    public boolean striped = true;

    public Boolean showEmptyState = true;

    public boolean showFooter = false;

    public abstract BaseItem createEmptyItem();

    @SuppressWarnings("unchecked")
    @Override
    public int getItemCount() {
        if (showEmptyState) {
            if (items.isEmpty()) {
                BaseItem tempItem = createEmptyItem();
                if (showFooter) {
                    tempItem.setItemType(BaseItem.ItemType.TYPE_FOOTER);
                } else {
                    tempItem.setItemType(BaseItem.ItemType.TYPE_EMPTY);
                }
                // The placeholder is added to items itself, so it counts as one row and later
                // calls see a non-empty list.
                items.add((T) tempItem);
            } else if (items.size() > 1) {
                // This branch runs only with two or more entries, and it also clears showFooter.
                // For example, [empty placeholder, a, b] loses the placeholder and counts 2. A
                // list of exactly one entry, placeholder or real, is left unchanged.
                showFooter = false;
                if (items.get(0).getItemType() == BaseItem.ItemType.TYPE_EMPTY) {
                    items.remove(0);
                }
                if (items.get(0).getItemType() == BaseItem.ItemType.TYPE_FOOTER) {
                    items.remove(0);
                }
            }
        } else {
            showFooter = false;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    public int getEmptyLayoutId() {
        return R.layout.item_empty;
    }

    public int getFooterLayoutId() {
        return R.layout.item_footer;
    }

    public boolean isStriped() {
        return striped;
    }

    public void setStriped(boolean striped) {
        this.striped = striped;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (itemClickListener != null) {
            // Placeholder rows get no background and no listener call. With itemClickListener
            // null, no row is bound at all.
            if (items.get(position).getItemType() == BaseItem.ItemType.TYPE_EMPTY || items.get(position).getItemType() == BaseItem.ItemType.TYPE_FOOTER) {
                return;
            }
            if (isStriped() && (getItemViewType(position) == BaseItem.ItemType.TYPE_NORMAL || items.get(position).needBackground)) {
                // Position 0 gets the even color, position 1 the odd color, and so on.
                if ((position % 2) == 0) {
                    viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.item_background_even));
                } else {
                    viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.item_background_odd));
                }
            }
            itemClickListener.bindView(items.get(position), viewHolder.itemView, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BaseItem.ItemType.TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getEmptyLayoutId(), parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == BaseItem.ItemType.TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getFooterLayoutId(), parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new BaseViewHolder(view);
        }
    }
}
