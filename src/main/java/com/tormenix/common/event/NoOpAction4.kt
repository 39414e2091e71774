package com.tormenix.common.event

/**
 * Singleton ()->Unit whose invoke returns at once without any effect, for optional callbacks.
 */
object NoOpAction4 : ()->Unit {
    override fun invoke() {
    }
}
