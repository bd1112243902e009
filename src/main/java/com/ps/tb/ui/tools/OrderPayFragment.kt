/*
 * Lets the user pick a top-up amount from five fixed values, with 20 selected by default, and pay
 * through Alipay. The pay button checks the account text, then sends the selected amount and phone
 * to PaymentPresenter.requestPrepay together with a loading dialog. onPayResponse passes the
 * returned order string to PayTask.payV2 on a worker thread and handles the result back on the UI
 * thread. A success status starts repeated trade queries, with onPayResult deciding when to retry.
 * That same dialog travels through every step and is dismissed when the flow ends.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.adapter.OrderPayAdapter
import com.ps.tb.bean.PayRespBean
import com.ps.tb.bean.PayResultBean
import com.ps.tb.bean.PayTypeBean
import com.ps.tb.databinding.FragmentPayBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.SessionState
import app.presenter.PaymentPresenter
import app.support.LoadingDialogs
import app.support.SpanHelper
import app.support.ToastHelper
import me.yokeyword.fragmentation.SupportFragment
import rx.Subscription
import contract.PayCallback

class OrderPayFragment : BaseFragment<FragmentPayBinding, CommonViewModel>(), PayCallback {
    private var payTypes= ArrayList<PayTypeBean>()
    /**
     * Counts follow-up trade queries; it is reset to 0 when a payment succeeds and incremented by
     * each retry in queryAgain.
     */
    private var queryCount:Int=0
    private lateinit var presenter: PaymentPresenter
    val subscriptions2 = ArrayList<Subscription>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {

    }

    /**
     * Unsubscribes every collected subscription and empties the list, so nothing held in it
     * outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (subscription in subscriptions2){
            subscription.unsubscribe()
        }
        subscriptions2.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("充值")
        // Pre-fills the account with the session user's phone; the !! throws if
        // SessionState.userInfo is null.
        binding.clearEditText.setText(SessionState.userInfo!!.phone)
        binding.clearEditText.requestFocus()

        presenter= PaymentPresenter(this)
        // The display name includes the currency, while itemValue is the bare number sent as
        // "amount".
        val payType1= PayTypeBean()
        payType1.isChecked=false
        payType1.itemName="5元"
        payType1.itemValue="5"
        payType1.itemDesc=""
        payTypes.add(payType1)

        val payType2= PayTypeBean()
        payType2.isChecked=true
        payType2.itemName="20元"
        payType2.itemValue="20"
        payType2.itemDesc=""
        payTypes.add(payType2)

        val payType3= PayTypeBean()
        payType3.isChecked=false
        payType3.itemName="50元"
        payType3.itemValue="50"
        payType3.itemDesc=""
        payTypes.add(payType3)

        val payType4= PayTypeBean()
        payType4.isChecked=false
        payType4.itemName="100元"
        payType4.itemValue="100"
        payType4.itemDesc=""
        payTypes.add(payType4)

        val payType5= PayTypeBean()
        payType5.isChecked=false
        payType5.itemName="500元"
        payType5.itemValue="500"
        payType5.itemDesc=""
        payTypes.add(payType5)
        val adapter= OrderPayAdapter(this@OrderPayFragment.context!!, payTypes)
        adapter.setItemActionListener(object :
            BaseRecyclerAdapter.ItemActionListener {
            override fun onItemLongClick(view: View, o: Any, position: Int) {
                val typeInfo =o as PayTypeBean
            }

            override fun onItemClick(view: View, o: Any, position: Int) {
                val typeInfo =o as PayTypeBean
                // Clearing every item and then checking the clicked one keeps exactly one amount
                // selected.
                for (item in getPayTypes()){
                    item.isChecked=false
                }
                typeInfo.isChecked=true
                binding.recyclerView.innerAdapter.refresh()
                var priceStr = "¥${typeInfo.itemValue}"
                // The span runs from length − value length − 1 to the end. For "¥20", that is 3 −
                // 2 − 1 = 0 to 3, so the whole price, ¥ sign included, is coloured.
                binding.textView1.text = SpanHelper.colorSpanRange(
                    priceStr,
                    resources.getColor(R.color.l),
                    priceStr.length - typeInfo.itemValue!!.length - 1,
                    priceStr.length
                )
            }
        })
        binding.recyclerView.supportLoadNextPage=false
        binding.recyclerView.adapter = adapter

        binding.textView2.setOnClickListener {
            // An account shorter than 4 characters is rejected before any request; the length is
            // checked on the untrimmed text, while the request sends the trimmed text.
            if (binding.clearEditText.text.toString().length < 4) {
                ToastHelper.showToast("请输入正确的账户")
                return@setOnClickListener
            }
            var requested: Boolean = false
            // Because selection is single, at most one checked item exists, so at most one prepay
            // request and one loading dialog are created per click.
            for (item in payTypes) {
                if (item.isChecked) {
                    requested = true
                    val json: JsonObject = JsonObject()
                    json.addProperty("amount", item.itemValue)
                    json.addProperty("phone", this@OrderPayFragment.binding.clearEditText.text.toString().trim())
                    var loadDialog = LoadingDialogs.show(fragmentManager)
                    this@OrderPayFragment.presenter.requestPrepay(json,loadDialog)
                }
            }
            if (!requested) {
                ToastHelper.showToast("请选择充值金额")
            }
        }
        // Index 1 is the entry checked by default, so the initial price matches the preselected
        // 20.
        var priceStr = "¥${payTypes.get(1).itemValue}"
        binding.textView1.text = SpanHelper.colorSpanRange(
            priceStr,
            resources.getColor(R.color.l),
            priceStr.length - payTypes.get(1).itemValue!!.length - 1,
            priceStr.length
        )
    }

    override fun onPayResponse(payBean: PayRespBean,loadDialog:LoadingDialog) {
        // The response must carry both payParams and tradeNo; the !! throws if either is null.
        var orderStr=payBean.payParams!!
        var tradeNo=payBean.tradeNo!!
        startPayment(orderStr,tradeNo,loadDialog)
    }

    override fun onPayResult(payResultBean: PayResultBean,tradeNo:String,loadDialog: LoadingDialog) {
        // On success, the session coin balance is only updated when the paid phone equals the
        // session user's phone, since top-ups to another account don't change it.
        if (payResultBean.getFlag()){
            loadDialog.dismiss()
            ToastHelper.showSuccess("充值成功")
            var phone=this@OrderPayFragment.binding.clearEditText.text.toString().trim()
            if (phone== SessionState.userInfo!!.phone){
                SessionState.userInfo!!.coin=payResultBean.getCoin()
            }
        }else{
            // A failed check is retried after 2 s through queryAgain, which raises queryCount
            // before querying.
            binding.textView2.postDelayed({
                queryAgain(tradeNo,loadDialog)
            },2000)
        }
    }
    fun getPayTypes(): ArrayList<PayTypeBean> {
        return payTypes
    }

    fun startPayment(orderInfo: String,tradeNo: String,loadDialog: LoadingDialog){
        // payV2 runs on a new thread and is not called on the UI thread.
        val payRunnable = Runnable {
            payInThread(orderInfo,loadDialog,tradeNo)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }
    private fun payInThread(payInfo:String,loadDialog: LoadingDialog,tradeNo: String){
        val alipay = PayTask(activity)
        val result = alipay.payV2(payInfo, true)
        // The result is handled on the UI thread; if the activity is gone by then, the result is
        // dropped and the dialog stays as it is.
        activity?.runOnUiThread { handlePayResult(result,loadDialog,tradeNo) }
    }
    /**
     * Only resultStatus "9000" counts as success. Success waits 1 s and then starts server queries
     * from count 0, while any other status dismisses the dialog and shows the memo if one is
     * present.
     */
    private fun handlePayResult(result:Map<String, String?> ,loadDialog: LoadingDialog,tradeNo: String) { if (!TextUtils.isEmpty(result["resultStatus"])
        && result["resultStatus"] == "9000") {
        queryCount=0
        binding.textView2.postDelayed({
            retryQuery(tradeNo,loadDialog)
        },1000)

    } else {
        loadDialog.dismiss()
        if (!TextUtils.isEmpty(result["memo"])) {
            ToastHelper.showToast(result["memo"]!!)
        }
    } }

    private fun retryQuery(tradeNo:String,loadDialog:LoadingDialog){
        // The delayed callbacks can fire after the fragment has left, so queries only run while it
        // is still attached with a context and an activity.
        if (!isDetached && context != null && activity != null) {
            queryPayResult(queryCount,tradeNo,loadDialog)
        }
    }
    private fun queryAgain(tradeNo: String,loadDialog: LoadingDialog) {
        if (!isDetached && context != null && activity != null) {
            queryPayResult(++this.queryCount,tradeNo,loadDialog)
        }
    }

    fun queryPayResult(times:Int,tradeNo: String,loadDialog: LoadingDialog){
        // Trace: retryQuery queries with 0, then queryAgain queries with 1 and 2. The call with 3
        // exceeds 2, so it sends no query and instead dismisses the dialog and shows a notice. At
        // most three queries are made per payment.
        if (times>2){
            loadDialog.dismiss()
            showSimpleConfirmDialog("提示","支付已完成，请稍后前往我的页面进行刷新查看",
                "确定",false,null)
        }else{
            loadDialog.setMessage("支付结果查询中,请稍后...")
            val json: JsonObject = JsonObject()
            json.addProperty("tradeNo", tradeNo)
            presenter.queryPayResult(json,loadDialog)
        }
    }


    companion object{
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            var payFragment=OrderPayFragment()
            payFragment.arguments=bundle
            // The fragment is opened for a result with request code 10.
            fragment.startForResult(payFragment,10)
        }
    }
}
