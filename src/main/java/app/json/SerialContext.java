/*
 * One step of a path through an object graph during serialization, linked to its parent. toString
 * renders the path as a string such as $.items[2]. It builds that string from the parent chain on
 * first use and caches it in path, so each ancestor's string is also computed only once.
 */
package app.json;

import java.lang.reflect.Type;

public class SerialContext {
    public final SerialContext parent;
    public final Object key;
    public Object value;
    /**
     * transient keeps the cached path out of Java serialization; after deserialization, the next
     * toString rebuilds it.
     */
    public transient String path;
    public Type fieldType;

    public SerialContext(SerialContext parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
    }

    @Override
    public String toString() {
        String result;
        if (this.path != null) {
            result = this.path;
        } else {
            if (this.parent == null) {
                result = "$";
            } else {
                // Integer keys render as bracketed indexes and other keys follow a dot. A parent $
                // with key "items" gives $.items, and a child of that with key 2 gives $.items[2].
                if (this.key instanceof Integer) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.parent.toString());
                    sb.append("[");
                    sb.append(this.key);
                    sb.append("]");
                    result = sb.toString();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.parent.toString());
                    sb.append(".");
                    sb.append(this.key);
                    result = sb.toString();
                }
            }
            this.path = result;
        }
        return result;
    }
}
