/*
 * Extends ArrayList with H5AdRequestBean elements. The final Object-typed contains, indexOf,
 * lastIndexOf and remove reject any argument that is not an H5AdRequestBean, giving false or -1.
 * Otherwise they pass it to typed overloads that call ArrayList directly. size and remove(int)
 * likewise route through getSize and removeAt, so subclasses cannot alter these paths.
 */
package com.ps.ad.beans;

import java.util.ArrayList;

public final class H5AdRequestList
        extends ArrayList<H5AdRequestBean> {
    
    public boolean contains(H5AdRequestBean element) {

        return super.contains(element);
    }
    
    public int getSize() {

        return super.size();
    }
    
    public int indexOf(H5AdRequestBean element) {

        return super.indexOf(element);
    }
    
    public int lastIndexOf(H5AdRequestBean element) {

        return super.lastIndexOf(element);
    }
    
    public H5AdRequestBean removeAt(int index) {

        return super.remove(index);
    }

    public boolean remove(H5AdRequestBean element) {

        return super.remove(element);
    }
    


    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Null fails instanceof, so contains(null) returns false even when the list holds a null
        // element.
        return !(obj instanceof H5AdRequestBean) ? false : contains((H5AdRequestBean) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        // A null or foreign argument yields -1 without searching, so a stored null is never found.
        return !(obj instanceof H5AdRequestBean) ? -1 : indexOf((H5AdRequestBean) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof H5AdRequestBean) ? -1 : lastIndexOf((H5AdRequestBean) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // Passing a bean typed as H5AdRequestBean selects the typed overload directly; this
        // override only handles Object-typed calls.
        return !(obj instanceof H5AdRequestBean) ? false : remove((H5AdRequestBean) obj);
    }

    @Override
    public final H5AdRequestBean remove(int i) {
        return removeAt(i);
    }
}
