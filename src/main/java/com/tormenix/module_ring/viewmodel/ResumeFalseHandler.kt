/*
 * A no-op cancellation handler used when resuming a continuation with false.
 */
package com.tormenix.module_ring.viewmodel

val ResumeFalseHandler: (Throwable) -> Unit = {}
