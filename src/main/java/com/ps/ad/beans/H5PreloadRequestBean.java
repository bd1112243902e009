/*
 * Extends ArrayList to hold H5AdRequestList elements, making it a list of request lists. The final
 * Object-typed contains, indexOf, lastIndexOf and remove return false or -1 for any argument that
 * is not an H5AdRequestList, null included. Matching arguments go through typed overloads that
 * call ArrayList. size and remove(int) delegate to getSize and removeAt.
 */
package com.ps.ad.beans;

import java.util.ArrayList;

public final class H5PreloadRequestBean
        extends ArrayList<H5AdRequestList> {
    
    public boolean contains(H5AdRequestList element) {

        return super.contains(element);
    }
    
    public int getSize() {

        return super.size();
    }
    
    public int indexOf(H5AdRequestList element) {

        return super.indexOf(element);
    }
    
    public int lastIndexOf(H5AdRequestList element) {

        return super.lastIndexOf(element);
    }
    
    public H5AdRequestList removeAt(int index) {

        return super.remove(index);
    }

    public boolean remove(H5AdRequestList element) {

        return super.remove(element);
    }
    

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Because instanceof is false for null, contains(null) is false even if a null element was
        // added.
        return !(obj instanceof H5AdRequestList) ? false : contains((H5AdRequestList) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof H5AdRequestList) ? -1 : indexOf((H5AdRequestList) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof H5AdRequestList) ? -1 : lastIndexOf((H5AdRequestList) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // Element equality comes from ArrayList.equals, so an equal but distinct inner list is
        // also removed.
        return !(obj instanceof H5AdRequestList) ? false : remove((H5AdRequestList) obj);
    }

    @Override
    public final H5AdRequestList remove(int i) {
        return removeAt(i);
    }

}
