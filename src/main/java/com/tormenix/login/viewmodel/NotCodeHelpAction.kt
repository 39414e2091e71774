/*
 * Actions for the help screen: parse optional arguments or fetch help info.
 */
package com.tormenix.login.viewmodel

import android.os.Bundle

sealed class NotCodeHelpAction{
    data class ParseArguments(val arguments: Bundle?) : NotCodeHelpAction()
    object GetHelpInfo : NotCodeHelpAction()
}
