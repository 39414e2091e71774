/*
 * A no-op cancellation handler used when resuming a continuation with true.
 */
package com.tormenix.module_ring.viewmodel

val ResumeTrueHandler: (Throwable) -> Unit = {}
