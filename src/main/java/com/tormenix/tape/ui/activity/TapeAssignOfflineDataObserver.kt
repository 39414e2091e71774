/*
 * Adapts a function into a LiveData Observer whose equality and hash come from the wrapped
 * function. Two wrappers of the same function therefore compare equal.
 */
package com.tormenix.tape.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 [Observer]，相等性以被包装的函数为准。
 */
internal class TapeAssignOfflineDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches only objects that are both an Observer and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
