/*
 * Two raw Comparators for reflective Methods. The first orders by the hash code of the name, and
 * the second orders alphabetically by name. Both break ties with Method.toString, which includes
 * the declaring class and parameter types, so overloads get a fixed order.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * 方法比较器
 */
public abstract class MethodComparators {


    //方法Hash比较
    public static final Comparator hashComparator = new Comparator<Method>() {
        @Override
        public int compare(Method o1, Method o2) {
            // Hash order is not alphabetical. Equal hashes, from the same name or a collision,
            // defer to nameComparator, so distinct methods never compare as equal by hash alone.
            int h1 = o1.getName().hashCode();
            int h2 = o2.getName().hashCode();
            if (h1 == h2) {
                return MethodComparators.nameComparator.compare(o1, o2);
            }
            // Compares instead of subtracting, because h1 - h2 can overflow when the hashes have
            // opposite signs.
            return h1 < h2 ? -1 : 1;
        }
    };

    //方法名称比较
    public static final Comparator nameComparator = new Comparator<Method>() {
        @Override
        public int compare(Method o1, Method o2) {
            int c = o1.getName().compareTo(o2.getName());
            if (c != 0) {
                return c;
            }
            // Same name, so the full signature string decides, for example between foo(int) and
            // foo(java.lang.String).
            return o1.toString().compareTo(o2.toString());
        }
    };
}
