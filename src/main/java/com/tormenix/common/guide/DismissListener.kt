/*
 * Single no-argument callback interface for reacting to a dismiss event.
 */
package com.tormenix.common.guide

interface DismissListener {
    fun onDismiss()
}
