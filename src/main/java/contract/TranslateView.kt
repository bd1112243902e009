package contract

import com.ps.tb.bean.TranslateBean

/**
 * Shows the TranslateBean answer of one translation request.
 */
interface TranslateView {
    fun showResult(translateBean: TranslateBean)
}
