/*
 * Declares two nullable integer values that an implementing class must provide.
 */
package com.ps.ad.beans.csj

interface H5CSJAdCallbackParams {
    val interactionType: Int?
    val videoAdType: Int?
}
