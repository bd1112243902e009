package com.ps.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model the web page screens bind as "webModel".
 */
open class WebViewModel : ViewModel()
