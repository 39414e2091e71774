/*
 * Actions for a single-choice bottom dialog; ParseArguments carries the fragment's arguments,
 * which may be null.
 */
package com.tormenix.common.refactor.dialog

import android.os.Bundle

sealed class GeneralSingleChoiceBottomAction{
    data class ParseArguments(val arguments: Bundle?) : GeneralSingleChoiceBottomAction()

}
