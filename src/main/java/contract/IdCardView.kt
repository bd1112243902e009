package contract

import com.ps.tb.bean.JHIDBean

/**
 * Shows the JHIDBean answer of an identity card query.
 */
interface IdCardView {
    fun showIdCard(result: JHIDBean)
}
