/*
 * Accepts a password only when it is non-null and at least six characters long.
 */
package com.tormenix.module.utils

/**
 * 功能:密码规则帮助类
 */
object PasswordUtils {

    /**
     * 是否是有效的密码
     */
    fun isPasswordValid(pwd:CharSequence?):Boolean{
        return pwd !=null && pwd.length > 5
    }

}
