/*
 * Intent the bottom dialog sends so its view model parses arguments.
 */
package com.tormenix.common.refactor.dialog

import android.os.Bundle

sealed class GeneralBottomAction {

    data class ParseArguments(val arguments: Bundle?) : GeneralBottomAction()
}
