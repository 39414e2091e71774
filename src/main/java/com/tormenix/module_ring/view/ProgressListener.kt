/*
 * Callback contract with separate hooks for a cancelled and a finished progress.
 */
package com.tormenix.module_ring.view

interface ProgressListener {

    fun cancel()

    fun end()
}
