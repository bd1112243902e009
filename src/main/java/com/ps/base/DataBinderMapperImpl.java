/*
 * Data binding mapper whose layout tables hold no entries, so it binds nothing itself and leaves
 * that to the mappers returned by collectDependencies. Only the binding-id table has content,
 * mapping ids 0 to 3 to property names.
 */
package com.ps.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,View view,int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so while INTERNAL_LAYOUT_ID_LOOKUP stays
    // empty, no layout passes the check and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,View[] views,int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is absent from the empty map also yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 to 3 come back as null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvaria.widget.DataBinderMapperImpl());
    return result;
  }
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentFile");
      sKeys.put(2, "fpUiParams");
      sKeys.put(3, "vmFilePicker");
    }
  }
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
