/*
 * Shows a paged task list that loads 15 tasks per request through a TaskPresenter and gets results
 * back through the TaskView callbacks. Pull-to-refresh and load-next-page both build the same
 * sorted query from the recycler's page counter and the search box text, with expired set to
 * false. A refresh resets the page to 1 first. onDataLoaded replaces the list on page 1 and
 * appends to it otherwise. The search key, a RESULT_OK fragment result and the initial setup all
 * start a load through autoRefresh.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api.TaskApi
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.adapter.TaskAdapter
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.TaskBean
import com.ps.tb.databinding.FragmentPddBinding
import com.ps.tb.viewmodel.CommonViewModel
import contract.TaskView
import me.yokeyword.fragmentation.SupportFragment
import app.presenter.TaskPresenter
import app.support.MaterialHeaderHelper
import app.support.ToastHelper
import java.util.TreeMap

class PddFragment : BaseFragment<FragmentPddBinding, CommonViewModel>(), TaskView {

    companion object Starter {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val newFragment = PddFragment()
            newFragment.arguments = bundle
            fragment.start(newFragment)
        }
    }

    var presenter: TaskApi? = null

    /**
     * This same list is handed to TaskAdapter during setup and changed in onDataLoaded.
     */
    val items: ArrayList<TaskBean> = ArrayList()

    /**
     * A child result of RESULT_OK reloads the list from page 1 by triggering the refresh listener;
     * other result codes leave the list as it is.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun loadData() {
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdd
    }

    override fun onRefreshDone() {
        // Ends the pull-to-refresh animation with no delay once the presenter reports that the
        // request finished.
        binding.smartRefreshLayout.finishRefresh(0)
    }

    override fun onDataLoaded(page: Int, result: List<TaskBean>) {
        if (page == 1) items.clear()
        items.addAll(result)
        // The second argument is true only for a full page of 15. For example, page 1 returning 15
        // items passes true, and page 2 returning 7 items passes false, leaving items with 22
        // entries.
        binding.recyclerView.setData(items, result.size == 15)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("任务列表")
        binding.textView1.setOnClickListener {
            OutTaskFragment.start(this, null)
        }


        binding.textView2.setOnClickListener {
            OutAcceptConsumerFragment.start(this, null)
        }


        // The presenter is created before any refresh can fire, because the refresh and load-more
        // listeners dereference it with !!.
        presenter = TaskPresenter(this)
        MaterialHeaderHelper.styleHeader(binding.header)
        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh always restarts at page 1, so onDataLoaded clears the old items.
            binding.recyclerView.page = 1;
            // TreeMap keeps the query keys sorted as expired, id, page, pageSize, and id carries
            // whatever is currently typed in the search box.
            val objectMapOf = TreeMap<String, String>()
            objectMapOf["page"] = binding.recyclerView.page.toString()
            objectMapOf["pageSize"] = "15"
            objectMapOf["id"] = binding.clearEditText.text.toString()
            objectMapOf["expired"] = "false"
            presenter!!.loadTasks(objectMapOf)
        }


        binding.recyclerView.setNeedShowEmpty(true)
        binding.recyclerView.setShouldShowNoMore(true)
        binding.recyclerView.setShowBottomNoMore(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TaskAdapter(this, items)
        //業務配置
        //要顯示沒有更多
        binding.recyclerView.setShouldShowNoMore(true)
        //支援載入更多
        binding.recyclerView.setSupportLoadNextPage(true)
        //載入更多時刷新區域可在
        binding.recyclerView.setShouldRefreshPartWhenLoadMore(true)

        binding.recyclerView.setOnLoadNextPageListener {
            // The counter is raised before the request, so after page 1 the next call asks for
            // page 2, and onDataLoaded then appends instead of clearing.
            binding.recyclerView.page++
            val objectMapOf: MutableMap<String, String> = TreeMap<String, String>()
            objectMapOf["page"] = binding.recyclerView.page.toString()
            objectMapOf["pageSize"] = "15"
            objectMapOf["id"] = binding.clearEditText.text.toString()
            objectMapOf["expired"] = "false"
            presenter!!.loadTasks(objectMapOf)
        }


        binding.imageView.setOnClickListener {
            CreateTaskFragment.start(this, null)
        }


        // This runs only after the refresh listener, the adapter and the load-more listener are in
        // place, so the first load goes through the same page-1 path as a manual refresh.
        binding.smartRefreshLayout.autoRefresh()

        binding.clearEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Either the keyboard's search action or a hardware Enter key restarts the list
                // from page 1 with the current text. Returning true consumes the event, and false
                // leaves other editor actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    hideKeyboard()
                    binding.smartRefreshLayout.autoRefresh()
                    return true
                }
                return false
            }
        })

    }

    override fun onRequestError(result: CommonRespBean) {
        // Shows the server's message from the failed response as a toast.
        ToastHelper.show(result.retMsg)
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
}
