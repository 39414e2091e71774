/*
 * Intents for the tip dialog; ParseArguments carries its arguments bundle.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle

sealed class ColorScaleTipAction {
    data class ParseArguments(val argument: Bundle?) : ColorScaleTipAction()
}
