/*
 * Fills a dialog's message TextView. It first applies line spacing from the md_line_spacing_body
 * theme attribute, defaulting to 1.1, unless applyLineSpacing was already called. It then shows
 * either the given text or the string resource, parsed as HTML when useHtml is set.
 */
package ui.dialog

import android.text.Html
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

class MessageTextHelper(
  val dialog: MaterialDialog,
  val messageView: TextView
) {
  var useHtml: Boolean = false
  var lineSpacingSet: Boolean = false

  fun applyLineSpacing(lineSpacingMultiplier: Float): MessageTextHelper {
    lineSpacingSet = true
    messageView.setLineSpacing(0f, lineSpacingMultiplier)
    return this
  }

  fun formatMessage(message: CharSequence?, html: Boolean): CharSequence? {
    if (message == null) return null
    return if (html) Html.fromHtml(message.toString()) else message
  }

  fun applyMessage(
    messageRes: Int?,
    message: CharSequence?
  ) {
    if (!lineSpacingSet) {
      applyLineSpacing(MDUtil.resolveFloat(dialog.windowContext, R.attr.md_line_spacing_body, 1.1f))
    }

    // First, populate the message content with either a text CharSequence or a text resource integer
    val formattedMessage = formatMessage(message, this.useHtml)
    // A non-null message takes precedence, and messageRes is resolved only when message is null.
    messageView.text = formattedMessage ?: MDUtil.resolveString(dialog, messageRes, html = this.useHtml)
  }
}
