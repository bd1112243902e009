/*
 * Wraps text in a SpannableString with one ForegroundColorSpan, over either the whole text or a
 * range. SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end is also colored.
 */
package app.support

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

abstract class SpanHelper {
  companion object {
    fun colorSpan(text: String, color: Int): SpannableString {
      val spannable = SpannableString(text)
      spannable.setSpan(
        ForegroundColorSpan(color),
        0,
        text.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
      )

      return spannable
    }

    /**
     * from is inclusive and to exclusive, so for "hello" with from 1 and to 3, "el" is colored.
     */
    fun colorSpanRange(
      text: String,
      color: Int,
      from: Int,
      to: Int
    ): SpannableString {
      val spannable = SpannableString(text)
      spannable.setSpan(
        ForegroundColorSpan(color),
        from,
        to,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
      )

      return spannable
    }
  }
}
