/*
 * Bridges Data Binding layout attributes to custom widgets. Each method is a static
 * `@BindingAdapter`, so generated binding code calls it whenever the bound expression changes.
 * Most adapters hand the value to a setter or listener field on the view, passing null through
 * unchanged. A few handle the value themselves: they turn null into a default, skip null configs,
 * defer an init callback with `post`, slide a view with a translation animation, pick a badge
 * background by count, or load an image with Glide. The object keeps no state between calls, so
 * each adapter depends only on its two arguments.
 */
package com.tormenix.common.ui.binding_adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormenix.common.data.entity.MainMenuItemData
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.NotifyMsgCount
import com.tormenix.common.ui.customize.CircularProgressBar
import com.tormenix.common.ui.customize.CostTimeTextView
import com.tormenix.common.ui.customize.CurrentProgressConfig
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.DayWeekMonthTabView
import com.tormenix.common.ui.customize.ErrorStateView
import com.tormenix.common.ui.customize.SleepScopeView
import com.tormenix.common.ui.customize.SwitchCurrentDateView
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.TargetCircularProgressBar
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsInfoView
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView
import com.tormenix.common.ui.customize.coordinate_charts.SleepRangeCoordinateChartView
import com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData
import com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.data.OnReportSelectedChangeListener
import com.tormenix.common.ui.customize.coordinate_charts.report_config.UserDataReportConfig
import com.tormenix.common.view.AlphaAnimConstraintLayout
import com.tormenix.common.view.BottomAnimBar
import com.tormenix.common.view.CustomViewPager
import com.tormenix.common.view.DeleteEditText
import com.tormenix.common.view.DragImageView
import com.tormenix.common.view.PreviewStateImageView
import com.tormenix.common.view.StartStrEndImgTitleView
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.common.view.TouchImageView
import com.tormenix.module.view.CodeEditText
import com.tormenix.module_base.R

object CustomizeViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["setErrorState"])
    fun setErrorState(errorStateView: ErrorStateView, errorState: ErrorStateView.ErrorState?) {
        // A null state is forwarded as is, so what an unbound or null expression shows is decided
        // by `ErrorStateView.setState`.
        errorStateView.setState(errorState)
    }

    @JvmStatic
    @BindingAdapter(value = ["setErrorCallback"])
    fun setErrorCallback(errorStateView: ErrorStateView, errorStateCallback: ErrorStateView.ErrorStateCallback?) {
        errorStateView.setCallback(errorStateCallback)
    }

    @JvmStatic
    @BindingAdapter("initViewCVP")
    fun initViewCVP(viewPager: CustomViewPager, initEvent: (viewPager: CustomViewPager) -> Unit) {
        // `post` puts the callback on the view's message queue instead of running it inside the
        // binding pass. So `initEvent` runs once the current binding work has finished. The log
        // call only marks when that happens.
        viewPager.post {
            LogUtils.v("initWeb")
            initEvent.invoke(viewPager)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setOnCodeFinishListener"])
    fun setOnCodeFinishListener(codeEditText: CodeEditText, onCodeFinishListener: CodeEditText.OnCodeListener) {
        // The parameter is non-null, so a null expression value cannot be bound through this
        // attribute.
        codeEditText.onCodeFinishListener = onCodeFinishListener
    }

    @JvmStatic
    @BindingAdapter(value = ["setCodeState"])
    fun setCodeState(codeEditText: CodeEditText, codeState: CodeEditText.CodeState?) {
        codeEditText.setCodeState(codeState)
    }

    @JvmStatic
    @BindingAdapter(value = ["setShowStatus"])
    fun setShowStatus(bottomAnimBar: BottomAnimBar, isShow: Boolean?) {
        // Null is forwarded unchanged, so the "no value yet" case is left to
        // `BottomAnimBar.autoChange`.
        bottomAnimBar.autoChange(isShow)
    }

    @JvmStatic
    @BindingAdapter(value = ["setShowQuickLogStatus"])
    fun setShowQuickLogStatus(v: View, isShow: Boolean?) {
        // A null value does nothing at all, so the view stays where it is and any slide already
        // running goes on.
        if (isShow != null) {
            // Cancelling first stops an earlier slide mid-way, so quick toggles never leave two
            // animators driving `translationY`. The new animation starts from wherever the view
            // currently is.
            v.animate().cancel()
            // Hidden state slides the view down by its height plus bottom margin
            v.animate().translationY(
                if (isShow)
                    0f
                else {
                    // For example, height 120 px and bottom margin 16 px give `translationY` 136,
                    // which moves the view fully past its laid-out bottom edge. Without margin
                    // params the margin counts as 0. Before the first layout the height is 0, so
                    // only the margin is used.
                    v.height.toFloat() + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
            ).setDuration(250).setInterpolator(AccelerateDecelerateInterpolator()).start()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setEndImgAction"])
    fun setEndImgAction(startStrEndImgTitleView: StartStrEndImgTitleView, action: (() -> Unit)?) {
        // A null action is forwarded, which lets the binding clear a previously set end-image
        // action.
        startStrEndImgTitleView.setEndImgAction(action)
    }

    @JvmStatic
    @BindingAdapter(value = ["checkSelectedTab"])
    fun checkSelectedTab(bottomAnimBar: BottomAnimBar, selectedTab: MainMenuItemType?) {
        bottomAnimBar.setSelectedTab(selectedTab)
    }

    @JvmStatic
    @BindingAdapter(value = ["setMenuData"])
    fun setMenuData(bottomAnimBar: BottomAnimBar, tabs: List<MainMenuItemData>?) {
        bottomAnimBar.setTabData(tabs)
    }

    @JvmStatic
    @BindingAdapter(value = ["notifyMsgCount"])
    fun notifyMsgCount(bottomAnimBar: BottomAnimBar, notifyMsgCount: NotifyMsgCount?) {
        bottomAnimBar.notifyMsgCount(notifyMsgCount)
    }

    @JvmStatic
    @BindingAdapter(value = ["notifyCommunityMsg"])
    fun notifyCommunityMsg(bottomAnimBar: BottomAnimBar, notifyMsgCount: NotifyMsgCount?) {
        // Feeds the same `notifyMsgCount` call as the `notifyMsgCount` adapter above, so both
        // attributes update the bar through one path.
        bottomAnimBar.notifyMsgCount(notifyMsgCount)
    }

    @JvmStatic
    @BindingAdapter(value = ["setMenuItemClickListener"])
    fun setMenuItemClickListener(bottomAnimBar: BottomAnimBar, menuItemClickListener: BottomAnimBar.MenuItemClickListener?) {
        bottomAnimBar.menuItemClickListener = menuItemClickListener
    }

    @JvmStatic
    @BindingAdapter(value = ["setDotBackground"])
    fun setDotBackground(textView: TextView, msgCount: NotifyMsgCount?) {
        // A null `NotifyMsgCount` or null count is treated as 0. For example, 9 or less picks the
        // fixed-size oval drawable, while 10 or more picks the drawable with padding.
        if ((msgCount?.msgCount ?: 0) >= 10) {
            textView.background =
                ContextCompat.getDrawable(textView.context, R.drawable.shape_15_corner_gradient_ff3846_f85b66_stroke_fffafafa_padding_3_5)
        } else {
            textView.background =
                ContextCompat.getDrawable(textView.context, R.drawable.shape_15_corner_gradient_ff3846_f85b66_stroke_fffafafa_oval_size_16)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setDragClickListener"])
    fun setDragClickListener(dragImageView: DragImageView, dragViewClickListener: DragImageView.DragViewClickListener?) {
        // Assigning the field replaces any earlier listener; null removes it.
        dragImageView.dragViewClickListener = dragViewClickListener
    }

    @JvmStatic
    @BindingAdapter("setSrcByPath")
    fun setSrcByPath(previewStateImageView: PreviewStateImageView, path: String?) {
        // The path, null included, goes straight to `setPreviewPath`, so loading and empty
        // handling live in `PreviewStateImageView`.
        previewStateImageView.setPreviewPath(path)
    }

    @JvmStatic
    @BindingAdapter("setSwitchAnimState")
    fun setSwitchAnimState(switchAnimButton: SwitchAnimButton, state: Boolean?) {
        // Null becomes false, so a switch whose bound value is not yet set is drawn in the off
        // state.
        switchAnimButton.setSwitchState(state ?: false)
    }

    @JvmStatic
    @BindingAdapter("setSwitchState")
    fun setSwitchState(switchAnimButton: SwitchAnimButton, state: Boolean?) {
        // Does exactly what `setSwitchAnimState` does, under a second attribute name.
        switchAnimButton.setSwitchState(state ?: false)
    }

    @JvmStatic
    @BindingAdapter("switchState")
    fun switchState(switchAnimButton: SwitchAnimButton, time: Long?) {
        // A null time skips the call entirely. Any non-null `Long` is passed to `switchState` as
        // is.
        time?.let {
            switchAnimButton.switchState(it)
        }
    }

    @JvmStatic
    @BindingAdapter("setSwitchStateChangeListener")
    fun setSwitchStateChangeListener(
        switchAnimButton: SwitchAnimButton,
        onSwitchStateChangeListener: SwitchAnimButton.OnSwitchStateChangeListener?
    ) {
        // Replaces the listener each time the bound value changes; null detaches it.
        switchAnimButton.onSwitchStateChangeListener = onSwitchStateChangeListener
    }

    @JvmStatic
    @BindingAdapter("setOnInputTextChangeListener")
    fun setOnInputTextChangeListener(
        deleteEditText: DeleteEditText,
        onInputTextChangeListener: DeleteEditText.OnInputTextChangeListener?
    ) {
        // Null detaches the text-change listener, just as a new value replaces the old one.
        deleteEditText.onInputTextChangeListener = onInputTextChangeListener
    }

    @JvmStatic
    @BindingAdapter("setInputText")
    fun setInputText(deleteEditText: DeleteEditText, text: String?) {
        // Every change to the bound string calls `setText` again, replacing whatever the user has
        // typed so far.
        deleteEditText.setText(text)
    }

    @JvmStatic
    @BindingAdapter(value = ["autoAlphaChange"])
    fun autoAlphaChange(alphaAnimConstraintLayout: AlphaAnimConstraintLayout, isShow: Boolean?) {
        // The nullable flag goes straight to `autoChange`, the same pattern the `BottomAnimBar`
        // adapter uses.
        alphaAnimConstraintLayout.autoChange(isShow)
    }

    @JvmStatic
    @BindingAdapter("setCircularProgress")
    fun setCircularProgress(circularProgressBar: CircularProgressBar, progress: Int?) {
        // Null becomes 0, so an unbound progress shows an empty ring instead of keeping an old
        // value.
        circularProgressBar.progress = progress ?: 0
    }

    @JvmStatic
    @BindingAdapter("setCurrentDayWeekMonthTabType")
    fun setCurrentDayWeekMonthTabType(view: DayWeekMonthTabView, type: DayWeekMonthTabType?) {
        // Null is stored as the current type without conversion.
        view.currentType = type
    }

    @JvmStatic
    @BindingAdapter("setOnDayWeekMonthTabTypeChangeListener")
    fun setOnDayWeekMonthTabTypeChangeListener(view: DayWeekMonthTabView, listener: DayWeekMonthTabView.OnDayWeekMonthTabTypeChangeListener?) {
        // Assigning the field replaces any earlier tab listener; null removes it.
        view.onDayWeekMonthTabTypeChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("setSwitchCurrentDataConfig")
    fun setSwitchCurrentDataConfig(
        view: SwitchCurrentDateView,
        config: SwitchCurrentDateView.SwitchCurrentDataConfig?
    ) {
        // A null config is ignored, so the view keeps whatever config it was given last.
        config?.let {
            view.setSwitchCurrentDataConfig(it)
        }
    }

    @JvmStatic
    @BindingAdapter("setOnSwitchClickListener")
    fun setOnSwitchClickListener(view: SwitchCurrentDateView, listener: SwitchCurrentDateView.OnSwitchClickListener?) {
        // Assigning the field replaces any earlier switch-click listener; null removes it.
        view.onSwitchClickListener = listener
    }

    @JvmStatic
    @BindingAdapter("setInitConfig")
    fun setInitConfig(
        switchDateTypeTimeView: SwitchDateTypeTimeView,
        newConfig: SwitchDateTypeTimeView.InitDateConfig?
    ) {
        // Like `setSwitchCurrentDataConfig`, a null config leaves the view's earlier config in
        // place instead of resetting it.
        newConfig?.let {
            switchDateTypeTimeView.setInitConfig(it)
        }
    }

    @JvmStatic
    @BindingAdapter("setOnDateTypeTimeChangeListener")
    fun setOnDateTypeTimeChangeListener(
        switchDateTypeTimeView: SwitchDateTypeTimeView,
        listener: SwitchDateTypeTimeView.OnDateTypeTimeChangeListener?
    ) {
        // Replaces the date-change listener on each update; null removes it.
        switchDateTypeTimeView.onDateTypeTimeChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("setCurrentProgressConfig")
    fun setCurrentProgressConfig(view: TargetCircularProgressBar, newConfig: CurrentProgressConfig<*>?) {
        // Unlike the config adapters above, null is forwarded here, so clearing is left to
        // `TargetCircularProgressBar`.
        view.setCurrentProgressConfig(newConfig)
    }

    @JvmStatic
    @BindingAdapter("setTargetClickListener")
    fun setTargetClickListener(view: TargetCircularProgressBar, listener: View.OnClickListener?) {
        // The click listener is passed through to the view's own setter rather than
        // `setOnClickListener`, so it is attached to whatever that method targets.
        view.setTargetClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setDataReportConfig")
    fun setDataReportConfig(view: CoordinateChartsView, config: UserDataReportConfig?) {
        // Null is forwarded, so clearing or keeping chart data on null depends on
        // `CoordinateChartsView`.
        view.setDataReportConfig(config)
    }

    @JvmStatic
    @BindingAdapter("setOnReportSelectedChangeListener")
    fun setOnReportSelectedChangeListener(view: CoordinateChartsView, listener: OnReportSelectedChangeListener?) {
        // Assigning the field replaces any earlier selection listener; null removes it.
        view.onReportSelectedChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("setSleepRangeData")
    fun setSleepRangeData(view: SleepRangeCoordinateChartView, sleepRangeData: SleepRangeData?) {
        // Sleep range data, null included, is handed to the chart unchanged.
        view.setSleepRangeData(sleepRangeData)
    }

    @JvmStatic
    @BindingAdapter("setNewSleepScope")
    fun setNewSleepScope(view: SleepScopeView, scope: Int?) {
        // The nullable score is passed through without defaulting, unlike the progress adapter.
        view.setNewSleepScope(scope)
    }

    @JvmStatic
    @BindingAdapter("setCoordinateNewInfoData")
    fun setCoordinateNewInfoData(view: CoordinateChartsInfoView, infoList: List<ICoordinateChartsInfo>?) {
        // The list, which may be null or empty, is handed to `setNewInfoData` without being copied
        // or filtered.
        view.setNewInfoData(infoList)
    }

    @JvmStatic
    @BindingAdapter("setTotalCostTime")
    fun setTotalCostTime(view: CostTimeTextView, costTime: Int?) {
        // The nullable total is forwarded without conversion, so formatting and the null case
        // belong to `CostTimeTextView`.
        view.setTotalCostTime(costTime)
    }

    @JvmStatic
    @BindingAdapter("imageByPath")
    fun imageByPath(imageView: TouchImageView, path: String?) {
        // A null or empty path skips the load entirely, leaving whatever image the view already
        // shows.
        if (!path.isNullOrEmpty()) {
            // `Glide.with(imageView)` ties the request to the view's lifecycle.
            // `DiskCacheStrategy.NONE` keeps Glide from reading or writing its disk cache for this
            // path, but the memory cache is not disabled.
            Glide.with(imageView).asDrawable().load(path).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
        }
    }
}
