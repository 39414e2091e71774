/*
 * Email input state: either a Normal hint or an Error message, both nullable.
 */
package com.tormenix.module.view

/**
 * @Description 邮箱输入状态
 */
sealed class CheckEmailState {
    data class Normal(val hint: String?) : CheckEmailState()
    data class Error(val error: String?) : CheckEmailState()
}
