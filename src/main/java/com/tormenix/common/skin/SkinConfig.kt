/*
 * Holds the color resources for four named skins and builds a lookup from each skin name to its
 * color set. Every color list is parallel to bgSign, so one index picks one skin's color from each
 * list. init chooses the current skin from stored settings, rebuilds bgMap and darkPair from those
 * lists, and then notifies SkinStrategy. Until init runs, bgMap and darkPair are empty and
 * currentBgSign stays blue.
 */
package com.tormenix.common.skin

import com.tormenix.common.R
import com.tormenix.common.manager.SkinPeeler
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.utils.MMKVUtils

object SkinConfig {

    /**
     * For tourist users init sets this to the stored MMKV string; for other users it is set to the
     * result of SkinPeeler.getValueByConfig.
     */
    var currentBgSign: String = blue

    /**
     * value : SkinItemBean
     * key : sign
     */
    val bgMap = HashMap<String, SkinItemBean>()
    /**
     * Pairs each skin name with its darkColor resource, in bgSign order; init clears and refills
     * it on every call.
     */
    val darkPair = mutableListOf<Pair<String, Int>>()

    /**
     * These four names are the keys of bgMap and the first elements of the darkPair entries.
     */
    const val blue = "blue"
    const val green = "green"
    const val purple = "purple"
    const val pink = "pink"

    /**
     * The order here is the index into every color list below. Each of those lists needs an entry
     * at every index used here, or init throws IndexOutOfBoundsException.
     */
    val bgSign = listOf(blue, green, purple, pink)

    val darkColor = listOf(
        R.color.color_0A79C3,
        R.color.color_20A458,
        R.color.color_9B539C,
        R.color.color_EF93BC
    )

    val tintColor = listOf(
        R.color.color_0B7ECB,
        R.color.color_31AC66,
        R.color.color_A360A4,
        R.color.color_F09CC1
    )

    /**
     * Only blue has its own line color; green, purple and pink share color_1AFFFFFF.
     */
    val lineColor = listOf(
        R.color.color_1d8cd5,
        R.color.color_1AFFFFFF,
        R.color.color_1AFFFFFF,
        R.color.color_1AFFFFFF
    )

    //渐变色
    val darkBackgroundAboveColor = listOf(
        R.color.color_90C0DF,
        R.color.color_BCE4CC,
        R.color.color_D09BCF,
        R.color.color_FBDCEB
    )

    //浅色系背景渐变色
    val tintBackgroundAboveColor = listOf(
        R.color.color_90C0DF,
        R.color.color_FFFFFF,
        R.color.color_FFFFFF,
        R.color.color_FFFFFF
    )

    /**
     * Because this list is mutable, changes made to it before init show up in bgMap on the next
     * init.
     */
    val gradientColor: MutableList<Pair<Int, Int>> = mutableListOf(
        Pair(R.color.color_0A79C3, R.color.color_3ea9d7),
        Pair(R.color.color_20A458, R.color.color_63c08b),
        Pair(R.color.color_9b539c, R.color.color_b886b8),
        Pair(R.color.color_ef93bc, R.color.color_f4b4ce)
    )

    /**
     * BodyAge 的三个按钮 close add share
     */
    val btnBackgroundColor = R.color.color_f3

    /**
     * 各专业信息折线图
     */
    val chatLineColor = listOf(
        R.color.color_0A79C3,
        R.color.color_63C08B,
        R.color.color_D09BCF,
        R.color.color_EF93BC
    )

    /**
     * 各专业信息渐变色
     */
    val chatGradientBottomColor = R.color.color_00eeeeee

    /**
     * 颜色为darkColor代表色，设置10%的透明度
     */
    val alphaDarkColor = listOf(
        R.color.color_1A0A79C3,
        R.color.color_1A20A458,
        R.color.color_1A9B539C,
        R.color.color_1AEF93BC
    )


    /**
     * 12小时 24小时背景
     */
    val topBgColor = listOf(
        R.color.color_eff4f8,
        R.color.color_edf7f2,
        R.color.color_f4ebfe,
        R.color.color_f9f0f7
    )

    /**
     * 血压弹窗
     */
    val bubbleBgColor = listOf(
        R.color.color_e608273C,
        R.color.color_e60d2215,
        R.color.color_e6220f32,
        R.color.color_e63c0014
    )

    /**
     * 12小时 24小时 文字渐变色
     */
    val selectedColor = listOf(
        R.color.color_000d51,
        R.color.color_20452f,
        R.color.color_220f32,
        R.color.color_b22957
    )

    /**
     * 12小时 24小时 背景渐变色
     */
    val selectedBgColor = listOf(
        R.color.color_d1e1fb,
        R.color.color_BCE4CC,
        R.color.color_e5c0e4,
        R.color.color_FBDCEB
    )

    val oneColorGroup = listOf(
        R.color.color_79bef0,
        R.color.color_57be70,
        R.color.color_b39de4,
        R.color.color_f2abca
    )

    val trendTopGradientColor = mutableListOf(
        Pair(R.color.color_9edbff, R.color.color_7dd0edff),
        Pair(R.color.color_8cf4b8, R.color.color_7dc7f9dc),
        Pair(R.color.color_feb6ff, R.color.color_7affdcff),
        Pair(R.color.color_ffc1dd, R.color.color_80ffe0ee)
    )

    /**
     * Clearing first matters for darkPair, which would otherwise gain four duplicate pairs on each
     * repeat call; bgMap entries would simply be overwritten.
     */
    fun init(user: User) {
        bgMap.clear()
        darkPair.clear()
        currentBgSign = if (user.isTourists) {
            MMKVUtils.getString("ScaleMeasureBg", blue)
        } else {
            val skinPeeler: UserSettingData? = AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(user.id, UserSettingType.SKIN_PEELER.type)
            // A missing setting row or a null config falls back to the locally stored MMKV value,
            // which defaults to blue.
            val bgSign = skinPeeler?.config ?: MMKVUtils.getString("ScaleMeasureBg", blue)
            SkinPeeler.getValueByConfig(bgSign)
        }

        // Each skin name pulls the same index from every list; for example, green at index 1 gets
        // darkColor color_20A458 and tintColor color_31AC66.
        bgSign.forEachIndexed { index, s ->
            bgMap[s] = SkinItemBean(
                darkColor[index],
                tintColor[index],
                lineColor[index],
                chatLineColor[index],
                alphaDarkColor[index],
                darkBackgroundAboveColor[index],
                tintBackgroundAboveColor[index],
                topBgColor[index],
                bubbleBgColor[index],
                selectedColor[index],
                selectedBgColor[index],
                oneColorGroup[index],
                trendTopGradientColor[index],
                gradientColor[index]
            )
            darkPair.add(Pair(s, darkColor[index]))
        }
        // This runs after both collections are rebuilt, so the strategy reads the new colors; if
        // mInstance is null, nothing is notified.
        SkinStrategy.mInstance?.setIStrategy()
    }
}
