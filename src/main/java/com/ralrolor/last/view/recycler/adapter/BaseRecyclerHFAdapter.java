/*
 * Wraps a data list with optional header and footer rows, supplied as ready-made view holders, in
 * one RecyclerView adapter. Adapter positions run headers first, then data, then footers, and view
 * types encode this: odd negative types for headers, even negative types for footers, and
 * non-negative types for data. onCreateViewHolder decodes the type to return the stored header or
 * footer holder or to inflate a data row. onBindViewHolder turns the adapter position into a data
 * position before calling bindDataViewHolder, and grid and staggered layouts stretch header and
 * footer rows across every span.
 */
package com.ralrolor.last.view.recycler.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrolor.last.R;

import java.util.List;

import l4.ItemClickListener;

/**
 * 可添加HeaderView或FooterView的Adapter
 *
 */
public abstract class BaseRecyclerHFAdapter<VH extends RecyclerView.ViewHolder,DATA>
        extends BaseRecyclerAdapter<RecyclerView.ViewHolder,DATA> {
    /**
     * Header holders are built by the caller and returned unchanged by onCreateViewHolder for
     * their view type; list order is header order.
     */
    public @Nullable List<? extends RecyclerView.ViewHolder> headers;
    public @Nullable List<? extends RecyclerView.ViewHolder> footers;
    /**
     * Called with a header's adapter position, which equals its index in headers; footerListener
     * instead gets the index within footers.
     */
    public @Nullable ItemClickListener headerListener;
    public @Nullable ItemClickListener footerListener;

    public BaseRecyclerHFAdapter(Context context) {
        super(context);
    }

    /**
     * Returning 0 skips inflation, so createDataViewHolder then receives a null convertView.
     */
    public abstract int getDataLayoutRes(ViewGroup parent,int viewType);

    public abstract VH createDataViewHolder(ViewGroup parent,View convertView,int viewType);
    public abstract void bindDataViewHolder(VH vh,int dataPosition);

    /**
     *
     * @return 头部数量
     */
    public int getHeaderCount(){
        return headers==null?0:headers.size();
    }

    /**
     * 头部索引位置
     */
    public final int headerPosition(int position){
        return position;
    }

    /**
     *
     * @return 数据条目数
     */
    public int getDataCount(){
        return dataList.size();
    }

    /**
     * 获取数据类型
     */
    public int getDataViewType(int dataPosition){
        return 0;
    }

    /**
     *
     * @return 是否有尾部
     */
    public boolean hasFooter(){
        return footers!=null && footers.size()>0;
    }

    /**
     *
     * @return 是否有头部
     */
    public boolean hasHeader(){
        return headers!=null && headers.size()>0;
    }

    /**
     * 判断是否是头部
     */
    private boolean isHeaderPosition(int position) {
        return hasHeader() && position>=0 && position<headers.size();
    }

    /**
     * 判断是否是尾部
     */
    public final boolean isFooterPosition(int position) {
        if(!hasFooter()) return false;
        final int index=footerIndexOfPosition(position);
        return index>=0 && index<footers.size();
    }

    /**
     * 获取头部类型
     */
    public final int headerViewType(int position){
        // Maps header index to an odd negative type: 0 gives -1 and 1 gives -3; headerIndexOfType
        // reverses it, (-(-3+1))/2 = 1.
        return -headerPosition(position) * 2 - 1;
    }

    /**
     * 获取头部对应的索引值
     */
    public final int headerIndexOfType(int viewType) {
        return (-(viewType+1)) /2;
    }

    /**
     * 获取尾部类型
     * @param position 索引
     */
    public final int footerViewType(int position) {
        // Maps footer index to an even negative type: index 0 gives -2 and 1 gives -4;
        // footerIndexOfType reverses it, -(-4)/2-1 = 1.
        return (footerIndexOfPosition(position)+1)*-2;
    }

    /**
     * 尾部位置转尾部数组的索引
     */
    public final int footerIndexOfPosition(int position) {
        // With 2 headers and 3 data rows, adapter position 5 gives footer index 0; header and data
        // positions give negative results, which isFooterPosition rejects.
        return position - getDataCount() - (hasHeader()?headers.size():0);
    }

    /**
     * 获取footer索引
     */
    public final int footerIndexOfType(int viewType) {

        return -viewType/2-1;
    }



    @Override
    public final int getItemCount() {
        return getDataCount()+(hasHeader()?headers.size():0)+(hasFooter()?footers.size():0);
    }

    @Override
    public final int getItemViewType(int position) {
        // Header and footer checks come first so only data positions reach getDataViewType.
        if(isHeaderPosition(position)) {
            return headerViewType(position);
        }

        if(isFooterPosition(position)) {
            return footerViewType(position);
        }

        // Subclasses see a data position counted from 0, not the adapter position.
        if(hasHeader()) {
            position-=getHeaderCount();
        }



        // Must be non-negative, since onCreateViewHolder treats every negative type as a header or
        // footer.
        return getDataViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers and footers fill the whole row while each data item takes one span;
                    // this replaces any lookup already set on the manager.
                    final boolean isHF=(isHeaderPosition(position) || isFooterPosition(position));
                    return isHF ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // These tags are written in onBindViewHolder and cleared when no listener is set, so
            // such clicks are ignored here.
            final Boolean isHeader=(Boolean)v.getTag(R.id.tag_is_header);
            final RecyclerView.ViewHolder vh=(RecyclerView.ViewHolder) v.getTag(R.id.tag_view_holder);
            if(isHeader==null || vh==null) return;
            final Integer itemPosition=(Integer)v.getTag(R.id.tag_position);
            if(isHeader && headerListener!=null) {
                headerListener.onItemClick(vh,null,itemPosition);
            } else if(!isHeader && footerListener!=null) {
                footerListener.onItemClick(vh,null,itemPosition);
            }
        }
    };
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int dataPosition=position-getHeaderCount();
        // dataPosition is negative for headers and at least getDataCount() for footers.
        if(dataPosition<0) {//Header绑定
            if(headerListener!=null) {
                holder.itemView.setTag(R.id.tag_view_holder,holder);
                holder.itemView.setTag(R.id.tag_position,position);
                holder.itemView.setTag(R.id.tag_is_header,true);
                holder.itemView.setOnClickListener(itemClickListener);
            } else {
                // Clears tags and the click listener left from an earlier bind when no header
                // listener is set.
                holder.itemView.setTag(R.id.tag_view_holder,null);
                holder.itemView.setTag(R.id.tag_position,null);
                holder.itemView.setTag(R.id.tag_is_header,null);
                holder.itemView.setOnClickListener(null);
            }

        } else if(dataPosition>=getDataCount()) {//Footer绑定
            if(footerListener!=null) {
                holder.itemView.setTag(R.id.tag_view_holder,holder);
                // Stores the index within footers, so the first footer reports 0.
                holder.itemView.setTag(R.id.tag_position,dataPosition - getDataCount());
                holder.itemView.setTag(R.id.tag_is_header,false);
                holder.itemView.setOnClickListener(itemClickListener);
            } else {
                holder.itemView.setTag(R.id.tag_view_holder,null);
                holder.itemView.setTag(R.id.tag_position,null);
                holder.itemView.setTag(R.id.tag_is_header,null);
                holder.itemView.setOnClickListener(null);
            }

        } else {
            bindDataViewHolder((VH) holder,dataPosition);
            // The superclass receives the data position, not the adapter position.
            super.onBindViewHolder(holder,dataPosition);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType<0) {
            // In Java the remainder of an odd negative number is -1 and of an even one is 0, which
            // splits header types from footer types.
            if(viewType%2==-1) {
                int index=headerIndexOfType(viewType);
                return headers.get(index);
            } else {
                int index=footerIndexOfType(viewType);
                return footers.get(index);
            }

        } else  {
            final int layoutRes=getDataLayoutRes(parent,viewType);
            final View convertView=layoutRes!=0?inflater.inflate(layoutRes,parent,false):null;
            return createDataViewHolder(parent,convertView,viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition can be NO_POSITION (-1), which matches neither header nor footer, so
        // the item is not made full span.
        int adapterPosition=holder.getAdapterPosition();
        ViewGroup.LayoutParams lp=holder.itemView.getLayoutParams();
        if(lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams stLp=(StaggeredGridLayoutManager.LayoutParams) lp;
            boolean full=isHeaderPosition(adapterPosition) || isFooterPosition(adapterPosition);
            // Headers and footers span every column of a staggered grid; other items are set back
            // to a single column.
            stLp.setFullSpan(full);
        }
    }
}
