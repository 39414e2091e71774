/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer, and each onChanged call passes the
 * value straight to that function. equals and hashCode come from the wrapped function through
 * FunctionAdapter, so two wrappers of the same function are equal.
 */
package com.tormenix.foodscale.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FoodScaleHomeObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return `other` is Observer<*> && `other` is FunctionAdapter && `functionDelegate` == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
