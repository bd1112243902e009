/*
 * Builds the home screen: a searchable grid of tool entries with pull-to-refresh and an optional
 * banner ad above the grid. onViewCreated wires the listeners, gives displayList to HomeAdapter,
 * fills the entries through populateFunctions and then requests a refresh. allItems is the full
 * set that searching and refreshing read from, and the grid is fed through setNewData with either
 * a filtered list or that full set. Each refresh may load a banner into the container when the
 * session params allow it, then restores the full list after a short delay and ends the refresh.
 * Search runs when the hint text is tapped or the keyboard's search or Enter action fires, and
 * clearing the box shows every entry again.
 */
package com.ps.tb.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import com.ps.ad.ad.ADHelper
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.H5AdRequestBean
import com.ps.ad.beans.H5AdRequestList
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.adapter.HomeAdapter
import com.ps.tb.bean.FunctionInfoBean
import com.ps.tb.bean.ToolBean
import com.ps.tb.databinding.FragmentHomeBinding
import com.ps.tb.viewmodel.CommonViewModel
import androidx.recyclerview.widget.GridLayoutManager
import ad.touch.AdUtils
import ad.listener.AdEventAdapter
import app.support.MaterialHeaderHelper
import app.filetools.ListUtils
import app.filetools.SessionState

/**
 * The generic arguments tie binding to FragmentHomeBinding, whose search box, grid, refresh layout
 * and ad container this class drives.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, CommonViewModel>() {

    /**
     * Backing list handed to HomeAdapter. populateFunctions fills it, and the empty-keyword branch
     * of filterList refills it from allItems in place.
     */
    private val displayList = ArrayList<FunctionInfoBean>()
    /**
     * Master set of every entry, filled at the end of populateFunctions. Filtering never changes
     * it, so clearing the search or refreshing can always return to the full set.
     */
    private val allItems = ArrayList<FunctionInfoBean>()

    /**
     * A new CommonViewModel is returned on each call, and nothing in this class reads it.
     */
    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * Left empty because the entries are built in onViewCreated through populateFunctions, not
     * loaded here.
     */
    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MaterialHeaderHelper.styleHeader(binding.refreshHeader)
        initSearchBox()
        // Captures the fragment so the listeners and the anonymous ad listener below can reach it
        // explicitly; inside that object, this refers to the listener.
        val fragment = this
        // Tapping the hint text runs the search. The editor-action listener in initSearchBox
        // reuses this path through performClick, so both routes hide the keyboard and filter in
        // the same way.
        binding.hintText.setOnClickListener {
            fragment.hideKeyboard()
            fragment.filterList()
        }
        // Runs on each pull-to-refresh. It may load a banner, and it always schedules the delayed
        // restore of the full list, whether or not an ad was requested.
        binding.refreshLayout.setOnRefreshListener { refreshContent ->
            val config = SessionState.params
            // Only an explicit true loads an ad. Null params, or a showAd that is null or false,
            // skip straight to the delayed restore.
            if (config?.showAd == true) {
                val bannerList = H5AdRequestList()
                // The two request beans differ only in their first two strings, and their
                // remaining four arguments are equal, so the channel check only picks which pair
                // of codes is requested.
                if (AdUtils.getMainChannel(view.context) == "vivo") {
                    bannerList.add(
                        H5AdRequestBean(
                            "YOUR_PANGLE_CODE_ID_VIVO",
                            "YOUR_PANGLE_CODE_ID_VIVO",
                            "banner",
                            "banner",
                            0,
                            "pangle"
                        )
                    )
                } else {
                    bannerList.add(
                        H5AdRequestBean(
                            "YOUR_PANGLE_CODE_ID",
                            "YOUR_PANGLE_CODE_ID",
                            "banner",
                            "banner",
                            0,
                            "pangle"
                        )
                    )
                }
                // A new ADHelper and listener are created on every refresh, so each pull issues
                // its own load request.
                ADHelper().createLoaderController(fragment.requireActivity(), bannerList , object : AdEventAdapter() {

                    override fun onAdShow(adBean: BaseAdBean, view: View?, height: Float, width: Float) {
                        super.onAdShow(adBean, view, height, width)
                        // Only a callback that carries a view changes the container.
                        // removeAllViews runs first, so repeated refreshes replace the earlier
                        // banner instead of stacking banners.
                        if (adBean.adView != null) {
                            binding.container.removeAllViews()
                            binding.container.addView(
                                adBean.adView!!.apply {
                                    // Full width with its own height, so the container takes the
                                    // banner's height.
                                    layoutParams = RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            )
                        }
                    }

                    // Passes straight through to the base handler and returns its result.
                    override fun onAdClicked(adBean: BaseAdBean, view: View?, errorCode: Int): Boolean {
                        return super.onAdClicked(adBean, view, errorCode)
                    }

                    override fun onAdLoadError(
                        adBean: BaseAdBean,
                        errorCode: Int,
                        msg: String?
                    ) {
                        super.onAdLoadError(adBean, errorCode, msg)
                        // A failed load empties the container, so a banner from an earlier refresh
                        // does not stay on screen after a later failure.
                        binding.container.removeAllViews()
                    }
                }).load()
            }
            // The restore is posted 200 ms after the refresh starts and does not wait for any ad
            // callback, so ending the refresh does not depend on the ad outcome.
            binding.refreshLayout.postDelayed({
                fragment.restoreList()
            }, 200)
        }
        // 初始化 RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            3
        )
        // The adapter receives displayList while it is still empty, and populateFunctions fills it
        // right after. With three columns, the 51 entries fill 17 rows.
        binding.recyclerView.setAdapter(HomeAdapter(this, displayList))
        binding.recyclerView.setShouldRefreshPartWhenLoadMore(true)
        // This call must come before autoRefresh and before any search. restoreList and filterList
        // read allItems, which is filled only at the end of populateFunctions.
        populateFunctions()  // 数据填充函数
        binding.refreshLayout.autoRefresh()
    }

    override fun getStatusBarColor() = com.ps.base.R.color.n

    private fun initSearchBox() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Only an emptied box does anything here, so typing never filters live. Clearing the
            // text calls resetFilter, which takes the empty branch of filterList and shows every
            // entry again.
            override fun afterTextChanged(s: Editable?) {
                if(TextUtils.isEmpty(s)) {
                    resetFilter()
                }
            }
        })
        // The search key or Enter runs the same path as tapping the hint text and returns true to
        // consume the action. Other actions return false, so their default handling still applies.
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                binding.hintText.performClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * Reads the box text each time it is called. A non-empty keyword keeps an entry whose desc
     * contains it, or else one with any tool whose name contains it. Matching is case-sensitive
     * because contains is called without ignoreCase. An empty keyword resets displayList to the
     * full allItems.
     */
    private fun filterList() {
        val keyword = binding.searchInput.text.toString()
        if(!TextUtils.isEmpty(keyword)) {
            // The loop reads the list that ListUtils.copy returns rather than iterating allItems
            // directly.
            val fullList = ListUtils.copy(allItems)
            val filteredList = ArrayList<FunctionInfoBean>()

            for (item in fullList) {
                // A keyword that matches only one tool inside a group still keeps the whole group
                // entry. The grid then shows the group, not the single tool.
                if(item.desc.contains(keyword)) {
                    filteredList.add(item) // 主项目匹配
                } else if(item.tools != null) { // 检查子工具
                    val hasMatchedTool = item.tools!!.any { it.name.contains(keyword) }
                    if(hasMatchedTool) {
                        filteredList.add(item)
                    }
                }
            }
            // The adapter refills displayList with the filtered items; allItems keeps every item.
            binding.recyclerView.setNewData(filteredList)
        } else {
            // Clearing and refilling, rather than assigning a new list, keeps the same displayList
            // instance that the adapter was given.
            displayList.clear()
            displayList.addAll(allItems)
            binding.recyclerView.setNewData(displayList)
        }
    }

    /**
     * Called by the text watcher only when the box is empty. filterList reads that same empty
     * text, so it takes its branch that shows every entry.
     */
    private fun resetFilter() {
        filterList()
    }

    /**
     * This shows allItems without reading the search box. After a refresh the grid shows every
     * item, even when the box still holds a keyword.
     */
    private fun restoreList() {
        binding.recyclerView.setNewData(allItems)
        // finishRefresh(0) ends the refresh with no further delay, once the 200 ms post from the
        // refresh listener has run.
        binding.refreshLayout.finishRefresh(0)
    }

    /**
     * Rebuilds the fixed catalogue in grid order, one cell per add, filling rows of three from
     * left to right. The first eight entries use grayed = 1 and the rest use 0. Only the nine
     * entries with ids 1001 to 1009 get tools, each built from its own id, so they are the only
     * entries a search can match by tool name.
     */
    private fun populateFunctions() {

        // Clearing first stops a repeat call from adding every entry twice.
        displayList.clear() // 清空现有列表

        displayList.add(FunctionInfoBean(1, R.mipmap.a0, "在线翻译", grayed = 1))
        displayList.add(FunctionInfoBean(26, R.mipmap.Q, "文字全屏滚动", grayed = 1))
        displayList.add(FunctionInfoBean(24, R.mipmap.e0, "色盲检测", grayed = 1))
        displayList.add(FunctionInfoBean(29, R.mipmap.g, "掷骰子", grayed = 1))
        displayList.add(FunctionInfoBean(28, R.mipmap.y, "幸运大转盘", grayed = 1))
        displayList.add(FunctionInfoBean(27, R.mipmap.v, "灯光闪烁", grayed = 1))
        displayList.add(FunctionInfoBean(30, R.mipmap.J, "计分器", grayed = 1))
        displayList.add(FunctionInfoBean(34, R.mipmap.k, "手绘图片", grayed = 1))
        displayList.add(FunctionInfoBean(46, R.mipmap.w, "爱心表白", grayed = 0))
        displayList.add(FunctionInfoBean(18, R.mipmap.f0, "PDF转WORD", grayed = 0))
        displayList.add(FunctionInfoBean(23, R.mipmap.b0, "图片/视频转字符画", grayed = 0))
        displayList.add(FunctionInfoBean(19, R.mipmap.q, "汇率计算", grayed = 0))
        displayList.add(FunctionInfoBean(35, R.mipmap.E, "纯音测试", grayed = 0))
        displayList.add(FunctionInfoBean(38, R.mipmap.z, "金属探测器", grayed = 0))
        // Each group passes its own id to createToolList, so changing an id here also changes
        // which tool set the entry receives.
        displayList.add(FunctionInfoBean(1001, R.mipmap.Y,"文本工具集合", grayed = 0, tools = createToolList(1001)))
        displayList.add(FunctionInfoBean(1002, R.mipmap.W,"语言工具集合", grayed = 0, tools = createToolList(1002)))
        displayList.add(FunctionInfoBean(1003, R.mipmap.V,"财务工具集合", grayed = 0, tools = createToolList(1003)))
        displayList.add(FunctionInfoBean(1004, R.mipmap.T,"日期工具集合", grayed = 0, tools = createToolList(1004)))
        displayList.add(FunctionInfoBean(1005, R.mipmap.Z,"单位工具集合", grayed = 0, tools = createToolList(1005)))
        displayList.add(FunctionInfoBean(1006, R.mipmap.R,"便民工具集合", grayed = 0, tools = createToolList(1006)))
        displayList.add(FunctionInfoBean(1007, R.mipmap.U,"开发工具集合", grayed = 0, tools = createToolList(1007)))
        displayList.add(FunctionInfoBean(1008, R.mipmap.S,"编/解码工具集合", grayed = 0, tools = createToolList(1008)))
        displayList.add(FunctionInfoBean(1009, R.mipmap.X,"网络工具集合", grayed = 0, tools = createToolList(1009)))
        displayList.add(FunctionInfoBean(39, R.mipmap.I, "扬声器除尘", grayed = 0))
        displayList.add(FunctionInfoBean(40, R.mipmap.p, "扬声器排水", grayed = 0))
        displayList.add(FunctionInfoBean(41, R.mipmap.t, "域名转ip", grayed = 0))
        displayList.add(FunctionInfoBean(36, com.ps.base.R.mipmap.i, "亲戚称呼计算", grayed = 0))
        displayList.add(FunctionInfoBean(42, R.mipmap.h, "数字时钟", grayed = 0))
        displayList.add(FunctionInfoBean(45, R.mipmap.D, "汉语拼音转换器", grayed = 0))
        displayList.add(FunctionInfoBean(43, R.mipmap.L, "图片转素描", grayed = 0))
        displayList.add(FunctionInfoBean(44, R.mipmap.b, "图片高斯模糊", grayed = 0))
        displayList.add(FunctionInfoBean(37, R.mipmap.x, "低多边形图片", grayed = 0))
        displayList.add(FunctionInfoBean(20, R.mipmap.f, "彩票中奖查询", grayed = 0))
        displayList.add(FunctionInfoBean(21, R.mipmap.K, "屏幕检测", grayed = 0))
        displayList.add(FunctionInfoBean(22, R.mipmap.m, "提取Apk", grayed = 0))
        displayList.add(FunctionInfoBean(5, R.mipmap.M, "纯色图片制作", grayed = 0))
        displayList.add(FunctionInfoBean(6, R.mipmap.N, "图片切割", grayed = 0))
        displayList.add(FunctionInfoBean(7, R.mipmap.l, "颜色提取", grayed = 0))
        displayList.add(FunctionInfoBean(13, R.mipmap.c, "进制转换", grayed = 0))
        displayList.add(FunctionInfoBean(14, R.mipmap.d0, "视频水印", grayed = 0))
        displayList.add(FunctionInfoBean(15, R.mipmap.G, "图片圆角", grayed = 0))
        displayList.add(FunctionInfoBean(17, R.mipmap.e, "图片压缩/缩放", grayed = 0))
        displayList.add(FunctionInfoBean(16, R.mipmap.F, "二维码制作", grayed = 0))
        displayList.add(FunctionInfoBean(8, R.mipmap.C, "手机号查询", grayed = 0))
        displayList.add(FunctionInfoBean(9, R.mipmap.s, "身份证查询", grayed = 0))
        displayList.add(FunctionInfoBean(10, R.mipmap.H, "尺子", grayed = 0))
        displayList.add(FunctionInfoBean(2, R.mipmap.u, "水平仪", grayed = 0))
        displayList.add(FunctionInfoBean(3, R.mipmap.d, "指南针", grayed = 0))
        displayList.add(FunctionInfoBean(4, R.mipmap.A, "分贝检测", grayed = 0))
        displayList.add(FunctionInfoBean(11, R.mipmap.a, "量角器", grayed = 0))
        displayList.add(FunctionInfoBean(12, R.mipmap.P, "字符长度", grayed = 0))
        // allItems is refilled only here. It holds the complete set that filterList searches
        // and restores from.
        allItems.clear()
        allItems.addAll(displayList)
    }

    /**
     * Returns a new list on every call, chosen by parentId. Ids 1001 to 1008 each have their own
     * case. Any other id, including 1009, falls to else, so an unknown id gets that last set
     * instead of an empty list. The set sizes are 10, 7, 10, 10, 12, 9, 12 and 11 for ids 1001 to
     * 1008, and 6 for else.
     */
    private fun createToolList(parentId: Int): ArrayList<ToolBean> {
        val tools = ArrayList<ToolBean>()
        when (parentId) {
            1001 -> {
                tools.add(ToolBean("英文字母大小写转换", "https://www.iamwawa.cn/daxiaoxie.html"))
                tools.add(ToolBean("文本去重分隔", "https://www.iamwawa.cn/quchong.html"))
                tools.add(ToolBean("文本替换", "https://www.iamwawa.cn/textreplace.html"))
                tools.add(ToolBean("文本反转排序", "https://www.iamwawa.cn/reversetext.html"))
                tools.add(ToolBean("文本增加序号", "https://www.iamwawa.cn/xuhao.html"))
                tools.add(ToolBean("特殊符号大全", "https://www.iamwawa.cn/fuhao.html"))
                tools.add(ToolBean("花体英文转换器", "https://www.iamwawa.cn/fontchanger.html"))
                tools.add(ToolBean("字数统计", "https://www.iamwawa.cn/zishu.html"))
                tools.add(ToolBean("内容重复率检测", "https://www.iamwawa.cn/textcheck.html"))
                tools.add(ToolBean("中英文排版纠正器", "https://www.iamwawa.cn/paiban.html"))
            }
            1002 -> {
                tools.add(ToolBean("简体繁体转换", "https://www.iamwawa.cn/jianfanti.html"))
                tools.add(ToolBean("汉语拼音转换", "https://www.iamwawa.cn/pinyin.html"))
                tools.add(ToolBean("粤语拼音转换", "https://www.iamwawa.cn/yuepin.html"))
                tools.add(ToolBean("成语查询", "https://www.iamwawa.cn/chengyu.html"))
                tools.add(ToolBean("五笔编码", "https://www.iamwawa.cn/wubi.html"))
                tools.add(ToolBean("拼音首字母缩写", "https://www.iamwawa.cn/shouzimu.html"))
                tools.add(ToolBean("姓名拼音转换器", "https://www.iamwawa.cn/namepinyin.html"))
            }
            1003 -> {
                tools.add(ToolBean("人民币大写转换器", "https://www.iamwawa.cn/renminbi.html"))
                tools.add(ToolBean("支票日期大写转换器", "https://www.iamwawa.cn/riqidaxie.html"))
                tools.add(ToolBean("英文金额大写转换器", "https://www.iamwawa.cn/yingwendaxie.html"))
                tools.add(ToolBean("税金税率计算器", "https://www.iamwawa.cn/tax.html"))
                tools.add(ToolBean("个人所得税计算器", "https://www.iamwawa.cn/geshui.html"))
                tools.add(ToolBean("个人劳务报酬所得税", "https://www.iamwawa.cn/labortax.html"))
                tools.add(ToolBean("货币汇率换算", "https://www.iamwawa.cn/huilv.html"))
                tools.add(ToolBean("世界各国地区货币", "https://www.iamwawa.cn/huobi.html"))
                tools.add(ToolBean("列表求和计算器", "https://www.iamwawa.cn/getsum.html"))
                tools.add(ToolBean("合同款项计算器", "https://www.iamwawa.cn/payment.html"))
            }
            1004 -> {
                tools.add(ToolBean("农历公历转换器", "https://www.iamwawa.cn/nongli.html"))
                tools.add(ToolBean("农历老黄历查询", "https://www.iamwawa.cn/huangli.html"))
                tools.add(ToolBean("二十四节气速查表", "https://www.iamwawa.cn/jieqi.html"))
                tools.add(ToolBean("日期时间计算器", "https://www.iamwawa.cn/riqi.html"))
                tools.add(ToolBean("工作日计算器", "https://www.iamwawa.cn/workingday.html"))
                tools.add(ToolBean("今年放假安排", "https://www.iamwawa.cn/holiday.html"))
                tools.add(ToolBean("世界时间转换器", "https://www.iamwawa.cn/timezone.html"))
                tools.add(ToolBean("英文日期格式转换", "https://www.iamwawa.cn/dateformat.html"))
                tools.add(ToolBean("保质期计算器", "https://www.iamwawa.cn/expirationdate.html"))
                tools.add(ToolBean("在线秒表", "https://www.iamwawa.cn/stopwatch.html"))
            }
            1005 -> {
                tools.add(ToolBean("二维码生成器", "https://www.iamwawa.cn/qrcode.html"))
                tools.add(ToolBean("二维码解码器", "https://www.iamwawa.cn/qrcodereader.html"))
                tools.add(ToolBean("条形码生成器", "https://www.iamwawa.cn/barcode.html"))
                tools.add(ToolBean("进制转换器", "https://www.iamwawa.cn/jinzhi.html"))
                tools.add(ToolBean("长度单位换算器", "https://www.iamwawa.cn/changdu.html"))
                tools.add(ToolBean("面积单位换算器", "https://www.iamwawa.cn/mianji.html"))
                tools.add(ToolBean("体积单位换算器", "https://www.iamwawa.cn/tiji.html"))
                tools.add(ToolBean("重量单位换算器", "https://www.iamwawa.cn/zhongliang.html"))
                tools.add(ToolBean("密度单位换算器", "https://www.iamwawa.cn/midu.html"))
                tools.add(ToolBean("温度单位换算器", "https://www.iamwawa.cn/wendu.html"))
                tools.add(ToolBean("压力单位换算器", "https://www.iamwawa.cn/yali.html"))
                tools.add(ToolBean("字节单位换算器", "https://www.iamwawa.cn/zijie.html"))
            }
            1006 -> {
                tools.add(ToolBean("常用电话列表", "https://www.iamwawa.cn/dianhua.html"))
                tools.add(ToolBean("区号邮编查询", "https://www.iamwawa.cn/quhao.html"))
                tools.add(ToolBean("全国高校信息查询", "https://www.iamwawa.cn/daxue.html"))
                tools.add(ToolBean("各国首都列表", "https://www.iamwawa.cn/shoudu.html"))
                tools.add(ToolBean("各国区号代码及时差", "https://www.iamwawa.cn/shicha.html"))
                tools.add(ToolBean("反应速度测试", "https://www.iamwawa.cn/fanying.html"))
                tools.add(ToolBean("子女血型遗传查询", "https://www.iamwawa.cn/xuexing.html"))
                tools.add(ToolBean("今日油价查询", "https://www.iamwawa.cn/oilprice.html"))
                tools.add(ToolBean("BMI体质指数计算", "https://www.iamwawa.cn/bmi.html"))
            }
            1007 -> {
                tools.add(ToolBean("命名转换器", "https://www.iamwawa.cn/namingconverter.html"))
                tools.add(ToolBean("CSS在线格式化", "https://www.iamwawa.cn/cssformat.html"))
                tools.add(ToolBean("JSON代码格式化", "https://www.iamwawa.cn/json.html"))
                tools.add(ToolBean("JavaScript代码格式化", "https://www.iamwawa.cn/jsbeautify.html"))
                tools.add(ToolBean("HTML格式化", "https://www.iamwawa.cn/htmlformat.html"))
                tools.add(ToolBean("SQL格式化压缩", "https://www.iamwawa.cn/sqlformatter.html"))
                tools.add(ToolBean("正则表达式测试", "https://www.iamwawa.cn/regexp.html"))
                tools.add(ToolBean("时间戳转换", "https://www.iamwawa.cn/timestamp.html"))
                tools.add(ToolBean("crontab执行时间计算", "https://www.iamwawa.cn/crontab.html"))
                tools.add(ToolBean("颜色值转换", "https://www.iamwawa.cn/color.html"))
                tools.add(ToolBean("文本转HTML", "https://www.iamwawa.cn/text2html.html"))
                tools.add(ToolBean("JSON转TypeScript类型", "https://www.iamwawa.cn/json2typescript.html"))
            }
            1008 -> {
                tools.add(ToolBean("Base64编码解码", "https://www.iamwawa.cn/base64.html"))
                tools.add(ToolBean("MD5加密", "https://www.iamwawa.cn/md5.html"))
                tools.add(ToolBean("AES加密解密", "https://www.iamwawa.cn/aes.html"))
                tools.add(ToolBean("SHA1在线加密", "https://www.iamwawa.cn/jiami.html"))
                tools.add(ToolBean("Ascii与Native编码转换", "https://www.iamwawa.cn/unicode.html"))
                tools.add(ToolBean("全角半角转换", "https://www.iamwawa.cn/quanjiaobanjiao.html"))
                tools.add(ToolBean("URL解码编码", "https://www.iamwawa.cn/urldecode.html"))
                tools.add(ToolBean("摩斯电码编码解码", "https://www.iamwawa.cn/morse.html"))
                tools.add(ToolBean("随机密码生成", "https://www.iamwawa.cn/randompassword.html"))
                tools.add(ToolBean("随机数生成器", "https://www.iamwawa.cn/randomnumber.html"))
                tools.add(ToolBean("GUID生成", "https://www.iamwawa.cn/guid.html"))
            }
            else -> {
                // The 1009 entry gets this set only through the else branch, so adding a case for
                // 1009 above would change what that entry shows.
                tools.add(ToolBean("IP地址查询", "https://www.iamwawa.cn/ip.html"))
                tools.add(ToolBean("域名whois查询", "https://www.iamwawa.cn/whois.html"))
                tools.add(ToolBean("ALT标签替换", "https://www.iamwawa.cn/imgalt.html"))
                tools.add(ToolBean("User Agent信息查看", "https://www.iamwawa.cn/ua.html"))
                tools.add(ToolBean("联系信息提取", "https://www.iamwawa.cn/getmobile.html"))
                tools.add(ToolBean("视频下载地址解析", "https://www.iamwawa.cn/videoparser.html"))
            }
        }
        return tools
    }
}
