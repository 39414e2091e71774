/*
 * Two link-account actions: initialise from a possibly null Bundle, or confirm the link.
 */
package com.tormenix.login.viewmodel

import android.os.Bundle

sealed class LinkAccountAction {
    data class InitData(val args: Bundle?) : LinkAccountAction()
    object ConfirmLink : LinkAccountAction()
}
