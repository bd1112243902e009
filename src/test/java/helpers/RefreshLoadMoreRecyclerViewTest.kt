/*
 * Checks the load-more rule of RefreshLoadMoreRecyclerView in a 400x600 activity. Reaching the end
 * asks the listener for the next page once, asks no more until setData delivers that page, and
 * stops asking once setData is told there is no more. asked counts the listener's calls, and rows
 * is the list the adapter was given, grown page by page.
 */
package helpers

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.customview.recyclerview.CommonRecyclerViewHolder
import com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.FrameLayout

@RunWith(RobolectricTestRunner::class)
class RefreshLoadMoreRecyclerViewTest {

    /**
     * A minimal adapter that shows each string in the TextView of
     * android.R.layout.simple_list_item_1, so the test needs no layout of its own.
     */
    class RowAdapter(activity: Activity, rows: MutableList<String>) : BaseRecyclerAdapter<String>(activity, rows) {
        override fun getItemLayoutId(viewType: Int) = android.R.layout.simple_list_item_1
        override fun bindItem(holder: CommonRecyclerViewHolder, item: String, position: Int) {
            (holder.itemView as TextView).text = item
        }
        override fun onItemClick(v: View, item: String, position: Int, holder: CommonRecyclerViewHolder) {}
    }

    @Test
    fun asksForTheNextPageAtTheEndUntilToldThereIsNoMore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RefreshLoadMoreRecyclerView(activity, null)
        activity.setContentView(list, FrameLayout.LayoutParams(400, 600))
        val rows = ArrayList<String>()
        var asked = 0
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = RowAdapter(activity, rows)
        list.setSupportLoadNextPage(true)
        list.setShouldRefreshPartWhenLoadMore(true)
        list.setOnLoadNextPageListener { asked++ }
        // Scrolls to the last adapter position and runs what that posted on the main looper. It
        // then measures and lays the list out at 400x600 itself, since no frame does it in the
        // test.
        fun scrollToEnd() {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 400, 600)
        }

        // page starts at 1 and is raised before each later setData, as a caller does once a page
        // has arrived.
        list.page = 1
        rows.addAll((1..15).map { "row $it" })
        list.setData(rows, true)
        scrollToEnd()
        assertEquals(1, asked)
        scrollToEnd()
        assertEquals("one request until the page arrives", 1, asked)

        list.page++
        rows.addAll((16..30).map { "row $it" })
        list.setData(rows, true)
        scrollToEnd()
        assertEquals(2, asked)

        list.page++
        rows.addAll((31..35).map { "row $it" })
        // The third page adds 5 rows, and false marks it as the last, so the scroll to the end
        // that follows leaves asked at 2.
        list.setData(rows, false)
        assertEquals("35 rows and the footer", 36, list.adapter!!.itemCount)
        scrollToEnd()
        assertEquals(2, asked)
    }
}
