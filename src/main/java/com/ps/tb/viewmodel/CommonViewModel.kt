package com.ps.tb.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model the app's screens bind; they keep their state in their own fields.
 */
open class CommonViewModel : ViewModel()
