/*
 * Gives each object an int id. A new object gets the current count (0, 1, 2…), and an object seen
 * before, matched by identity, gets its earlier id.
 */
package app.adapter;

import android.util.SparseArray;

public class ObjectIdMapper {
    public SparseArray ids = new SparseArray();

    public int idFor(Object obj) {
        int index = ids.indexOfValue(obj);
        if (index == -1) {
            // 当前对象没有记录，则创建一个新的id
            index = ids.size();
            ids.put(index, obj);
        }
        return index;
    }
}
