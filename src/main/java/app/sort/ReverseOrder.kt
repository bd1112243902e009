/*
 * Swaps the operands so that sorting runs in descending order; reversed() returns the NaturalOrder
 * singleton.
 */
package app.sort

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
