package com.tormenix.bodyscale.viewmodel

// Errors are deliberately ignored.
object IgnoreErrorHandler2  : (Throwable) -> Unit {
    /**
     * Any Throwable passed in is dropped, with nothing logged or rethrown.
     */
    override fun invoke(it: Throwable) {
    }
}
