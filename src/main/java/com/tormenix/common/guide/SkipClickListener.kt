package com.tormenix.common.guide

/**
 * Skip-click callback; gets the tag of the guide step that was skipped.
 */
interface SkipClickListener {
    fun onSkipClick(any: Any)
}
