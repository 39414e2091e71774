package com.tormenix.module.base

import androidx.lifecycle.ViewModel

/**
 * [BaseViewDataActivity] for screens that take the view model type as nullable and need no
 * observers of their own. [addRouteRnPage] is the hook such a screen closes through when the flow
 * moves on to a device panel page.
 */
abstract class BaseCompatActivity<M : ViewModel?> : BaseViewDataActivity<M & Any>() {

    override fun initObserve() {}

    protected open fun addRouteRnPage() {}
}
