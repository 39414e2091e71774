/*
 * Holds the tape screen type codes and launches TapeCarrierActivity with the chosen code under
 * TAPE_TYPE, where DEFAULT_TYPE of -1 means no specific screen.
 */
package com.tormenix.tape

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Tape 跳转配置
 */

object TapeRoute {
    //设置
    const val ALL_SETTINGS = 11
    //长度设置
    const val LENGTH_UNIT_SETTINGS = 22
    //目标值
    const val GOAL = 33
    //选择成员
    const val SELECT_MEMBER = 44
    //选择颜色
    const val COLOR_SETTING = 55
    //公共
    const val TAPE_TYPE = "tape_type"

    const val DEFAULT_TYPE = -1

    fun startTapeCarrier(context: Context, type: Int = DEFAULT_TYPE, bundle: Bundle? = null) {
        val realIntent = Intent(context, TapeCarrierActivity::class.java).putExtra(TAPE_TYPE, type)
        // Bundle extras are merged after the type is set, so a tape_type key in the bundle
        // overrides the type argument.
        bundle?.let { realIntent.putExtras(bundle) }
        context.startActivity(realIntent)
    }
}
