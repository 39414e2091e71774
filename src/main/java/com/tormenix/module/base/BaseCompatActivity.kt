package com.tormenix.module.base

import androidx.lifecycle.ViewModel

/**
 * [BaseViewDataActivity] for screens that need no observers of their own (the bind screen, whose
 * Hilt_* base names its view model type). [addRouteRnPage] is the hook such a screen closes through when the flow
 * moves on to a device panel page.
 */
abstract class BaseCompatActivity<M : ViewModel> : BaseViewDataActivity<M>() {

    override fun initObserve() {}

    protected open fun addRouteRnPage() {}
}
