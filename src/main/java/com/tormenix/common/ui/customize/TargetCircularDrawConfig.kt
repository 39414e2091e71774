package com.tormenix.common.ui.customize

/**
 * 环形目标进度的绘制配置
 */
interface TargetCircularDrawConfig {


    /**
     * 目标线颜色
     */
    fun getTargetFlag(): Int

    /**
     * 结束颜色
     */
    fun getTargetEnd(): Int

    /**
     * 已完成的图标
     */
    fun getFinishedImg(): Int

    /**
     * 未完成的图标
     */
    fun getUnFinishImg(): Int

    /**
     * 主题色
     */
    fun getThemeColor(): Int

    /**
     * 进度底色
     */
    fun getDefaultColor(): Int
}
