/*
 * Shows a paged list of ConsumerBean entries for the task id passed in the arguments. Requests go
 * through a ConsumerPagePresenter created in onViewCreated, which calls back into onDataLoaded,
 * onRefreshFinished and onRequestResult. Pull-to-refresh restarts at page 1, loading more
 * increments the page, and both send page, pageSize 15 and taskId. The items list is shared with
 * the adapter, so each result is added to it (or replaces it on page 1) before the list view is
 * updated.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.MaterialHeaderHelper
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.adapter.ConsumerAdapter
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.ConsumerBean
import com.ps.tb.databinding.FragmentConsumerBinding
import com.ps.tb.viewmodel.CommonViewModel
import java.util.TreeMap
import me.yokeyword.fragmentation.SupportFragment
import api.ConsumerApi
import app.presenter.ConsumerPagePresenter
import contract.ConsumerPageView

class ConsumerFragment : BaseFragment<FragmentConsumerBinding, CommonViewModel>(),
    ConsumerPageView {
    /**
     * Typed as ConsumerApi but assigned the presenter in onViewCreated, so it is null until the
     * view exists.
     */
    var presenter: ConsumerApi? = null
    override fun getLayoutId(): Int = R.layout.fragment_consumer
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()
    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("任务进度")
        presenter = ConsumerPagePresenter(this)
        MaterialHeaderHelper.styleHeader(binding.header)
        binding.refreshLayout.setOnRefreshListener {
            // the list view keeps the current page number in b
            binding.recyclerView.page = 1
            val params = TreeMap<String, String>().also {
                it["page"] = binding.recyclerView.page.toString()
                it["pageSize"] = "15"
                // A missing taskId argument is sent as an empty string, but requireArguments
                // throws if the fragment was started with no bundle at all.
                val taskId =
                    requireArguments().getString("taskId", "")
                it["taskId"] = taskId
            }
            presenter!!.loadConsumerPage(params)
        }
        binding.recyclerView.setNeedShowEmpty(true)
        binding.recyclerView.setShouldShowNoMore(true)
        binding.recyclerView.setShowBottomNoMore(true)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // The adapter receives the same items list that onDataLoaded fills.
        binding.recyclerView.setAdapter(ConsumerAdapter(this, items))
        binding.recyclerView.setShouldShowNoMore(true)
        binding.recyclerView.setSupportLoadNextPage(true)
        binding.recyclerView.setShouldRefreshPartWhenLoadMore(true)
        binding.recyclerView.setOnLoadNextPageListener {
            // Advances the page before building the request, so the new page number is the one
            // sent.
            binding.recyclerView.page++
            val params =
                TreeMap<String, String>().also {
                    it["page"] = binding.recyclerView.page
                        .toString()
                    it["pageSize"] = "15"
                    val taskId =
                        requireArguments().getString("taskId", "")
                    it["taskId"] = taskId
                }
            presenter!!.loadConsumerPage(params)
        }
        // Triggers a refresh as the view opens, which loads page 1 through the listener above.
        binding.refreshLayout.autoRefresh()
    }

    override fun onRefreshFinished() {
        binding.refreshLayout.finishRefresh(0)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Reloads from page 1 when a fragment started from here returns RESULT_OK.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onDataLoaded(
        page: Int,
        result: List<ConsumerBean>,
    ) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            items.clear()
        }
        items.addAll(result!!)
        // A full page of 15 is taken to mean more may follow: 15 results pass true, while 7 pass
        // false and end paging.
        binding.recyclerView.setData(items,
            result!!.size == 15)
    }

    override fun onRequestResult(response: CommonRespBean) {
        ToastHelper.show(response.getRetMsg())
        // Shows the server message, then reloads from page 1.
        binding.refreshLayout.autoRefresh()
    }


    /**
     * Initialised when the fragment is constructed, even though it is declared last, so it already
     * exists when onViewCreated hands it to the adapter.
     */
    private val items = ArrayList<ConsumerBean>()


    companion object Launcher {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            // Same launch pattern as the other tool fragments: the bundle becomes the arguments
            // that supply taskId.
            val consumerFragment = ConsumerFragment()
            consumerFragment.arguments = bundle
            fragment.start(consumerFragment)
        }

    }
}
