/*
 * Immutable name and code pair; unlike the other beans, neither field is nullable.
 */
package com.ps.tb.bean

        data class JHItem (
                val name : String,
                val code : String
                )
