/*
 * Shows a paginated list of consumers, filtered by expiry, and loads it through a
 * ConsumerListPresenter that reports back to this fragment through the ConsumerListView callbacks.
 * Pull-to-refresh requests page 1, and the list's next-page listener increments the page and
 * requests again. Each result arrives in onDataLoaded, which replaces or extends the shared items
 * list and tells the list whether another page may follow. After the first layout, the container's
 * top padding is animated down to zero.
 */
package com.ps.tb.ui.tools

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import api.ConsumerListApi
import app.presenter.ConsumerListPresenter
import app.support.MaterialHeaderHelper
import app.support.ToastHelper
import com.ps.base.R.color
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.adapter.AcceptConsumerAdapter
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.ConsumerBean
import com.ps.tb.databinding.FragmentAcceptConsumerBinding
import com.ps.tb.viewmodel.CommonViewModel
import java.util.TreeMap
import contract.ConsumerListView

/**
 * expiredFlag 0 asks for non-expired consumers and any other value asks for expired ones; it
 * survives recreation through the saved-state bundle.
 */
class AcceptConsumerFragment(var expiredFlag: Int = 0) :
    BaseFragment<FragmentAcceptConsumerBinding, CommonViewModel>(), ConsumerListView {

    /**
     * Backing list shared with AcceptConsumerAdapter; only onDataLoaded changes it.
     */
    val items = arrayListOf<ConsumerBean>()
    /**
     * Assigned in onViewCreated before either listener is registered, so the listeners' non-null
     * assertions hold once those listeners fire.
     */
    var presenter: ConsumerListApi? = null

    override fun getBindingVariableId() = 1

    override fun getLayoutId() = R.layout.fragment_accept_consumer

    override fun getStatusBarColor() = color.status_bar_color

    override fun onRequestFailed(result: CommonRespBean) {
        ToastHelper.show(result.retMsg)
        binding.refreshLayout.autoRefresh()
    }

    override fun createViewModel() = CommonViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the constructor value when the bundle lacks the key.
        savedInstanceState?.let { expiredFlag = it.getInt("expiredFlag", expiredFlag) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("expiredFlag", expiredFlag)
    }
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    var animator :ValueAnimator ?= null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ConsumerListPresenter(this)
        MaterialHeaderHelper.styleHeader(binding.header)
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes onDataLoaded clear the old items instead of appending.
            binding.recyclerView.page = 1
            val params = TreeMap<String, String>()
            params["page"] = binding.recyclerView.page.toString()
            // Must match the 15 in onDataLoaded's has-more check, or paging stops early or never
            // stops.
            params["pageSize"] = "15"
            if (expiredFlag == 0) {
                params["expired"] = "false"
            } else {
                params["expired"] = "true"
            }
            presenter!!.loadConsumers(params)
        }
        binding.recyclerView.needShowEmpty = true
        binding.recyclerView.shouldShowNoMore = true
        binding.recyclerView.showBottomNoMore = true
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = AcceptConsumerAdapter(this, items)
        binding.recyclerView.shouldShowNoMore = true
        binding.recyclerView.supportLoadNextPage = true
        binding.recyclerView.shouldRefreshPartWhenLoadMore = true
        binding.recyclerView.setOnLoadNextPageListener {
            // Incremented before the request, so after a refresh (page 1) this asks for page 2.
            binding.recyclerView.page++
            val params = TreeMap<String, String>()
            params["page"] = binding.recyclerView.page.toString()
            params["pageSize"] = "15"
            // The pages are created without arguments: no taskId is sent as "".
            val taskId = arguments?.getString("taskId", "") ?: ""
            params["taskId"] = taskId
            if (expiredFlag == 0) {
                params["expired"] = "false"
            } else {
                params["expired"] = "true"
            }
            presenter!!.loadConsumers(params)
        }
        // Fires the refresh listener above, which loads the first page.
        binding.refreshLayout.autoRefresh()
        // Waits for the first layout so the container's paddingTop is final before it is animated.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器
                binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 平滑回退到顶部
                startPaddingAnimation()
            }
        })
    }

    fun startPaddingAnimation() {
        // Animates from the current top padding to 0 over 300 ms with deceleration; left, right
        // and bottom padding are set to 0 on every frame.
        animator = ValueAnimator.ofInt(binding.container.paddingTop, 0).apply {
            addUpdateListener {animation->
                binding.container.setPadding(0, animation.animatedValue as Int, 0, 0)
            }
            interpolator = DecelerateInterpolator()
            duration = 300
            start()
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A successful result from a page opened from here reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup happens only while the animation is still running; a finished animator is left
        // in the field.
        if (animator != null && animator!!.isRunning) {
            animator!!.cancel()
            animator!!.removeAllUpdateListeners()
            animator = null
        }
    }

    /**
     * Empty because loading is driven by the refresh listener instead.
     */
    override fun loadData() {
    }

    override fun resetRefreshState() {
        // Ends the refresh indicator with no delay.
        binding.refreshLayout.finishRefresh(0)
    }

    override fun onDataLoaded(page: Int, result: List<*>) {
        if (page == 1) items.clear()
        items.addAll(result.filterIsInstance<ConsumerBean>())
        // A full page of 15 means more may exist (15 rows → has more, 7 → no more); the count uses
        // the raw result size, before filtering to ConsumerBean.
        binding.recyclerView.setData(items, result.size == 15)
    }

}
