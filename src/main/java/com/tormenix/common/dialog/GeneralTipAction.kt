/*
 * Actions for GeneralTipViewModel; ParseArguments carries the fragment's arguments Bundle.
 */
package com.tormenix.common.dialog

import android.os.Bundle

sealed class GeneralTipAction {
    data class ParseArguments(val arguments: Bundle?): GeneralTipAction()
}
