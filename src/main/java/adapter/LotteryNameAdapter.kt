/*
 * Feeds a spinner from a list of CPListResult, showing each entry's lottery_name in the
 * item_spinner layout for both the closed view and the drop-down view, with the position used as
 * the item id.
 */
package adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.ps.tb.R
import com.ps.tb.bean.CPListResult

class LotteryNameAdapter(context: Context, items: List<CPListResult>) : SpinnerAdapter{
    var items: List<CPListResult>? = items
    var context: Context? = context

    override fun registerDataSetObserver(observer: DataSetObserver?) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

    }

    override fun getItem(position: Int): String {
        // A null lottery_name makes this throw NullPointerException, while the views below show a
        // null name as empty text.
        return items!![position].lottery_name!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a fresh view with no parent; the item_spinner root has to be a
        // TextView for the cast to succeed.
        val _view = LayoutInflater.from(context!!).inflate(R.layout.item_spinner, null) as TextView
        _view.text = items!![position].lottery_name
        return _view
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val _view = LayoutInflater.from(context!!).inflate(R.layout.item_spinner, null) as TextView
        _view.text = items!![position].lottery_name
        return _view
    }

    override fun getCount(): Int {
        // Reading items with !! throws if the property was set to null after construction.
        return items!!.size
    }
}
