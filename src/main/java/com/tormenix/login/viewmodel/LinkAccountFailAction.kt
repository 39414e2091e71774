/*
 * Failed-link actions: initialise from a possibly null Bundle, or check login.
 */
package com.tormenix.login.viewmodel

import android.os.Bundle

sealed class LinkAccountFailAction {
    data class InitData(val args: Bundle?) : LinkAccountFailAction()
    object CheckLogin : LinkAccountFailAction()
}
