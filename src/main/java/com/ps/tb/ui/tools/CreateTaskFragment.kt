/*
 * Collects a task's reward points, quantity and detail text, shows a live preview of amounts
 * derived from them, and sends them as a JSON object through the presenter. Two TextWatchers, one
 * on the count input and one on the reward input, recompute the labels after either field changes,
 * each reading the other field from the binding. The presenter is created in onViewCreated and
 * must exist before the confirm button is pressed. When the presenter calls back through onResult,
 * the fragment shows the message, sets RESULT_OK and pops itself, which hands the result to
 * whichever fragment opened it through Launcher.start.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.databinding.FragmentCreateTaskBinding
import com.ps.tb.viewmodel.CommonViewModel
import api.ConsumerUpdateApi
import app.filetools.SessionState
import app.presenter.ConsumerUpdatePresenter
import app.support.ToastHelper
import contract.ConsumerUpdateView
import me.yokeyword.fragmentation.SupportFragment

class CreateTaskFragment : BaseFragment<FragmentCreateTaskBinding, CommonViewModel>(),
    ConsumerUpdateView {

    /**
     * Stays null until onViewCreated assigns it; the click handler dereferences it with !!.
     */
    private var presenter: ConsumerUpdateApi? = null

    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_task
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("创建任务")

        // The presenter is given this fragment as its ConsumerUpdateView, which is the route by
        // which onResult is reached.
        presenter = ConsumerUpdatePresenter(this)
        // Here the changed text is the count, and the reward is read from the binding; the reward
        // watcher below does the reverse, so editing either field refreshes the preview.
        binding.countInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Updates the preview only when both quantity and reward are above zero. For example,
            // reward 5 and quantity 10 give 50, so depositLabel shows 100 and totalLabel shows 150.
            override fun afterTextChanged(s: Editable?) {
                // An emptied field clears only depositLabel, and totalLabel keeps its last value.
                if (TextUtils.isEmpty(s)) {
                    binding.depositLabel.text = ""
                    return
                }

                if (s!!.toString().toInt() > 0) {

                    if (!TextUtils.isEmpty(binding.rewardInput.text) && binding.rewardInput.text.toString().toInt() > 0) {

                        val qty = binding.countInput.text.toString().toInt()
                        val amount = binding.rewardInput.text.toString().toInt()
                        // depositLabel shows twice this product, and totalLabel shows three times it.
                        val param1 = amount * qty;
                        binding.depositLabel.text = (param1 * 2).toString()
                        binding.totalLabel.text = (param1 + param1 * 2).toString()
                        return
                    }
                }

                // Reached when the count is zero or negative, or when the reward is empty or not
                // above zero; as before, only depositLabel is cleared.
                binding.depositLabel.text = ""
            }
        })

        // Same calculation as the count watcher with the roles swapped: s is the reward, and the
        // count comes from the binding.
        binding.rewardInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    binding.depositLabel.text = ""
                    return
                }

                if (s!!.toString().toInt() > 0) {

                    if (!TextUtils.isEmpty(binding.countInput.text) && binding.countInput.text.toString().toInt() > 0) {

                        val qty = binding.countInput.text.toString().toInt()
                        val amount = s.toString().toInt()
                        val param1 = amount * qty;
                        binding.depositLabel.text = (param1 * 2).toString()
                        binding.totalLabel.text = (param1 + param1 * 2).toString()
                        return
                    }
                }

                binding.depositLabel.text = ""
            }
        })
        // The checks run in order: reward, then count, then detail. The first one that fails shows
        // a warning and returns, so nothing is sent.
        binding.confirmButton.setOnClickListener { view ->
            if (TextUtils.isEmpty(binding.rewardInput.getText())) {
                ToastHelper.showWarning("请输入任务奖励积分")
                return@setOnClickListener
            } else if (binding.rewardInput.getText().toString().toInt() == 0) {
                ToastHelper.showWarning("请输入正确的奖励积分")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.countInput.getText())) {
                ToastHelper.showWarning("请输入任务数量")
                return@setOnClickListener
            } else if (binding.countInput.getText().toString().toInt() == 0) {
                ToastHelper.showWarning("请输入正确的任务数量")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.detailInput.getText())) {
                ToastHelper.showWarning("请输入任务内容")
                return@setOnClickListener
            }

            // Here deposit comes from the reward alone, so a reward of 5 sends 10 whatever the
            // count is.
            val json = JsonObject()
            json.addProperty("deposit", binding.rewardInput.getText().toString().toInt() * 2)
            json.addProperty("amt", binding.rewardInput.getText().toString().toInt()) //奖励积分
            // The user info is asserted non-null, so submitting requires a session with a stored
            // user.
            json.addProperty("publisher", SessionState.getUserInfo()!!.phone) //发布人
            json.addProperty("detail", binding.detailInput.getText().toString()) //任务内容
            // count and remindCount are sent as strings taken from the input, and remindCount
            // starts equal to count. finishCount and status start at the number 0.
            json.addProperty("count", binding.countInput.getText().toString())
            json.addProperty("finishCount", 0)
            json.addProperty("remindCount", binding.countInput.getText().toString())
            json.addProperty("status", 0)
            presenter!!.submitConsumer(json)

        }
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * RESULT_OK is set before pop() so that the launching fragment receives it when this one
     * leaves the stack.
     */
    override fun onResult(result: CommonRespBean) {
        ToastHelper.showMessage(result.retMsg)
        setFragmentResult(Activity.RESULT_OK, null)
        pop()
    }


    companion object Launcher {

        /**
         * Opens the fragment with startForResult and request code 100, which pairs with the
         * RESULT_OK set in onResult.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val newFragment = CreateTaskFragment()
            newFragment.arguments = bundle
            fragment.startForResult(newFragment, 100)
        }
    }

}
