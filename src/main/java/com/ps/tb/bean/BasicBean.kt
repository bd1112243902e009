/*
 * Declares an empty open class that other classes may extend.
 */
package com.ps.tb.bean

open class BasicBean
