package com.tormenix.common.guide

/**
 * Next-step callback; gets the tag of the guide step that was left.
 */
interface onNextListener {
    fun onNext(any: Any)
}
