/*
 * Lets the user choose source and target language codes through a dialog, swap them, and submit
 * the typed text for translation. The codes live in fromLang and toLang, and the labels shown on
 * screen live in fromLangText and toLangText; every change updates both so they stay paired. On
 * submit, the fragment builds a signed parameter map and hands it to the presenter. The presenter
 * later reports back through showResult. The presenter is created in onViewCreated, which must run
 * before any translate click.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import callback.ResultCallback
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.TranslateBean
import com.ps.tb.databinding.FragmentTranslateBinding
import com.ps.tb.ui.dialog.LagDialog
import com.ps.tb.viewmodel.CommonViewModel
import app.presenter.TranslatePresenter
import app.support.ToastHelper
import me.yokeyword.fragmentation.SupportFragment
import util.SignHelper
import contract.TranslateView
import java.util.TreeMap

class TranslateFragment : BaseFragment<FragmentTranslateBinding, CommonViewModel>(), TranslateView {
    /**
     * Codes sent as the "from" and "to" parameters; they start as "auto" and "zh".
     */
    private var fromLang = "auto"
    private var toLang = "zh"
    /**
     * Dereferenced with !! on the translate path, so it must already be set by onViewCreated.
     */
    var translator: TranslatePresenter? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_translate
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.translate_second_text -> {
                (LagDialog().setCallbackAndSelectedId(object : ResultCallback{
                    override fun onResult(result: String) {
                        // The dialog result must look like "code-label", e.g. "en-English" gives
                        // code "en" and label "English"; without a '-', toArr[1] throws.
                        val toArr = result.split("-");
                        setFromLang(toArr[0])
                        binding.fromLangText.text = toArr[1]
                    }
                }, fromLang)).show(this.fragmentManager!!, "lagDialog")
            }
            R.id.translate_third_text -> {
                (LagDialog().setCallbackAndSelectedId(object : ResultCallback{
                    override fun onResult(result: String) {
                        val toArr = result.split("-");
                        setToLang(toArr[0])
                        binding.toLangText.text = toArr[1]
                    }
                }, toLang)).show(this.fragmentManager!!, "lagDialog")
            }
            // Swaps the codes and the visible labels together so each label still matches its
            // code.
            R.id.translate_image -> {
                val temp: String = fromLang
                fromLang = toLang
                toLang = temp
                val fromText = binding.fromLangText.text;
                binding.fromLangText.text = binding.toLangText.text
                binding.toLangText.text = fromText
            }
            R.id.translate_button -> {
                val q = binding.sourceEditText.text.toString();
                // Only rejects zero-length text; whitespace-only input is still sent.
                if (TextUtils.isEmpty(q)) {
                    ToastHelper.showError("请输入要翻译的内容")
                    return
                }
                val appId = "YOUR_APP_ID";
                // The salt is the current time in milliseconds and is part of the signed string,
                // so each request gets a new signature.
                val salt = System.currentTimeMillis().toString();
                // request signature over app id, query, salt and secret key
                val sign: String = SignHelper
                    .sign("$appId$q$salt" + "YOUR_SECRET_KEY")
                // A TreeMap keeps keys in sorted order: appid, from, q, salt, sign, to.
                val params: MutableMap<String, String> = TreeMap()
                params["q"] = q
                params["from"] = fromLang
                params["to"] = toLang
                params["appid"] = "YOUR_APP_ID"
                params["salt"] = salt
                params["sign"] = sign.lowercase()
                // The presenter delivers the outcome asynchronously through showResult.
                translator!!.translate(params)
            }
        }
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("在线翻译")
        binding.fromLangText.setOnClickListener(this)
        binding.toLangText.setOnClickListener(this)
        binding.swapButton.setOnClickListener(this)
        binding.translateButton.setOnClickListener(this)
        translator = TranslatePresenter(this)
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * Only the first trans_result entry's dst is shown; an empty list shows an error toast
     * instead.
     */
    override fun showResult(translateBean: TranslateBean) {
        if (translateBean.trans_result.isNotEmpty()) {
            binding.resultText.text = translateBean.trans_result[0].dst
        } else {
            ToastHelper.showError("翻译失败，请稍后重试")
        }
    }

    /**
     * Called from the language dialog callback; it changes only the code, and the caller updates
     * the label.
     */
    fun setFromLang(lang: String) {
        fromLang = lang
    }

    fun setToLang(lang: String) {
        toLang = lang
    }

    companion object {
        /**
         * Creates a new instance with the bundle as its arguments and pushes it onto the fragment
         * stack of from.
         */
        fun start(from: SupportFragment, bundle: Bundle?) {
            val fragment = TranslateFragment()
            fragment.setArguments(bundle)
            from.start(fragment)
        }
    }
}
