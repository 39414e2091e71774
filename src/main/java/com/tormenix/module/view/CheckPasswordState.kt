/*
 * Password input state: either a Normal hint or an Error message, both nullable.
 */
package com.tormenix.module.view

/**
 * @Description 密码输入状态
 */
sealed class CheckPasswordState {
    data class Normal(val hint: String?):CheckPasswordState()
    data class Error(val error:String?):CheckPasswordState()
}
