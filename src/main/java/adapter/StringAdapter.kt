/*
 * Feeds a spinner from a plain list of strings, one item_spinner row per string, returning the
 * string itself as the item and its position as the id.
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

class StringAdapter(context: Context, items: List<String>) : SpinnerAdapter{
    var items: List<String>? = items
    var context: Context? = context

    /**
     * Registration does nothing, so changing or replacing items does not refresh a spinner that
     * already uses this adapter.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

    }

    override fun getItem(position: Int): String {
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A view is inflated anew on every call and convertView is ignored; the layout root must
        // be a TextView.
        val _view = LayoutInflater.from(context!!).inflate(R.layout.item_spinner, null) as TextView
        _view.text = items!![position]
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
        _view.text = items!![position]
        return _view
    }

    override fun getCount(): Int {
        // Reading items with !! throws if the property was reassigned to null.
        return items!!.size
    }
}
