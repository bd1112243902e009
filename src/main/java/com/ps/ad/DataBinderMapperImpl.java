/*
 * Supplies the data-binding mapper for this module but registers nothing of its own. The layout
 * table is empty, and the BR table holds only id 0. Because requiresTagCounts is empty,
 * getDataBinder's tag check never fires and it returns null for every layout. collectDependencies
 * hands back the base adapters mapper, so binding lookups can be answered there instead.
 */
package com.ps.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray requiresTagCounts;
  static {
    requiresTagCounts = new SparseIntArray(0);
  }
  public abstract static class BrIdMap {
    public static final SparseArray brIds = new SparseArray(1);

    static {
      // Id 0 is the only entry, so every other id is unknown here.
      brIds.put(0, "_all");
    }
  }
  public abstract static class LayoutIdMap {
    public static final HashMap layoutIds;

    static {
      layoutIds = new HashMap(0);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id other than 0 yields null.
    return (String) DataBinderMapperImpl.BrIdMap.brIds.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) DataBinderMapperImpl.LayoutIdMap.layoutIds.get(tag);
    // Returning 0 avoids unboxing a null Integer; with an empty map, every tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // checking tag
    int localizedLayoutId = DataBinderMapperImpl.requiresTagCounts.get(layoutId);
    // SparseIntArray.get returns 0 for missing keys, so with an empty table this branch is never
    // taken.
    if(localizedLayoutId > 0 ) {
      if(views[0].getTag() == null) {
        // the first view does not have a tag
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // checking tag
    int localizedLayoutId = DataBinderMapperImpl.requiresTagCounts.get(layoutId);
    // The same zero-default lookup applies, so a null view is not dereferenced here while the
    // table stays empty.
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        // no tag in the only view
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
