/*
 * Lists tasks published by the logged-in user, 15 per page, for either the "not expired" tab
 * (`tabType` 0) or the expired tab (any other value), optionally filtered by the search field.
 * Pull-to-refresh resets the list's page to 1, and load-more increments it. Both build the same
 * parameter map and call `TaskPresenter.loadTasks`, which answers through the `TaskView` callbacks
 * `onDataLoaded`, `onRefreshDone` and `onRequestError`. The presenter is created in
 * `onViewCreated`, so no load may start before that. After the first layout, the header's top
 * padding animates down to zero.
 */
package com.ps.tb.ui.tools

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import api.TaskApi
import app.filetools.SessionState
import app.presenter.TaskPresenter
import app.support.AppContext
import app.support.MaterialHeaderHelper
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.adapter.MineTaskAdapter
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.TaskBean
import com.ps.tb.databinding.FragmentMinePddBinding
import com.ps.tb.viewmodel.CommonViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import contract.TaskView
import java.util.TreeMap

/**
 * Because every constructor parameter has a default, the JVM gets a no-arg constructor for
 * recreation, which resets `tabType` to 0. `onCreate` restores the saved value afterwards.
 */
class MinePddFragment(private var tabType: Int = 0) :
    BaseFragment<FragmentMinePddBinding, CommonViewModel>(), TaskView {

    companion object {

        /**
         * Resets the page to 1 before building the map, so the request and `onDataLoaded` both see
         * page 1 and the list is cleared.
         */
        fun onRefreshRequest(
            fragment: MinePddFragment,
            refreshContent: RefreshLayout
        ) {
            fragment.binding.recyclerView.page = 1
            val params = TreeMap<String, String>()
            params["page"] = fragment.binding.recyclerView.page.toString()
            params["pageSize"] = "15"
            params["id"] = fragment.binding.searchEditText.text.toString()

            val userInfo = SessionState.getUserInfo()
            // The `!!` throws if no user is stored in the session.
            params["publisher"] = userInfo!!.phone

            // Tab 0 asks for tasks that are not expired; every other tab value asks for expired
            // ones.
            if (fragment.tabType == 0) {
                params["expired"] = "false"
            } else {
                params["expired"] = "true"
            }

            fragment.presenter!!.loadTasks(params)
        }

        fun onCreateClick(view: View) {
            CreateTaskFragment.start(AppContext.topFragment, null)
        }

        fun onPaddingUpdate(fragment: MinePddFragment, it: ValueAnimator) {
            (fragment.binding.linearLayout).setPadding(0, it.animatedValue as Int, 0, 0)
        }

        /**
         * The page is incremented before the request. For example, after a refresh on page 1, the
         * first load-more asks for page 2.
         */
        fun MinePddFragment.onLoadMoreRequest() {
            binding.recyclerView.page += 1
            val params = TreeMap<String, String>()
            params["page"] = binding.recyclerView.page.toString()
            params["pageSize"] = "15"
            params["id"] = binding.searchEditText.text.toString()

            val userInfo = SessionState.getUserInfo()
            params["publisher"] = userInfo!!.phone

            if (tabType == 0) {
                params["expired"] = "false"
            } else {
                params["expired"] = "true"
            }

            presenter!!.loadTasks(params)
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_pdd
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { tabType = it.getInt("tabType", tabType) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tabType", tabType)
    }
    override fun loadData() {}

    private val taskList = ArrayList<TaskBean>()

    private var presenter: TaskApi? = null

    override fun onRefreshDone() {
        // Ends the pull-to-refresh indicator with no delay.
        binding.refreshLayout.finishRefresh(0)
    }

    override fun onDataLoaded(
        page: Int,
        result: List<TaskBean>
    ) {
        // Page 1 replaces the list, and later pages append to it. A full page of 15 tells the list
        // that more may follow; for example, 9 results marks the end.
        if (page == 1) {
            taskList.clear()
        }
        taskList.addAll(result)
        binding.recyclerView.setData(taskList, result.size == 15)
    }

    override fun onRequestError(result: CommonRespBean) {
        // Shows the server's `retMsg` without changing the list or the page counter.
        ToastHelper.showMessage(result.retMsg)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Reloads from page 1 only when the opened fragment reports `RESULT_OK`.
        if (resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        }
    }

    private var paddingAnimator: ValueAnimator? = null
    /**
     * The animator is cancelled and its listeners removed only while it is still running; a
     * finished animator keeps its reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (paddingAnimator != null) {
            if (paddingAnimator!!.isRunning()) {
                paddingAnimator!!.cancel()
                paddingAnimator!!.removeAllUpdateListeners()
                paddingAnimator = null
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return com.ps.base.R.color.status_bar_color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = TaskPresenter(this)
        MaterialHeaderHelper.styleHeader(binding.header)
        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequest(this, it)
        }
        // The create button is hidden only for tab 1.
        binding.ivCreate.isVisible = tabType != 1
        binding.recyclerView.setNeedShowEmpty(true)
        binding.recyclerView.setShouldShowNoMore(true)
        binding.recyclerView.setShowBottomNoMore(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = MineTaskAdapter(this, taskList)
        binding.recyclerView.setShouldShowNoMore(true)
        binding.recyclerView.setSupportLoadNextPage(true)
        binding.recyclerView.setShouldRefreshPartWhenLoadMore(true)
        binding.recyclerView.setOnLoadNextPageListener {
            onLoadMoreRequest()
        }

        binding.ivCreate.setOnClickListener {
            onCreateClick(it)
        }
        // Triggers the refresh listener, which performs the first load once the presenter above
        // exists.
        binding.refreshLayout.autoRefresh()

        binding.searchEditText.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Runs for the keyboard's search action or an Enter key event. It returns true to
                // consume the event; other actions return false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    hideKeyboard()
                    binding.refreshLayout.autoRefresh()
                    return true
                }
                return false
            }

        })

        // Waits for the first layout so `getPaddingTop` returns the laid-out padding. The listener
        // removes itself, so the animation starts only once.
        binding.linearLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.linearLayout.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this) // 确保只监听一次
                    animatePaddingToTop()
                }
            })

    }

    /**
     * Animates the top padding from its current value to 0 over 300 ms, slowing toward the end.
     * The animator is kept in a field so `onDestroy` can cancel it.
     */
    fun animatePaddingToTop() {
        paddingAnimator = ValueAnimator.ofInt(
            binding.linearLayout.getPaddingTop(),
            0
        )
        paddingAnimator!!.addUpdateListener {
            onPaddingUpdate(this, it)
        }
        paddingAnimator!!.setInterpolator(DecelerateInterpolator())
        paddingAnimator!!.setDuration(300)
        paddingAnimator!!.start()
    }
}
