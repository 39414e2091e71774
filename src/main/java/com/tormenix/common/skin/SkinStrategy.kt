/*
 * Serves skin-dependent colors, drawables and icons to the UI from one lazily created shared
 * instance. Each color getter looks up the entry for SkinConfig.currentBgSign in SkinConfig.bgMap
 * and falls back to index 0 of the matching SkinConfig collection. The drawable builders resolve
 * those resource IDs through ContextCompat. Icons come from the IStrategy held in iStrategy, which
 * setIStrategy picks from currentBgSign. setCurrentSkin is the write path: it changes
 * currentBgSign, stores the key in MMKV, swaps the strategy and saves the choice in the database
 * for a stored user who is not a tourist.
 */
package com.tormenix.common.skin

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.common.manager.SkinPeeler
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.skin.impl.BlueStrategy
import com.tormenix.common.skin.impl.GreenStrategy
import com.tormenix.common.skin.impl.IStrategy
import com.tormenix.common.skin.impl.PinkStrategy
import com.tormenix.common.skin.impl.PurpleStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.dip2px

import kotlin.Pair

/**
 * Construction is private, so callers reach the single object through companion mInstance;
 * setSkinStrategyNull drops it, and the next mInstance read builds a new one and reloads
 * SkinConfig from the stored user.
 */
class SkinStrategy private constructor() {


    /**
     * Only the reference is cleared and SkinConfig keeps its state; the next mInstance read
     * creates an object with a fresh iStrategy field.
     */
    fun setSkinStrategyNull(){
        instance=null
    }

    fun setCurrentSkin(key: String) {
        SkinConfig.currentBgSign = key
        // Keeps the key in MMKV under ScaleMeasureBg, separate from the database write below,
        // which only some users get.
        MMKVUtils.putString("ScaleMeasureBg", key)
        // Order matters: currentBgSign is set first because setIStrategy reads it to choose the
        // icon strategy.
        setIStrategy()
        //存数据库
        var user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        user?.let {
            if (!it.isTourists()) {
                var querySkinPeel = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    it.id,
                    UserSettingType.SKIN_PEELER.type
                )
                // There is one SKIN_PEELER row per user: an existing row is updated, otherwise a
                // row is inserted with the user id passed both as the owner and as the last
                // argument.
                if (querySkinPeel != null) {

                    // What gets stored is SkinPeeler.getConfigByValue(key), not the raw key.
                    UserSettingManager.updateUserSetting(
                        querySkinPeel,
                        SkinPeeler.getConfigByValue(key)
                    )
                } else {
                    UserSettingManager.insertUserSetting(
                        it.id,
                        UserSettingType.SKIN_PEELER.type,
                        SkinPeeler.getConfigByValue(key), it.id
                    )
                }

            }
        }
    }

    // The same colours as property reads, for callers written that way.
    val currentDarkColor: Int @JvmName("currentDarkColorValue") get() = getCurrentDarkColor()
    val currentDarkBackgroundAboveColor: Int @JvmName("currentDarkBackgroundAboveColorValue") get() = getCurrentDarkBackgroundAboveColor()
    val currentTintBackgroundAboveColor: Int @JvmName("currentTintBackgroundAboveColorValue") get() = getCurrentTintBackgroundAboveColor()
    val currentOneColorGroup: Int @JvmName("currentOneColorGroupValue") get() = getCurrentOneColorGroup()
    val topBgColor: Int @JvmName("topBgColorValue") get() = getTopBgColor()
    val chatLineColor: Int @JvmName("chatLineColorValue") get() = getChatLineColor()

    /**
     * 获取当前皮肤配置
     */
    fun getCurrentDarkColor(): Int {
        // Every color getter has this shape: a missing bgMap entry for the sign (or a null field)
        // falls back to the first element. For example, a sign with no entry yields darkColor[0].
        // The results are color resource IDs, resolved later through ContextCompat.getColor.
        return SkinConfig.run {
            bgMap[currentBgSign]?.darkColor ?: darkColor[0]
        }
    }

    fun getCurrentTintColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.tintColor ?: tintColor[0]
        }
    }

    fun getCurrentLineColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.lineColor ?: lineColor[0]
        }
    }

    fun getAlphaDarkColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.alphaDarkColor ?: alphaDarkColor[0]
        }
    }

    fun getCurrentDarkBackgroundAboveColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.darkBackgroundAboveColor ?: darkBackgroundAboveColor[0]
        }
    }

    fun getCurrentTintBackgroundAboveColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.tintBackgroundAboveColor ?: tintBackgroundAboveColor[0]
        }
    }
    fun getTopBgColor(): Int {
        return SkinConfig.run {
            // Inside run the innermost implicit receiver is SkinConfig, so topBgColor[0] reads
            // SkinConfig's collection, not this class's topBgColor property; the same holds for
            // chatLineColor below.
            bgMap[currentBgSign]?.topBgColor ?: topBgColor[0]
        }
    }
    fun geBubbleBgColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.bubbleBgColor ?: bubbleBgColor[0]
        }
    }

    fun geSelectedColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.selectedColor ?: selectedColor[0]
        }
    }

    fun geSelectedBgColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.selectedBgColor ?: selectedBgColor[0]
        }
    }
    //黑白灰色组
    fun getCurrentOneColorGroup(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.oneColorGroup ?: oneColorGroup[0]
        }
    }
  //渐变的颜色
    fun getCurrentTrendTopGradientColor(): Pair<Int, Int> {
        return SkinConfig.run {
            bgMap[currentBgSign]?.trendTopGradientColor ?: trendTopGradientColor[0]
        }
    }
    //渐变的颜色
    fun getCurrentGradientColor(): Pair<Int, Int> {
        // Returns a (start, end) pair of color resource IDs; the button builders use first as the
        // left end and second as the right end of a LEFT_RIGHT gradient.
        return SkinConfig.run {
            bgMap[currentBgSign]?.gradientColor ?: gradientColor[0]
        }
    }
    //群聊中的 线
    fun getChatLineColor(): Int {
        return SkinConfig.run {
            bgMap[currentBgSign]?.chatLineColor ?: chatLineColor[0]
        }
    }
    /**
     * 获取当前皮肤的圆角GradientDrawable
     */
    fun getCurrentCornersDarkColor(context: Context, corners: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, getCurrentDarkColor()))
        // One radius, taken from dip2px of corners, applies to all four corners.
        drawable.cornerRadius = corners.dip2px().toFloat()
        return drawable
    }

    fun getCurrentCornersDarkBackgroundAboveColor(
        context: Context,
        corners: Float
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, getCurrentDarkBackgroundAboveColor()))
        drawable.cornerRadius = corners.dip2px().toFloat()
        return drawable
    }

    fun getCurrentCornersTintColor(context: Context, corners: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, getCurrentTintColor()))
        drawable.cornerRadius = corners.dip2px().toFloat()
        return drawable
    }

    /**
     *  StateListDrawable 获取当前皮肤的数据 选中图标
     */
    fun getCurrentDataSelectedSelector(context: Context): StateListDrawable {
        val drawable = StateListDrawable()
        // StateListDrawable matches states in the order they were added, so the selected entry is
        // checked first. The negative attribute means the state is absent, so the unselected
        // mipmap covers every other case.
        drawable.addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context,iStrategy.getDataSelectedIv()))
        drawable.addState(intArrayOf(-android.R.attr.state_selected), ContextCompat.getDrawable(context,R.mipmap.data_unselected))
        return drawable
    }

    /**
     * 获取当前皮肤的圆角按钮背景StateListDrawable（可用时渐变，不可用时默认色）
     */
    fun getCurrentBtnBackgroundSelector(context: Context, corners: Float): StateListDrawable {
        val drawable = StateListDrawable()
        val enableState = intArrayOf(android.R.attr.state_enabled)
        val enableDrawable = GradientDrawable()
        // The enabled look is a horizontal gradient from the skin's first gradient color to its
        // second. The disabled look ignores the skin and uses SkinConfig.btnBackgroundColor.
        enableDrawable.setColors(
            intArrayOf(
                ContextCompat.getColor(context, getCurrentGradientColor().first),
                ContextCompat.getColor(context, getCurrentGradientColor().second)
            )
        )
        enableDrawable.orientation = LEFT_RIGHT
        enableDrawable.cornerRadius = corners.dip2px().toFloat()
        drawable.addState(enableState, enableDrawable)

        val unEnableState = intArrayOf(-android.R.attr.state_enabled)
        val unEnableDrawable = GradientDrawable()
        unEnableDrawable.cornerRadius = corners.dip2px().toFloat()
        unEnableDrawable.setColor(ContextCompat.getColor(context,SkinConfig.btnBackgroundColor))
        drawable.addState(unEnableState, unEnableDrawable)
        return drawable
    }

    /**
     * 获取渐变的色值
     */
    fun getCurrentGradientBtnBackground(context: Context,corners: Float):GradientDrawable{
        // Builds the same gradient as the enabled state of getCurrentBtnBackgroundSelector,
        // without a disabled fallback.
        val drawable=GradientDrawable()
        drawable.setColors(
            intArrayOf(
                ContextCompat.getColor(context, getCurrentGradientColor().first),
                ContextCompat.getColor(context, getCurrentGradientColor().second)
            )
        )
        drawable.orientation = LEFT_RIGHT
        drawable.cornerRadius = corners.dip2px().toFloat()
        return drawable
    }



    /**
     * 获取当前皮肤的GradientDrawable  右边圆角背景
     */

    fun getCurrentRightCornersDarkBackground(context: Context, corners: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, getCurrentDarkColor()))
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. With zeros in the first and last pairs, only the right side is rounded: for
        // corners 8, both right corners get dip2px of 8 and the left ones stay square.
        val floats = floatArrayOf(
            0f, 0f, corners.dip2px().toFloat(), corners.dip2px().toFloat(),
            corners.dip2px().toFloat(), corners.dip2px().toFloat(), 0f, 0f
        )
        drawable.cornerRadii = floats
        return drawable
    }

    /**
     * 获取当前皮肤的GradientDrawable  左边圆角背景
     */

    fun getCurrentLeftCornersHintBackground(context: Context, corners: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, getCurrentTintColor()))
        // Mirrors the right-rounded case: the top-left and bottom-left pairs carry the radius and
        // the right-hand pairs are 0.
        val floats = floatArrayOf(
            corners.dip2px().toFloat(), corners.dip2px().toFloat(), 0f, 0f,
            0f, 0f, corners.dip2px().toFloat(),
            corners.dip2px().toFloat()
        )
        drawable.cornerRadii = floats
        return drawable
    }

    /**
     * 群聊背景
     */
    fun getCurrentChatGradientBackground(context: Context): GradientDrawable {
        val drawable = GradientDrawable()
        // Runs from the skin's dark color at the top to SkinConfig.chatGradientBottomColor at the
        // bottom, so only the top end changes with the skin.
        drawable.orientation = TOP_BOTTOM
        drawable.setColors(
            intArrayOf(
                ContextCompat.getColor(context, getCurrentDarkColor()),
                ContextCompat.getColor(context, SkinConfig.chatGradientBottomColor)
            )
        )
        return drawable
    }

    /**
     * 获取当前皮肤的calendarSelectedBg
     */
    fun getCurrentCalendarSelectedBg(context: Context): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, getCurrentDarkColor()))
        // OVAL fills the bounds with an ellipse, which is a circle when the view is square, so no
        // corner radius is set.
        drawable.shape = GradientDrawable.OVAL
        return drawable
    }

    /**
     * 获取指定颜色的圆角GradientDrawable
     */
    fun getCurrentCornersColorGradientDrawable(
        context: Context,
        corners: Float,
        color: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        // color must be a color resource ID, not an ARGB value, because it goes through
        // ContextCompat.getColor.
        drawable.setColor(ContextCompat.getColor(context, color))
        drawable.cornerRadius = corners.dip2px().toFloat()
        return drawable
    }


    /**
     * 获取当前皮肤与默认状态的  imageview背景的色值
     */
    fun getIvBackgroundColorEnableState(context: Context, iv: Int): StateListDrawable {
        val drawable = StateListDrawable()
        val enableState = intArrayOf(android.R.attr.state_enabled)
        //可用时用当前皮肤颜色对图片着色
        val enableDrawable = BitmapDrawable(
            context.resources,
            BitmapFactory.decodeResource(context.resources, iv)
        )
        // SRC_ATOP paints the skin's dark color over the image's opaque pixels and keeps their
        // alpha, so the icon keeps its shape and takes the skin color.
        enableDrawable.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                getCurrentDarkColor()
            ), PorterDuff.Mode.SRC_ATOP
        )
        drawable.addState(enableState, enableDrawable)
        val unEnableState = intArrayOf(-android.R.attr.state_enabled)
        //不可用时用默认颜色
        val unEnableDrawable = ContextCompat.getDrawable(context, iv)
        drawable.addState(unEnableState, unEnableDrawable)
        return drawable
    }




    /**
     *  StateListDrawable 获取当前皮肤的数据 选中图标
     */
    fun getNewCurrentDataSelectedSelector(context: Context): StateListDrawable {
        val drawable = StateListDrawable()
        // Same layout as getCurrentDataSelectedSelector, but it uses the strategy's
        // getNewDataSelectedIv and the icon_checkbox_unselect mipmap.
        drawable.addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context,iStrategy.getNewDataSelectedIv()))
        drawable.addState(intArrayOf(-android.R.attr.state_selected), ContextCompat.getDrawable(context,R.mipmap.icon_checkbox_unselect))
        return drawable
    }

    companion object {
        /**
         * Creates the instance on first read. If a user is stored, SkinConfig is initialised from
         * that user; with no stored user, SkinConfig is left as it is.
         */
        val mInstance: SkinStrategy?
            get() {
                if (null == instance) {
                    synchronized(SkinStrategy::class.java) {
                        // instance is assigned before SkinConfig.init runs, so a read of mInstance
                        // made during init on this thread returns this object instead of building
                        // another.
                        instance = SkinStrategy()
                        /**
                         * 每次创建 策略类的时候  需要初始化一下皮肤
                         */
                        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        user?.apply {
                            SkinConfig.init(this)
                        }
                    }
                }
                return instance
            }

        private var instance: SkinStrategy? = null
    }

    /**
     * Starts as BlueStrategy, and setIStrategy (also run by setCurrentSkin) replaces it. Every
     * icon getter and setter below reads it at call time.
     */
    private var iStrategy: IStrategy = BlueStrategy()

    /**
     * 设置不同 策略
     */
    fun setIStrategy() {

        // Any sign other than the four known ones falls back to BlueStrategy, the same as the
        // field's initial value.
        iStrategy = when (SkinConfig.currentBgSign) {
            "purple" -> PurpleStrategy()
            "blue" -> BlueStrategy()
            "pink" -> PinkStrategy()
            "green" -> GreenStrategy()
            else -> BlueStrategy()
        }
    }

    /**
     * 添加人时 开关选中的图标
     */
    val switchCheckUserIv: Int
        get() = iStrategy.getSwitchCheckUserIv()

    /**
     * 默认用户头像
     */
    val defaultHeadIv: Int
        get() = iStrategy.getDefaultHeadIv()

    /**
     * 用户信息界面用户 图像
     */
    fun setPictureIv(iv: ImageView) {
        // Each setter resolves the resource once and sets it on the view. A view set earlier does
        // not follow a later setCurrentSkin until the setter is called again.
        iv.setImageResource(iStrategy.setPictureIv())
    }

    /**
     * 用户信息界面用户 姓名
     */
    fun setNicknameIv(iv: ImageView) {
        iv.setImageResource(iStrategy.setNicknameIv())
    }

    /**
     * 用户信息界面用户 出生日期
     */
    fun setBirthdayIv(iv: ImageView) {
        iv.setImageResource(iStrategy.setBirthdayIv())
    }

    /**
     * 用户信息界面用户 身高
     */
    fun setHeightIv(iv: ImageView) {
        iv.setImageResource(iStrategy.setHeightIv())
    }

    /**
     * 用户列表界面 尖头
     */
    fun setSwitchUserArrowsIv(iv: ImageView) {
        iv.setImageResource(iStrategy.setSwitchUserArrowsIv())
    }

    /**
     * 标尺界面 尖头
     */
    val rulerViewArrow: Int
        get() = iStrategy.getRulerViewArrow()

    /**
     * 体重减少/增加
     */
    fun setWeightChangeIv(iv: ImageView) {
        // The strategy supplies a single resource and takes no direction argument, so any
        // distinction between decrease and increase is left to the caller.
        iv.setImageResource(iStrategy.getWeightChangeIv())
    }

    /**
     * 暂无数据
     */
    fun setNotMeasureFatIv(iv: ImageView) {
        iv.setImageResource(iStrategy.getNotMeasureFatIv())
    }

    /**
     * 当前体重目标
     */
    fun setWeightGoalAchieveIv(iv: ImageView) {
        iv.setImageResource(iStrategy.getWeightGoalAchieveIv())
    }

    /**
     * 当前体脂目标
     */
    fun setBodyFatGoalAchieveIv(iv: ImageView) {
        iv.setImageResource(iStrategy.getBodyFatGoalAchieveIv())
    }

    /**
     * 资料导出背景
     */
    fun setExportDataBgIv(iv: ImageView) {
        iv.setImageResource(iStrategy.getExportDataBgIv())
    }

    /**
     * 资料导出
     */
    fun setExportDataIv(iv: ImageView) {
        iv.setImageResource(iStrategy.getExportDataIv())
    }

    /**
     * 图标 markview背景色
     */
    val markerViewBgIv: Int
        get() = iStrategy.getMarkerViewBgIv()

    /**
     * 图标 markview尖头
     */
    val markerViewArrowIv: Int
        get() = iStrategy.getMarkerViewArrowIv()

    /**
     * 图标 目标线
     */
    val goalLineIv: Int
        get() = iStrategy.getGoalLineIv()

    /**
     * 图标 data页面选中图标
     */
    val dataSelectedIv: Int
        get() = iStrategy.getDataSelectedIv()

    /**
     * Read from its own strategy method rather than from dataSelectedIv, so the calendar view can
     * use a different resource under the same skin.
     */
    val dataSelectedIvToCalendarView: Int
        get() = iStrategy.getDataSelectedIvToCalendarView()

    /**
     * 运动员
     */
    fun setAthleteIv(iv: ImageView) {
        iv.setImageResource(iStrategy.getAthleteIv())
    }

    /**
     * 子用户
     */
    fun setSubIv(iv: ImageView) {
        // Like the other setters, this reads iStrategy at call time, so calling it again after a
        // skin change shows the new skin's icon.
        iv.setImageResource(iStrategy.getSubIv())
    }



}
