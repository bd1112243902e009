/*
 * Fills a paged RecyclerView with draw-feed express ads loaded through TTAdNative. onCreateView
 * restores the status callback and builds the adapter. It then starts a load right away, or waits
 * for the first layout through ViewLayoutListener when neither the slot nor the view has a width
 * yet. Each loaded ad is rendered, and ExpressInteractionListener adds it to the shared ads list
 * only after a successful render. adSlot must be assigned before the view is created.
 */
package com.ps.ad.views.drawvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.valtemex.updownshortvideo.VideoAdapter
import com.ps.ad.R
import com.ps.ad.beans.BaseAdBean
import listeners.CsjDrawNativeStatus

/**
 * 短视频 广告位 实现
 */
class AdDrawVideoFragment : Fragment() {

    /**
     * retryLoad is the shared reload entry, used both by the adapter's retry callback and by
     * ViewLayoutListener.
     */
    companion object {
        // 重新加载
        @JvmStatic
        fun retryLoad(fragment: AdDrawVideoFragment) {
            fragment.loadExpressAds()
        }
    }

    // 广告配置参数
    lateinit var adSlot: AdSlot
    // 广告实体类
    var adBean: BaseAdBean? = null
    var status: ICsjDrawNativeVideoStatus? = null
    lateinit var adapter: VideoAdapter
    var recyclerView: RecyclerView? = null
    /**
     * The same list instance is handed to VideoAdapter, so ads added after rendering appear once
     * the adapter is notified.
     */
    var ads: ArrayList<Any> = ArrayList()
    private var adNative: TTAdNative? = null

    // 页面组件初始化
    private fun initView() {
        // Keeps up to five off-screen item views cached, so nearby pages need not be rebound while
        // swiping.
        recyclerView!!.setItemViewCacheSize(5)
        val linearLayoutManager = PagerLayoutManager(context!!)
        recyclerView!!.layoutManager = linearLayoutManager
        adapter =
            VideoAdapter(this, adBean, ads, status) { retryLoad(this) }
        recyclerView!!.adapter = adapter
        // The adapter also receives page changes from the layout manager.
        linearLayoutManager.setPageListener(adapter)
    }

    /**
     * Needs adSlot and adNative to be set, so it can only run after onCreateView. Each call
     * requests two more ads and never clears ads.
     */
    fun loadExpressAds() {
        val slot = adSlot
        var width = slot.expressViewAcceptedWidth
        var height = slot.expressViewAcceptedHeight
        // 未设置广告尺寸时使用当前视图尺寸
        if (width == 0f) {
            width = view!!.width.toFloat()
            height = view!!.height.toFloat()
        }
        adNative!!.loadExpressDrawFeedAd(
            AdSlot.Builder()
                .setCodeId(slot.codeId)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(2)
                .build(),
            object : TTAdNative.NativeExpressAdListener {
                // A load error goes to the host as a draw-feed load failure, as DrawNativeAdLoader
                // reports it.
                override fun onError(i: Int, s: String) {
                    (status as? CsjDrawNativeStatus)?.onCsjDrawNativeLoadFailed(adBean, i, s)
                }
                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>) {
                    // An empty result reports nothing to status, unlike onError.
                    if (list.isEmpty()) {
                        return
                    }
                    for (ad in list) {
                        ad.setCanInterruptVideoPlay(true)
                        ad.setExpressInteractionListener(ExpressInteractionListener(this@AdDrawVideoFragment, ad))
                        // Nothing is added to ads here; the item appears only when the render
                        // succeeds.
                        ad.render()
                    }
                }
            })
    }

    fun scrollToPosition(position: Int) {
        recyclerView!!.smoothScrollToPosition(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            // Restores the callback that onSaveInstanceState stored under the same key.
            status = savedInstanceState.getSerializable("drawNativeStatus") as ICsjDrawNativeVideoStatus?
        }
        val view = inflater.inflate(R.layout.fragment_ad_draw_video, null)
        recyclerView = view.findViewById(R.id.recycler_view)
        // adNative must exist before any load below can run.
        adNative = TTAdSdk.getAdManager().createAdNative(context)
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context!!)
        initView()
        // A zero width on both the slot and the view means the size is unknown, so the load waits
        // until the first layout.
        if (adSlot.expressViewAcceptedWidth == 0f) {
            if (view.measuredWidth == 0) {
                view.addOnLayoutChangeListener(ViewLayoutListener(view, this))
            } else {
                loadExpressAds()
            }
        } else {
            loadExpressAds()
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("drawNativeStatus", status)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
