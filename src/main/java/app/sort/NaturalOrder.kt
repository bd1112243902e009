/*
 * Orders by the values' own compareTo; reversed() returns the ReverseOrder singleton rather than a
 * new wrapper.
 */
package app.sort

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
