/*
 * Row holder for items that open to show children: bindData stores the position and item, and
 * toggle picks collapse or expand from the item's isExpanded state. Each path updates the view
 * through the subclass's setExpanded, then tells the listener the stored position. With no
 * listener set, neither path does anything.
 */
package app.adapter;

import item.ExpandableItem;

public abstract class ExpandableHolder extends ItemHolder {
    public int position = -1;
    public ExpandableItem expandableItem;

    public OnExpandListener listener;


    @Override
    public void bindData(Object obj, int position) {
        this.position = position;
        // Other data leaves the earlier item in place, so toggle can still act on it.
        if (obj instanceof ExpandableItem) {
            expandableItem = (ExpandableItem) obj;
        }
    }

    public abstract void setExpanded(boolean expand);


    public void collapse() {//折叠
        if (listener != null) {
            setExpanded(false);
            listener.onCollapse(position);
        }
    }

    /**
     * 首次点击展开，第二次点击关闭
     */
    public void toggle() {
        // 为null 或者 没有 item时
        if (expandableItem == null || expandableItem.getChildren() == null || expandableItem.getChildren().isEmpty()) {
            return;
        }


        if (getItem().isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {//展开
        if (listener != null) {
            setExpanded(true);
            listener.onExpand(position);
        }

    }

    public ExpandableItem getItem() {
        return expandableItem;
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public interface OnExpandListener {
        void onExpand(int position);

        void onCollapse(int position);
    }
}
