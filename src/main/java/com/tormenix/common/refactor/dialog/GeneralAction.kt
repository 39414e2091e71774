/*
 * Single action carrying a possibly null argument Bundle to parse.
 */
package com.tormenix.common.refactor.dialog

import android.os.Bundle

sealed class GeneralAction {

    data class ParseArguments(val arguments: Bundle?) : GeneralAction()
}
