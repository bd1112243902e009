/*
 * Binds each data row in the manner of Android's SimpleAdapter: keys[i] picks a value from the
 * item and viewIds[i] picks the view that shows it. Each DataViewHolder looks up its views once
 * when built, and bindData fetches the values on every bind and hands each to
 * ViewBinder.setViewValue.
 */
package com.ralrolor.last.view.recycler.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ReflectUtils;

import java.util.Map;

import k4.ViewBinder;

/**
 * 模拟SimpleAdapter
 */
public abstract class BaseSimpleRecyclerAdapter<T>
        extends BaseWarpRecyclerAdapter<BaseSimpleRecyclerAdapter<T>.DataViewHolder,T>{
    /**
     * One layout for every view type, returned by getDataLayoutRes.
     */
    public int layoutRes;
    public @Nullable int[] viewIds;
    public @Nullable String[] keys;

    public BaseSimpleRecyclerAdapter(Context context,
                                     int layoutRes,
                                     String[] keys,
                                     int[] viewIds) {
        super(context);
        this.layoutRes = layoutRes;
        this.keys=keys;
        this.viewIds=viewIds;
    }

    @Override
    public int getDataLayoutRes(ViewGroup parent, int viewType) {
        return layoutRes;
    }

    @Override
    public DataViewHolder createDataViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new DataViewHolder(convertView);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        public final @Nullable View[] views;
        public DataViewHolder(View itemView) {
            super(itemView);
            // findViewById gives null for an id absent from the layout; bindData skips those
            // views.
            if(viewIds!=null) {
                views=new View[viewIds.length];
                for (int i = 0; i < viewIds.length; i++) {
                    views[i]=itemView.findViewById(viewIds[i]);
                }
            } else views=null;
        }

        public void bindData(Object object) {
            if(viewIds==null || viewIds.length==0) return;
            for(int i=0;i<viewIds.length;i++) {
                final Object value;
                if(object!=null) {
                    // A text item is shown in every target view, ignoring keys.
                    if(object instanceof CharSequence) {
                        value=object;
                    } else if(object instanceof Map) {
                        final Map map=(Map) object;
                        // Views past the end of keys receive null.
                        value = keys != null && i < keys.length ? map.get(keys[i]) : null;
                    } else value=keys!=null && i<keys.length? ReflectUtils.getFieldValue(object,keys[i]) : null;
                } else value=null;
                final View targetView = views[i];
                if(targetView!=null) {
                    ViewBinder.setViewValue(targetView,value);
                }
            }
        }
    }
}
