package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import me.jessyan.autosize.utils.AutoSizeUtils

interface ICompositionIndexStrategy {

    /** 圆角纯色背景
     * @param  color 背景颜色资源id
     */
    fun getGradientDrawable(context: Context, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, color)) //设置背景颜色

        // The 8 dp corner radius is converted to pixels with AutoSizeUtils, so corners scale with
        // the screen.
        drawable.cornerRadius = AutoSizeUtils.dp2px(context, 8f)
            .toFloat()
        return drawable
    }

    /**
     * 获取对应值 所在状态范围， 文字颜色
     * @param context
     * @param  status 当前的范围状态(正常，标准，良好。。。)
     *
     */
    fun getColor(
        context: Context,
        status: Int,
    ): Int

    /**
     * 获取对应值 所在状态的 drawable
     * @param context
     * @param  status 当前的范围状态(正常，标准，良好。。。)
     *
     */
    fun getDrawable(
        context: Context,
        status: Int,
    ): Drawable?

    /** 获取 底部描述 按照当前状态
     * @param  context
     * @param  status 当前的范围状态(正常，标准，良好。。。)
     */
    fun getDes(context: Context, status: Int): String

    /** 获取 数值范围
     */
    fun getRangePair(): Pair<Float, Float>

    /** 获取 颜色集合
     * @param  context
     */
    fun getColorList(context: Context): ArrayList<Int>

    /** 获取 描述集合
     * @param  context
     */
    fun getDesList(context: Context): ArrayList<String>

    /** 获取 关于的描述
     * @param  context
     */
    fun getAboutDes(context: Context): String

    /**
     * 获取绿色的背景色
     * */
    fun getGreenBackColor(): Int {
        // The back-colour helpers return resource ids. Pass them to getGradientDrawable, which
        // resolves them.
        return R.color.color_1a00a45a
    }

    /**
     * 获取黄色的背景色
     * */
    fun getYellowBackColor(): Int {
        return R.color.color_1affbd00
    }

    /**
     * 获取深蓝的背景色
     * */
    fun getDarkBlueBackColor(): Int {
        return R.color.color_1a0084b6
    }

    /**
     * 获取粉色的背景色
     * */
    fun getPinkBackColor(): Int {
        return R.color.color_1af65161
    }

    /**
     * 是否显示描述
     * */
    fun getShowDesc(): Boolean {
        // Defaults to showing the description. Implementations override this to hide it, as
        // MuscleRatioCompositionIndexStrategy does.
        return true
    }
}
