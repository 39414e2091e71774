package com.tormenix.common.skin

/**
 * One skin's color resource IDs, built by SkinConfig.init from the same index of each SkinConfig
 * list. Arguments are passed by position there, so adding or reordering a property must be matched
 * in init.
 */
class SkinItemBean(
    /**
     * BPBubbleView 第一条线颜色；
     * 趋势图各专业信息未点击颜色；
     * 趋势图各专业信息渐变色渐变上色；
     * 首页15分钟渐变按钮；
     * Home 15分钟改变颜色；
     * 体成分心跳成绩；
     * 体成分的分割线；
     * TrendView 第一条线颜色；
     * 体成分第一条折现图颜色；
     *
     */
    val darkColor: Int,

    /**
     * 趋势类型 selected颜色
     * 小组type selected 颜色和bgColor；
     * 重置按钮文字；
     * 进度条按钮文字
     * 折线图文字颜色
     */
    val tintColor: Int,

    /**
     * 首页最下面的线 1px
     */
    val lineColor: Int,

    /**
     * 各专业信息折线图
     */
    val chatLineColor: Int,

    /**
     * 文字颜色，按钮颜色，alpha，TrendChartView中的点
     */
    val alphaDarkColor: Int,

    /**
     * 首页背景
     */
    val darkBackgroundAboveColor: Int,

    /**
     * legacy、BodyAgeActivity、legacy 背景
     */
    val tintBackgroundAboveColor: Int,

    /**
     * 12小时 24小时 legacy 的历史记录标题背景
     */
    val topBgColor: Int,

    /**
     * 血压弹窗
     */
    val bubbleBgColor: Int,

    /**
     * 12小时 24小时 文字渐变色
     */
    val selectedColor: Int,

    /**
     * 12小时 24小时 背景渐变色
     */
    val selectedBgColor: Int,

    val oneColorGroup: Int,

    /**
     * 各专业信息渐变色
     * pair: startColor ,endColor
     */
    val trendTopGradientColor: Pair<Int, Int>,

    val gradientColor: Pair<Int, Int>
)
