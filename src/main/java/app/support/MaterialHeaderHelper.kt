/*
 * Styles a pull-to-refresh MaterialHeader by setting its two progress colors from resources and
 * painting its first child's background.
 */
package app.support

import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.ps.base.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.header.material.CircleImageView

abstract class MaterialHeaderHelper {

  companion object {
    fun styleHeader(header: MaterialHeader) {
      header.setColorSchemeColors(
        ContextCompat.getColor(header.context, R.color.l),
        ContextCompat.getColor(header.context, R.color.k)
      )
      val child = header.get(0)
      // The cast throws unless the header's first child is a CircleImageView.
      val circle = child as CircleImageView
      circle.setBackgroundColor(header.resources.getColor(R.color.o))
    }
  }
}
