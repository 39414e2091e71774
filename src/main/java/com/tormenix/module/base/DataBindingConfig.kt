package com.tormenix.module.base

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * What a data-binding screen binds: its layout, the variable id its state view model is set on,
 * and further variables added with addBindingParam (key = generated BR id).
 */
class DataBindingConfig(
    layout: Int,
    val vmVariableId: Int,
    val stateViewModel: ViewModel?
) {
    val layoutId: Int = layout

    val bindingParams: SparseArray<Any> = SparseArray()

    fun addBindingParam(variableId: Int, any: Any?): DataBindingConfig {
        // A later value for the same id replaces the earlier one.
        bindingParams.put(variableId, any)
        return this
    }
}
