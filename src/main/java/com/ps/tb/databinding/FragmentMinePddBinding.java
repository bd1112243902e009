/*
 * Declares a layout built around a SmartRefreshLayout with a MaterialHeader and a
 * RefreshLoadMoreRecyclerView, plus a ClearEditText, an ImageView, a LinearLayout and a
 * CommonViewModel slot. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding before storing the six views in final fields.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView;
import com.ps.tb.viewmodel.CommonViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMinePddBinding extends ViewDataBinding {
  public final ClearEditText searchEditText;

  public final MaterialHeader header;

  public final ImageView ivCreate;

  public final LinearLayout linearLayout;

  public final RefreshLoadMoreRecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Not assigned here, so it stays null until code outside this class sets it.
   */
  public CommonViewModel mViewModel;

  public FragmentMinePddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEditText, MaterialHeader header, ImageView ivCreate,
      LinearLayout linearLayout, RefreshLoadMoreRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.header = header;
    this.ivCreate = ivCreate;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
