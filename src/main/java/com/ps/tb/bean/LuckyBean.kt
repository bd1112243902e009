/*
 * Wraps a single content string as a BaseItem; equality stays reference-based.
 */
package com.ps.tb.bean

import com.ps.base.basic.BaseItem

class LuckyBean(var content: String ):BaseItem()
