package app.support

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.ps.router.IAppRouter
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

abstract class AppContext {

  companion object {
    /**
     * Must be set before topFragment or ToastHelper are used, since both throw on null.
     */
    @get:JvmName("activity")
    var activity: SupportActivity? = null
    /**
     * Tasks run one at a time in submission order.
     */
    @get:JvmName("executor")
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    // The getter forms that screens call, Kotlin and Java alike.
    fun getActivity() = activity
    fun getExecutor() = executor

    val topFragment: SupportFragment
      get() = activity!!.topFragment!! as SupportFragment

    /**
     * The key the app router is registered under in routing.RouterLocator.
     */
    fun routerKey(): String = IAppRouter::class.java.name

    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
      // Mutates and returns the same drawable rather than a copy.
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
      return drawable
    }
  }
}
