package com.tormenix.common.guide

/**
 * Skip-click callback; the argument is untyped and may be null.
 */
interface SkipClickListener {
    fun onSkipClick(any: Any?)
}
