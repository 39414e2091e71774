package com.tormenix.health

import androidx.lifecycle.Observer

internal class FunctionObserver(val function: (Any?) -> Unit):Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Two observers wrapping the same function are equal, so removal by a new wrapper works
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * The hash follows function, which keeps it consistent with equals in hashed collections.
     */
    override fun hashCode(): Int = function.hashCode()

}
