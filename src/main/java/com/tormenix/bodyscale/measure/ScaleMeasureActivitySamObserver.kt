/*
 * Adapts a plain function into a lifecycle Observer that passes each onChanged value straight to
 * it. It exposes the function as its delegate, so equals and hashCode both compare wrappers by
 * that function.
 */
package com.tormenix.bodyscale.measure

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ScaleMeasureActivitySamObserver(private val function: (Any?)->Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(o: Any?) {
        function(o)
    }
}
