package contract

import com.ps.tb.bean.JHPhoneBean

/**
 * Shows the JHPhoneBean answer of a phone number query.
 */
interface PhoneQueryView {
    fun showPhoneInfo(result: JHPhoneBean)
}
