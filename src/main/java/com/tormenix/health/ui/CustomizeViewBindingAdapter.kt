/*
 * Binding adapters that data binding calls when a layout sets one of the named attributes, each
 * pushing the bound value into a view. Most pass the value straight to a setter on a custom view.
 * A few compute it: the bottom-bar badge finds or inflates a count label in the last menu item,
 * the custom activity button checks three text inputs against ranges, and the overlay icon layout
 * applies its style values before its icon list. Because the object's methods are @JvmStatic,
 * generated binding code can call them as static methods.
 */
package com.tormenix.health.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kyleduo.switchbutton.SwitchButton
import com.tormenix.common.ui.customize.OverlayIconLayout
import com.tormenix.common.ui.customize.OverlayIconSource
import com.tormenix.common.view.ScalesMeasureView
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.health.R
import com.tormenix.health.act.util.ActUtil
import com.tormenix.health.ui.customize.BadgeFlowerAnimView
import com.tormenix.health.ui.customize.HeaderQuestionTitleView
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.health.ui.views.CommunityStateView
import com.tormenix.health.ui.views.WeightManagerProgressView

object CustomizeViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["setScalesMeasureData"])
    fun setScalesMeasureData(scalesMeasureView: ScalesMeasureView, scalesDeviceData: ScalesDeviceData?) {
        // A null ScalesDeviceData is not skipped; it is passed on as a null value and unit, so the
        // view is told that the data is gone.
        if (scalesDeviceData == null) {
            scalesMeasureView.setCurrentValueAndUnit(null, null)
        } else {
            scalesMeasureView.setCurrentValueAndUnit(scalesDeviceData.wight, scalesDeviceData.unit)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setMineItemMessageCount"])
    fun setMineItemMessageCount(mBottomNavigationView: BottomNavigationView, mCount: Int) {
        // Any exception thrown while finding or inflating the badge label is caught and ignored,
        // so binding goes on.
        try {
            // Indexing needs at least one menu item and one child. The first child is taken as the
            // menu view, and its last child is taken as the item that shows the count.
            if (mBottomNavigationView.menu.size() > 0 && mBottomNavigationView.childCount > 0){
                val mBottomMenuView = mBottomNavigationView.getChildAt(0)
                if (mBottomMenuView is BottomNavigationMenuView){
                    val mLastIconTitleView =
                        mBottomMenuView.getChildAt(mBottomMenuView.childCount-1)
                    if (mLastIconTitleView is BottomNavigationItemView) {

                        // An existing tv_msg_count from an earlier call is reused, so rebinding
                        // does not stack badges. Otherwise bottom_bar_item_badge is inflated with
                        // attachToRoot true, so inflate returns the item itself and the label is
                        // then found inside it.
                        val view = mLastIconTitleView.findViewById<TextView>(R.id.tv_msg_count) ?: LayoutInflater.from(
                            mBottomNavigationView.context)
                            .inflate(
                                R.layout.bottom_bar_item_badge,
                                mLastIconTitleView as ViewGroup,
                                true
                            ).findViewById<TextView>(R.id.tv_msg_count)
                        // The update runs later from the view's message queue, not within this
                        // call.
                        view.post {
                            // A count of 0 or below hides the label. For example, 5 shows "5", 999
                            // shows "999" and 1000 shows "999+".
                            view.visibility =  if (mCount > 0) View.VISIBLE else View.GONE
                            view.text = if (mCount >999) "999+" else mCount.toString()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 根据数据状态改变面板状态
     */
    @JvmStatic
    @BindingAdapter(value = ["changePanelState"])
    fun changePanelState(communityStateView: CommunityStateView, panelState: PanelState?){
        communityStateView.changePanelState(panelState)
    }

    /**
     * 按钮点击事件
     */
    @JvmStatic
    @BindingAdapter(value = ["setCommunityStateEvent"])
    fun setStoreStateEvent(communityStateView: CommunityStateView, communityStateEvent: CommunityStateView.CommunityStateEvent?){
        // The nullable event is assigned as is, so binding null clears the view's event.
        communityStateView.communityStateEvent = communityStateEvent
    }

    @JvmStatic
    @BindingAdapter(value = ["setSwitchButtonCheckState"])
    fun setSwitchButtonCheckState(switchButton: SwitchButton, check: Boolean?){
        // A null binding value is treated as unchecked.
        switchButton.isChecked = check ?: false
    }

    @JvmStatic
    @BindingAdapter(value = ["setHeaderState"])
    fun setHeaderState(headerQuestionTitleView: HeaderQuestionTitleView, state: Boolean){
        headerQuestionTitleView.setHeaderState(state)
    }

    @JvmStatic
    @BindingAdapter(value = ["setHeaderUrl"])
    fun setHeaderUrl(headerQuestionTitleView: HeaderQuestionTitleView, url: String?){
        headerQuestionTitleView.setHeaderUrl(url)
    }

    @JvmStatic
    @BindingAdapter(value = ["setOnClickListener"])
    fun setOnClickListener(headerQuestionTitleView: HeaderQuestionTitleView, onClickListener: HeaderQuestionTitleView.OnClickListener){
        headerQuestionTitleView.onClickListener = onClickListener
    }

    @JvmStatic
    @BindingAdapter(value = ["setBadgeInfo"])
    fun setBadgeInfo(badgeFlowerAnimView: BadgeFlowerAnimView, badgeInfo: BadgeInfoConfig?){
        badgeFlowerAnimView.setBadgeInfo(badgeInfo)
    }

    @JvmStatic
    @BindingAdapter(value = ["changeWeightManagerProgress"])
    fun changeWeightManagerProgress(weightManagerProgressView: WeightManagerProgressView, progress: Float){
        weightManagerProgressView.changeWeightManagerProgress(progress)
    }

    /**
     * 初始化界面，根据是否首次进入界面，设置View为全透明或者不透明
     */
    @JvmStatic
    @BindingAdapter(value = ["changeViewAlphaWhenFirstEnter"])
    fun changeViewAlphaWhenFirstEnter(view: View, firstEnter: Boolean){
        // On first entry the view starts fully transparent; otherwise it starts fully opaque.
        view.alpha = if (firstEnter)0f else 1f
    }

    /**
     * 初始化界面，根据是否首次进入界面，设置LottieAnimationView的动画进度为开始或者结束
     */
    @JvmStatic
    @BindingAdapter(value = ["changeLottieViewAlphaWhenFirstEnter"])
    fun changeLottieViewAlphaWhenFirstEnter(view: LottieAnimationView, firstEnter: Boolean){
        // Lottie progress runs from 0 to 1, so first entry starts at the first frame and any later
        // entry jumps to the last frame.
        view.progress = if (firstEnter)0f else 1f
    }

    /**
     * 初始化界面，根据是否首次进入界面，设置LottieAnimationView为全透明或者不透明，同时设置lottie动画进度
     */
    @JvmStatic
    @BindingAdapter(value = ["changeLottieViewAlphaAndProgressWhenFirstEnter"])
    fun changeLottieViewAlphaAndProgressWhenFirstEnter(view: LottieAnimationView, firstEnter: Boolean){
        // Alpha and progress follow the same flag. First entry means invisible at the start frame;
        // a later entry means visible at the end frame.
        view.alpha = if (firstEnter) 0.0f else 1.0f
        view.progress = if (!firstEnter) 1.0f else 0.0f
    }

    /**
     * 加载活动图标
     */
    @JvmStatic
    @BindingAdapter(value=["actIcon"])
    fun loadActIcon(view: ImageView, actIcon: String?) {
        ActUtil.loadImgUrl(view, actIcon)
    }

    /**
     * 根据 输入值，设置 按钮是否可用。
     */
    @JvmStatic
    @BindingAdapter(
        value = ["customActName", "customActDuration", "customActCalories"]
        , requireAll = true
    )
    /**
     * With requireAll set to true, this adapter is used only when the layout sets all three
     * attributes.
     */
    fun setCustomActBtn(view: TextView,customActName: String?, customActDuration: String?, customActCalories: String?) {
        // The name must be non-blank after trimming, and a null name counts as empty.
        val isCustomActNameEnable = !customActName?.trim().isNullOrEmpty()
        // A null or non-integer duration becomes 0 and fails the check. The range is 1 to 300
        // inclusive, so "300" passes, while "301" and "12.5" fail.
        val durationValue = customActDuration?.toIntOrNull() ?: 0
        val isCustomActDurationEnable = 1 <= durationValue && durationValue < 301
        // The same parsing rule applies to calories, with an inclusive range of 1 to 3000.
        val caloriesValue = customActCalories?.toIntOrNull() ?: 0
        val isCustomActCaloriesEnable = 1 <= caloriesValue && caloriesValue < 3001
        val isEnable = isCustomActNameEnable && isCustomActDurationEnable && isCustomActCaloriesEnable
        // The button is enabled only when all three checks pass.
        view.isEnabled = isEnable
        // The text color follows the enabled state: color_white when enabled and color_c1 when
        // disabled.
        if (isEnable) {
            view.setTextColor(view.context.getColor(com.tormenix.module_base.R.color.color_white))
        } else {
            view.setTextColor(view.context.getColor(com.tormenix.module_base.R.color.color_c1))
        }
    }

    /**
     * 设置 OverlayIconLayout 中的图标列表和样式
     */
    @JvmStatic
    @BindingAdapter(value = [
        "overlayIconSizeDpValue",
        "overlayIconBgResId",
        "overlayIconPaddingDpValue",
        "overlayIconOverlapMarginDpValue",
        "overlayIconList",
    ], requireAll = true)
    /**
     * All five attributes must be present in the layout, but each bound value is applied only when
     * it is non-null. A null value skips its setter.
     */
    fun setIconsOfOverlayIconLayout(
        view: OverlayIconLayout,
        overlayIconSizeDpValue: Float?,
        overlayIconBgResId: Int?,
        overlayIconPaddingDpValue: Float?,
        overlayIconOverlapMarginDpValue: Float?,
        overlayIconList: List<OverlayIconSource>?
    ) {
        // The four style setters are called before addIconViews, so they have already run when the
        // icons are added.
        overlayIconSizeDpValue?.run { view.setIconSize(this) }
        overlayIconBgResId?.run { view.setIconBgRes(this) }
        overlayIconPaddingDpValue?.run { view.setIconPadding(this) }
        overlayIconOverlapMarginDpValue?.run { view.setOverlapMargin(this) }
        overlayIconList?.run { view.addIconViews(this) }
    }
}
