/*
 * Callback that receives the input-method height as an Int when it changes.
 */
package com.tormenix.common.keyboard

interface ImeHeightListener {
    fun imeHeightChanged(height: Int);
}
