package com.tormenix.common.guide

/**
 * Next-step callback; the argument is untyped, nullable and cast by the receiver.
 */
interface onNextListener {
    fun onNext(any: Any?)
}
