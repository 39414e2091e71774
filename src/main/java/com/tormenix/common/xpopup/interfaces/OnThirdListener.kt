package com.tormenix.common.xpopup.interfaces

/**
 * Description: 三方账号登录问题
 */
interface OnThirdListener {

    /**
     * 关闭认证
     */
    fun close()

    /**
     * 误选登录账号
     */
    fun selectHelp(typeString:String)

    /**
     * 重试登录
     */
    fun tryAgain(typeString:String)
}
