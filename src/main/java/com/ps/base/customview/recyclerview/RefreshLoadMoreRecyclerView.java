package com.ps.base.customview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list that pages: its owner loads page 1 (on refresh) and hands the rows over with
 * setData(rows, hasMore); when the user reaches the end and more pages exist, the list shows a
 * spinner and asks its OnLoadNextPageListener for the next page. A BaseRecyclerAdapter set on it
 * is wrapped so that a footer follows the rows: the spinner, "no more" or "no data".
 */
public class RefreshLoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadNextPageListener {
        void onLoadNextPage();
    }

    /**
     * The page being shown or asked for: owners set 1 to refresh and count it up before asking for
     * the next page.
     */
    public int page = 1;
    /** Asks for the next page at the end of the list (while setData said more exist). */
    public boolean supportLoadNextPage;
    /** Shows "no data" when the list is empty. */
    public boolean needShowEmpty;
    /** With showBottomNoMore: "no more" under the last row once the last page is in. */
    public boolean shouldShowNoMore;
    public boolean showBottomNoMore;
    /** A next page notifies only its new rows rather than the whole list. */
    public boolean shouldRefreshPartWhenLoadMore;
    /** The adapter the owner set, inside the wrapper that adds the footer. */
    public BaseRecyclerAdapter innerAdapter;

    private RecyclerAdapterWrapper wrapper;
    private OnLoadNextPageListener onLoadNextPageListener;
    /**
     * Starts true, but canLoadNextPage also needs rows, so an empty list never asks for a page.
     */
    private boolean hasMore = true;
    /**
     * Cleared only by setData; until it is called no further page is asked for.
     */
    private boolean loading;
    /**
     * The inner row count at the last update; setData uses it to find where the new rows start.
     */
    private int shownCount;
    private final FrameLayout footer;
    private final CommonFooterLoadingView spinner;
    private final TextView notice;

    public RefreshLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new FrameLayout(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 12 dp in pixels, for example 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        spinner = new CommonFooterLoadingView(context);
        notice = new TextView(context);
        notice.setGravity(Gravity.CENTER);
        footer.addView(spinner);
        footer.addView(notice, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Checked only on scroll events, and loadNextPageAtEnd filters out most of them.
                loadNextPageAtEnd();
            }
        });
    }

    /**
     * A BaseRecyclerAdapter is shown inside the footer wrapper; any other adapter as it is.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof BaseRecyclerAdapter) {
            innerAdapter = (BaseRecyclerAdapter) adapter;
            wrapper = new RecyclerAdapterWrapper(innerAdapter);
            wrapper.addFooterView(footer);
            // The row count is taken before the wrapper is attached, so the footer is already
            // right on first layout.
            shownCount = innerAdapter.getItemCount();
            updateFooter();
            super.setAdapter(wrapper);
        } else {
            // setNewData and setData read innerAdapter, so they need a BaseRecyclerAdapter to have
            // been set.
            innerAdapter = null;
            wrapper = null;
            super.setAdapter(adapter);
        }
    }

    public void setOnLoadNextPageListener(OnLoadNextPageListener listener) {
        onLoadNextPageListener = listener;
    }

    /**
     * Shows these rows in place of the current ones.
     */
    public void setNewData(List data) {
        innerAdapter.setItems(data);
        shownCount = innerAdapter.getItemCount();
        updateFooter();
    }

    /**
     * Shows the rows of every page loaded so far (owners pass their whole list); hasMore tells
     * whether another page may be asked for.
     */
    public void setData(List data, boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
        List items = innerAdapter.getItems();
        // The partial path is used only when the owner appended to the very list object the
        // adapter holds (== compares identity) on a later page and the list grew.
        if (shouldRefreshPartWhenLoadMore && page > 1 && data == items && items.size() > shownCount) {
            // With 0 headers, 20 rows shown and 35 now, this inserts 15 rows at position 20.
            wrapper.notifyItemRangeInserted(wrapper.getHeaderCount() + shownCount, items.size() - shownCount);
        } else {
            innerAdapter.setItems(data);
        }
        // Updated on both paths, so the next page's insert position is right.
        shownCount = innerAdapter.getItemCount();
        updateFooter();
    }

    public void setSupportLoadNextPage(boolean supportLoadNextPage) {
        this.supportLoadNextPage = supportLoadNextPage;
    }

    public void setNeedShowEmpty(boolean needShowEmpty) {
        this.needShowEmpty = needShowEmpty;
    }

    public void setShouldShowNoMore(boolean shouldShowNoMore) {
        this.shouldShowNoMore = shouldShowNoMore;
    }

    public void setShowBottomNoMore(boolean showBottomNoMore) {
        this.showBottomNoMore = showBottomNoMore;
    }

    public void setShouldRefreshPartWhenLoadMore(boolean shouldRefreshPartWhenLoadMore) {
        this.shouldRefreshPartWhenLoadMore = shouldRefreshPartWhenLoadMore;
    }

    private boolean canLoadNextPage() {
        // shownCount > 0 means an empty list never asks for a next page.
        return supportLoadNextPage && hasMore && shownCount > 0;
    }

    private void updateFooter() {
        if (innerAdapter == null) {
            return;
        }
        boolean empty = innerAdapter.getItemCount() == 0;
        // The spinner shows whenever another page can be asked for, not only while one is loading.
        spinner.setVisibility(canLoadNextPage() ? View.VISIBLE : View.GONE);
        if (empty && needShowEmpty) {
            notice.setText("暂无数据");
            notice.setVisibility(View.VISIBLE);
        } else if (!empty && !hasMore && shouldShowNoMore && showBottomNoMore) {
            notice.setText("没有更多了");
            notice.setVisibility(View.VISIBLE);
        } else {
            notice.setVisibility(View.GONE);
        }
    }

    /**
     * Once the footer is on screen, asks for the next page, once until setData answers.
     */
    private void loadNextPageAtEnd() {
        if (wrapper == null || loading || onLoadNextPageListener == null || !canLoadNextPage()
                || getChildCount() == 0) {
            return;
        }
        // The position is NO_POSITION (-1) while the child is being removed, and that never
        // matches.
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        // The footer is the wrapper's last item, so this is true once the footer is laid out.
        if (last == wrapper.getItemCount() - 1) {
            loading = true;
            onLoadNextPageListener.onLoadNextPage();
        }
    }
}
