/*
 * List item base carrying a view type, normal by default, and a needBackground flag that lets
 * BaseAdapter stripe rows whose type is not normal.
 */
package com.ps.base.basic;

public abstract class BaseItem {
    public static abstract class ItemType {
        public static int TYPE_NORMAL = 0;
        public static int TYPE_EMPTY = 1;
        public static int TYPE_FOOTER = -100;
    }

    public boolean needBackground = true;

    public int mItemType;

    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public BaseItem() {
        mItemType = ItemType.TYPE_NORMAL;
    }
}
