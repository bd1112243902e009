/*
 * Adapter base that must also handle page changes, so one object can supply rows and react to
 * paging.
 */
package com.ps.ad.views.drawvideo;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoPlayAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements PageSelectedListener {

}
