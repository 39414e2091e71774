/*
 * A bottom-sheet dialog that shows one of four content panels at a time inside a single container:
 * a shortcut grid, water intake, manual weight entry and scale measurement. Each panel is inflated
 * when it is chosen, bound to its own view model and adapter, and replaces the one before it. The
 * dialog collects view events from the state view model and from each panel view model, and reacts
 * by switching panels, navigating, posting EventBus notices to the home screen or closing itself.
 * Scale data arrives from outside through the public call methods and can pull the dialog onto the
 * measure panel. On dismissal it posts a home refresh notice and logs a "no-record" result for the
 * current panel if no result was logged for it.
 */
package com.tormenix.health.ui.home.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.createBitmap
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.databinding.LayoutGuideStyleTitleAndDescTopRightBinding
import com.tormenix.common.event.HomeChangeDashboardTab
import com.tormenix.common.event.HomeSetAfterQuickLogDismiss
import com.tormenix.common.event.HomeSetCardVisibleAndSort
import com.tormenix.common.guide.DismissListener
import com.tormenix.common.guide.GuideViewBundle
import com.tormenix.common.guide.GuideViewFragment
import com.tormenix.common.guide.SkipClickListener
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.scaleDataSouse
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.FoodScaleEvents
import com.tormenix.common.utils.firebaseEvents.GuideType
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.utils.firebaseEvents.SkipGuideType
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.DayWeekdayAndTimePicker
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.database.api.bean.CardTypes
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.adapter.FoodScaleHomeAdapter
import com.tormenix.foodscale.entity.FoodScaleHomeListBean
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.act.activitys.AddActActivity
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.health.ui.adapters.QLShortcutAdapter
import com.tormenix.health.ui.adapters.QLShortcutDataBean
import com.tormenix.health.ui.adapters.QLShortcutType
import com.tormenix.health.ui.home.adapter.QuickLogRecordAdapter
import com.tormenix.health.ui.home.adapter.QuickLogWaterAdapter
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceEmptyData
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.bodyfat.DeviceDataTag

import java.util.Calendar

import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus

/**
 * Anchored to the bottom, not full screen, with a style named for no enter animation. The shortcut
 * panel supplies its own entrance animation in animateContentShortcut.
 */
class QuickLogDialog : BaseDialogFragment<QuickLogViewModel>(
    isFullScreen = false,
    gravity = Gravity.BOTTOM,
    bottom = true,
    styleNormalRes = R.style.BottomSheetDialogFragmentNoEnterAnimation
) {

    companion object {
        const val FRG_TAG = "QuickLogDialog"

        /**
         * The content type is stored under "contentType" as its `type` value, and each InitData
         * action later receives the whole arguments bundle. showGuide is set on a plain field
         * rather than in the arguments.
         */
        fun newInstance(
            contentType: QuickLogContentType = QuickLogContentType.SHORTCUT,
            showGuide: Boolean = false
        ) = QuickLogDialog().apply {
            this.showGuide = showGuide
            arguments = bundleOf("contentType" to contentType.type)
        }
    }

    /**
     * When true and the user is not a tourist, the end of the shortcut entrance animation shows a
     * guide over the second shortcut item. Skipping that guide sets this back to false.
     */
    internal var showGuide = false

    /**
     * An empty marker object bound as BR.config on the root dialog layout. Panel layouts get their
     * own config objects in setupContentBinding.
     */
    inner class QuickLogConfig

    // region ViewModels
    internal var shortcutViewModel: QLShortcutViewModel? = null
    /**
     * All of these are filled in initViewModel. Every use goes through `?.`, so an unset model
     * quietly skips the action instead of failing.
     */
    internal var waterViewModel: QLWaterViewModel? = null
    internal var recordViewModel: QLRecordViewModel? = null
    internal var fastMeasureScaleViewModel: FastMeasureScaleViewModel? = null
    /**
     * Application-scoped, unlike the fragment-scoped models above. It receives DrinkWaterChange
     * with isQuickLogDrink = true whenever the water panel emits DrinkWater.
     */
    internal var foodScaleAppViewModel: FoodScaleAppViewModel? = null //注册并更新饮水信息
    // endregion

    /**
     * 运行时动态inflate的contentContainer的binding
     */
    private var contentBinding: ViewDataBinding? = null

    /**
     * 当前显示的内容类型
     */
    private var currentContentType: QuickLogContentType? = null

    /**
     * Bound as BR.config for the shortcut layout. close() simply dismisses the dialog.
     */
    inner class ShortcutConfig {
        fun close() {
            dismissDialog()
        }
        fun guestLyClick(){
        }
    }

    inner class WaterConfig {
        /**
         * The flag is set before logging so that reportResult, run from onDismiss, does not log a
         * second "no-record" result for the water panel. The dialog itself closes later, when the
         * water view model emits FinishActivity.
         */
        fun confirm() {
            //埋点
            hasReportWaterResult = true
            logCustomerEvent(
                eventName = "select_quicklog_water_result",
                map = hashMapOf(
                    "page_id" to "P-home-dashboard",
                    "record_result" to "manual-record"
                )
            )
            //刷新卡片
            EventBus.getDefault().post(HomeSetCardVisibleAndSort("drink"))
            waterViewModel?.disposeIntent(QLWaterAction.ConfirmDrinkWater)
        }
    }

    inner class MeasureConfig {
    }

    inner class RecordConfig {
        /**
         * This mirrors WaterConfig.confirm for the record panel. Setting hasReportRecordResult
         * keeps onDismiss from logging "no-record", and the dialog closes only when the record
         * view model emits FinishActivity.
         */
        fun confirm() {
            //埋点
            hasReportRecordResult = true
            logCustomerEvent(
                eventName = "select_quicklog_weight_result",
                map = hashMapOf(
                    "page_id" to "P-home-dashboard",
                    "record_result" to "manual-record"
                )
            )
            EventBus.getDefault().post(HomeSetCardVisibleAndSort("weight"))
            recordViewModel?.disposeIntent(QLRecordAction.Save)
        }
    }

    /**
     * Each shortcut type maps to an action and to the event name that the `when` returns. Food and
     * Weight are delegated to the state view model. Water swaps panels inside the dialog. Activity
     * opens the add-activity screen and closes the dialog. Because the `when` is used as a value,
     * a new QLShortcutType will not compile until it gets a branch here.
     */
    private val shortcutAdapter: QLShortcutAdapter by lazy {
        QLShortcutAdapter().apply {
            shortcutClickListener = object : QLShortcutAdapter.QLShortcutItemClickListener {
                override fun onItemClick(item: QLShortcutDataBean) {
                    val event = when (item.shortcutType) {
                        QLShortcutType.Food -> {
                            stateViewModel?.disposeIntent(QuickLogAction.CheckGotoFood)
                            "quicklog_pop_food"
                        }

                        QLShortcutType.Weight -> {
                            stateViewModel?.disposeIntent(QuickLogAction.WeightEnter)
                            "quicklog_pop_weight"
                        }

                        QLShortcutType.Water -> {
                            switchContent(QuickLogContentType.WATER)
                            "quicklog_pop_water"
                        }

                        QLShortcutType.Activity -> {
                            gotoAddAct()
                            dismissDialog()
                            "quicklog_pop_activity"
                        }

                    }
                    // Logged after the action for every shortcut type, always with the page id
                    // "P-home-dashboard".
                    pageBrowse(event, null, "P-home-dashboard")

                }

            }
        }
    }

    /**
     * Of the shared food-scale listener interface, only the cup-count change and the date picker
     * are wired to the water view model.
     */
    private val waterAdapter: QuickLogWaterAdapter by lazy {
        QuickLogWaterAdapter().apply {
            setFoodScaleHomeActionListener(object : FoodScaleHomeAdapter.OnFoodScaleHomeActionListener {
                override fun addMeal(position: Int) {
                }

                override fun drinkWaterChange(waterCup: Int) {
                    //更新饮水杯数
                    waterViewModel?.disposeIntent(QLWaterAction.DrinkWaterChange(waterCup))
                }

                override fun foodSelect(realPosition: Int, item: FoodScaleHomeListBean) {
                }

                override fun deleteMeal(position: Int, mealId: Long, foodId: String) {
                }

                override fun copyMeal(position: Int, mealInfo: FoodScaleHomeListBean) {
                }

                override fun routeToMealDetail(position: Int) {
                }

                override fun makeCoffee() {
                }
            })

            setOnDateSelectedListener(object : DatePicker.OnDateSelectedListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // The picker's year, month and day are passed on unchanged. Any month-base
                    // conversion is left to the view model.
                    waterViewModel?.disposeIntent(QLWaterAction.SelectDate(year, month, day))
                }
            }
            )
        }
    }

    /**
     * Every scroll value of the weight ruler is sent as its own UpdateWeightValue, so the view
     * model always holds the latest position.
     */
    private val recordAdapter: QuickLogRecordAdapter by lazy {
        QuickLogRecordAdapter().apply {
            weightScrollListener = object : ScaleScrollView.OnScrollListener {
                override fun onValueChange(value: Float) {
                    //更新体重
                    recordViewModel?.disposeIntent(QLRecordAction.UpdateWeightValue(value))
                }

            }
            timeSelectedLis = object : DayWeekdayAndTimePicker.OnDayAndTimeSelectedListener {
                override fun onSelected(pickTime: Calendar?) {
                    // A null time from the picker is ignored, so the previously chosen time stays
                    // in effect.
                    pickTime?.let { recordViewModel?.disposeIntent(QLRecordAction.UpdateTime(it)) }
                }
            }
        }
    }


    /**
     * The root layout receives only stateViewModel and QuickLogConfig. Panel-specific state,
     * config and adapter are set on contentBinding each time a panel is swapped in.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_quick_log, BR.state, stateViewModel)
            .addBindingParam(
                BR.config,
                QuickLogConfig()
            )
    }

    /**
     * super runs first, before the panel models are looked up. foodScaleAppViewModel is fetched
     * through the application-scope helper, and the others through the fragment scope.
     */
    override fun initViewModel() {
        super.initViewModel()
        shortcutViewModel = getFragmentScopeViewModel(QLShortcutViewModel::class.java)
        waterViewModel = getFragmentScopeViewModel(QLWaterViewModel::class.java)
        recordViewModel = getFragmentScopeViewModel(QLRecordViewModel::class.java)
        foodScaleAppViewModel =
            fragmentGetApplicationScopeViewModel(this, FoodScaleAppViewModel::class.java)
        fastMeasureScaleViewModel = getFragmentScopeViewModel(FastMeasureScaleViewModel::class.java)
    }

    override fun initObserve() {
        // Clearing the translucent-status flag makes the window stop drawing a translucent status
        // bar.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 监听状态变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector is its own coroutine in the view lifecycle scope, so collection stops
            // when the view is destroyed and one flow cannot block another. lifecycleScope
            // dispatches on Main.immediate, so each launch runs up to its first suspension right
            // away. As a result, all five collectors are already collecting when InitData is sent
            // at the end of this method.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is QuickLogEvent.ContentChangeEvent -> {
                        // Comes from the state view model, for example after a WeightEnter
                        // shortcut.
                        switchContent(event.contentType)
                    }

                    is QuickLogEvent.GotoFood -> {
                        //统计跳转食物的事件归因
                        FoodScaleEvents.setFoodScaleEnterPath("path-quickpop-food-7")
                        // The attribution path is set before navigation so the food scale home
                        // records where it was entered from. isGotoAdd picks the "params" string,
                        // and the dialog closes after the route is started.
                        ARouter.getInstance().build(NatureScaleUtils.getNatureScaleHomePath())
                            .withInt("skipWay", 0)
                            .withString(
                                "params",
                                if (event.isGotoAdd) "quick_log_food_to_add" else "quick_log_food_to_home"
                            )
                            .navigation()
                        dismissDialog()
                    }

                    is QuickLogEvent.ShowFastScalesMeasureDialog -> {
                        // Runs the same path as showScalesFastMeasureCall but skips its
                        // content-type check, so the dialog moves to the measure panel from any
                        // panel.
                        showScalesFastMeasureImpl(event.data)
                    }

                    is QuickLogEvent.ReceiveFinalScalesMeasureData -> {
                        // receiveFinalData acts only while the measure panel is current and
                        // returns otherwise.
                        receiveFinalData(event.data, event.isEightElectrodes)
                    }
                }
            }
        }
        // 监听ShortcutViewModel状态变化来更新UI
        viewLifecycleOwner.lifecycleScope.launch {
            shortcutViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is QLShortcutEvent.GetShortcuts -> {
                        shortcutAdapter.setList(event.scs)
                        // Both views are looked up in the current panel's binding. If that binding
                        // or either view is missing, applyBlurEffect returns without doing
                        // anything.
                        if (event.isTourists) {
                            // 若是游客模式则屏幕需高斯模糊
                            applyBlurEffect(
                                contentBinding?.root?.findViewById(R.id.rcv_content),
                                contentBinding?.root?.findViewById(R.id.v_blur)
                            )
                        }
                    }
                }
            }
        }
        // 监听WaterViewModel状态变化来更新UI
        viewLifecycleOwner.lifecycleScope.launch {
            waterViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is QLWaterEvent.GetMainTypeList -> {
                        waterAdapter.setList(event.types)
                    }

                    is QLWaterEvent.DrinkWater -> {
                        // The selected date travels with the cup count, so the change applies to
                        // the day chosen in the water panel's picker.
                        foodScaleAppViewModel?.disposeIntent(
                            FoodScaleAppAction.DrinkWaterChange(
                                waterCup = event.waterCup,
                                date = event.date,
                                isQuickLogDrink = true
                            )
                        )
                    }

                    is QLWaterEvent.ChangeDateStr -> {
                        // The "dateStr" payload lets the adapter rebind just the date part of that
                        // item instead of the whole row.
                        waterAdapter.notifyItemChanged(event.position, "dateStr")
                    }

                    is QLWaterEvent.FinishActivity -> {
                        //刷新卡片，切换tab
                        EventBus.getDefault()
                            .post(
                                HomeChangeDashboardTab(
                                    CardTypes.Nutrition,
                                    "drink"
                                )
                            )
                        //关闭弹窗
                        needDelayRefreshCard = true
                        // The flag is set before dismissing, so that onDismiss posts the delayed
                        // HomeSetAfterQuickLogDismiss variant after the tab switch posted above.
                        dismissDialog()
                    }


                }
            }
        }
        // 监听RecordViewModel状态变化来更新UI
        viewLifecycleOwner.lifecycleScope.launch {
            recordViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is QLRecordEvent.GetMainTypeList -> {
                        // Replaces the record panel's rows with the list from the view model.
                        recordAdapter.setList(event.types)
                    }

                    is QLRecordEvent.ChangeDateStr -> {
                        recordAdapter.notifyItemChanged(event.position, "dateStr")
                    }

                    is QLRecordEvent.FinishActivity -> {
                        EventBus.getDefault()
                            .post(
                                HomeChangeDashboardTab(
                                    CardTypes.Health,
                                    "weight"
                                )
                            )
                        // Same order as on the water path: the tab change is posted first, then
                        // the flag is set so that onDismiss posts the delayed refresh.
                        needDelayRefreshCard = true
                        dismissDialog()
                    }

                    is QLRecordEvent.ShowToast -> {
                        // Used for messages from the record view model, such as validation text,
                        // while the dialog stays open.
                        ToastUtil.showCenterMsg(event.tipStr)
                    }
                }
            }
        }
        // 监听FastMeasureScaleViewModel状态变化来更新UI
        viewLifecycleOwner.lifecycleScope.launch {
            fastMeasureScaleViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is FastMeasureScaleEvent.DismissFastMeasure -> {
                        // The fast measure model reports that its flow ended without a final
                        // reading. dismissDialogAction decides between a toast and jumping to the
                        // scale home.
                        dismissDialogAction(
                            event.scalesDeviceData,
                            event.inMeasureMode,
                            event.isEightElectrodes
                        )
                    }
                }
            }
        }

        // 初始化数据
        stateViewModel?.disposeIntent(QuickLogAction.InitData(arguments))
    }


    /**
     * 切换内容区域
     */
    private fun switchContent(contentType: QuickLogContentType) {
        // Requires the dialog view to exist, because binding and context are force-unwrapped.
        // Callers from outside reach this only through launchWhenResumed.
        val container = binding!!.root.findViewById<FrameLayout>(R.id.content_container)
        val oldView = container.getChildAt(0)

        // 移除旧视图
        container.removeAllViews()

        // 加载新布局
        val layoutRes = getLayoutResForType(contentType)
        // Inflating with the container as parent but not attached lets the layout's FrameLayout
        // params be resolved before addView.
        val view = LayoutInflater.from(context!!).inflate(layoutRes, container, false)
        container.addView(view)

        // Set before ContentChanged and setupContentBinding, so anything that reads
        // currentContentType during those calls already sees the new panel.
        currentContentType = contentType

        stateViewModel?.disposeIntent(QuickLogAction.ContentChanged(contentType))

        setupContentBinding(view, contentType)
        // Only the shortcut panel animates in. The other panels appear at once.
        if (contentType == QuickLogContentType.SHORTCUT) {
            animateContentShortcut(view)
        }

    }

    /**
     * 获取内容类型对应的布局资源
     */
    private fun getLayoutResForType(type: QuickLogContentType): Int {
        // The `when` is exhaustive over QuickLogContentType, so a new content type must be given a
        // layout here.
        return when (type) {
            QuickLogContentType.SHORTCUT -> R.layout.dialog_quick_log_shortcut
            QuickLogContentType.WATER -> R.layout.dialog_quick_log_water
            QuickLogContentType.MEASURE -> R.layout.dialog_quick_log_measure
            QuickLogContentType.RECORD -> R.layout.dialog_quick_log_record
        }
    }

    /**
     * Each hasReport* flag records that a result event was already logged for that panel, either
     * by a confirm, an automatic measurement or a finished flow. reportResult reads them on
     * dismiss. They are never reset, so each panel logs at most one "no-record" per dialog.
     */
    private var hasReportRecordResult: Boolean = false
    private var hasReportWaterResult: Boolean = false
    private var hasReportMeasureResult: Boolean = false
    /**
     * Set only by the FinishActivity handlers. It chooses the delayed
     * HomeSetAfterQuickLogDismiss(true, 550) in onDismiss instead of the default notice.
     */
    private var needDelayRefreshCard: Boolean = false


    /**
     * 为内容布局设置Binding
     */
    private fun setupContentBinding(contentView: View, type: QuickLogContentType) {
        // The previous panel's binding is unbound first, because its view was already removed from
        // the container.
        contentBinding?.unbind()
        contentBinding = DataBindingUtil.bind<ViewDataBinding>(contentView)?.apply {
            // The fragment itself, not the view lifecycle owner, becomes the lifecycle owner of
            // the panel binding.
            lifecycleOwner = this@QuickLogDialog
        }

        when (type) {

            QuickLogContentType.SHORTCUT -> {
                contentBinding?.setVariable(BR.state, shortcutViewModel)
                contentBinding?.setVariable(BR.config, ShortcutConfig())
                contentBinding?.setVariable(BR.adapter, shortcutAdapter)
                // InitData is posted, so it runs on a later main-loop turn. By then the state,
                // config and adapter are set and executePendingBindings has run, so the lists the
                // view model emits land in an adapter already attached to the view. Showing the
                // shortcut panel again reloads the shortcuts.
                contentView.post {
                    shortcutViewModel?.disposeIntent(QLShortcutAction.InitData(arguments))
                }
            }

            QuickLogContentType.WATER -> {
                contentBinding?.setVariable(BR.state, waterViewModel)
                contentBinding?.setVariable(BR.config, WaterConfig())
                contentBinding?.setVariable(BR.adapter, waterAdapter)
                contentView.post {
                    waterViewModel?.disposeIntent(QLWaterAction.InitData(arguments))
                }
            }

            QuickLogContentType.RECORD ->{
                contentBinding?.setVariable(BR.state, recordViewModel)
                contentBinding?.setVariable(BR.config, RecordConfig())
                contentBinding?.setVariable(BR.adapter, recordAdapter)
                contentView.post {
                    recordViewModel?.disposeIntent(QLRecordAction.InitData(arguments))
                }
            }
            else -> {
                // The measure panel gets only its state. It has no config or adapter, and it gets
                // no InitData; its data comes from FastMeasureScaleAction.ReceiveData instead.
                contentBinding?.setVariable(BR.state, fastMeasureScaleViewModel)
            }
        }
        // Forces the bindings to apply now rather than on the next frame, so the new panel has its
        // content before the entrance animation starts.
        contentBinding?.executePendingBindings()
    }

    /**
     * The RecyclerView grows from half size and fades from alpha 0 to 1. At the same time the
     * close icon turns from -45 to 0 degrees. Both take 350 ms with an accelerate-decelerate
     * curve. A missing view simply contributes no animator.
     */
    private fun animateContentShortcut(newView: View) {
        val contentAnimators = mutableListOf<Animator>()
        // 激活型动效：Content 视图放大，Close按钮旋转
        val rcvContent = newView.findViewById<RecyclerView>(R.id.rcv_content)
        rcvContent?.let {
            it.scaleX = 0.5f
            it.scaleY = 0.5f
            it.alpha = 0f

            val scaleXAnimator =
                ObjectAnimator.ofFloat(it, "scaleX", 1f)
            val scaleYAnimator =
                ObjectAnimator.ofFloat(it, "scaleY", 1f)
            val alphaAnimator = ObjectAnimator.ofFloat(it, "alpha", 1f)
            val contentAnimatorSet = AnimatorSet().apply {
                playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
                duration = 350
                interpolator = AccelerateDecelerateInterpolator()
            }
            contentAnimators.add(contentAnimatorSet)
        }

        val ivClose = newView.findViewById<View>(R.id.iv_close)
        ivClose?.let {
            it.rotation = -45f
            it.alpha = 1f

            val closeRotateAnimator = ObjectAnimator.ofFloat(it, "rotation", 0f)
            val closeAlphaAnimator = ObjectAnimator.ofFloat(it, "alpha", 1f)
            val closeAnimatorSet = AnimatorSet().apply {
                playTogether(closeRotateAnimator, closeAlphaAnimator)
                duration = 350
                interpolator = AccelerateDecelerateInterpolator()
            }
            contentAnimators.add(closeAnimatorSet)
        }

        // 执行所有激活动画
        val combinedAnimatorSet = AnimatorSet().apply {
            playTogether(contentAnimators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Makes the panel visible as the animation begins, in case its layout starts
                    // hidden.
                    newView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        // A second listener on the same set. At the end of the animation the RecyclerView items
        // are laid out, so the guide can target a real item view.
        combinedAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // 引导
                if (showGuide && !shortcutViewModel?.isTourists?.value!!) {
                    // The guide targets the item at adapter position 1. If that holder is not laid
                    // out yet, no guide is shown this time.
                    val view = rcvContent.findViewHolderForAdapterPosition(1)?.itemView
                    if (view == null) return
                    context?.let {
                        val layoutRight =
                            LayoutGuideStyleTitleAndDescTopRightBinding.inflate(LayoutInflater.from(it))
                        layoutRight.title.text =
                            getString(R.string.key_upgrade_guide_add_3)
                        layoutRight.content.text =
                            getString(R.string.key_upgrade_guide_add_4)

                        // The hint is 245dp wide, aligned to the parent's end with a 16dp end
                        // margin, a 20dp top margin and a 12dp corner radius. The outline type and
                        // direction values are passed through to the guide builder as they are. A
                        // non-cancelable guide can be left only through its own controls.
                        GuideViewFragment.Builder().addGuidViewBundle(
                            GuideViewBundle.Builder().setTargetView(view)
                                .setOutlineType(1)
                                .setHintView(layoutRight.root)
                                .setHintViewParams(RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(it, 245f), FrameLayout.LayoutParams.WRAP_CONTENT)
                                    .apply {
                                        addRule(RelativeLayout.ALIGN_PARENT_END)
                                        marginEnd = AutoSizeUtils.dp2px(it, 16f)
                                    })
                                .setHintViewMargin(0, ConvertUtils.dp2px(20f), 0, 0)
                                .setHintViewDirection(3)
                                .setCornerRadius(ConvertUtils.dp2px(12f))
                                .setTag(GuideType.QUICK_LOG_ACTIVITY)
                                .build()
                        ).setCancelable(false)
                            .setSkipListener(object : SkipClickListener {
                                // Clearing showGuide keeps later shortcut animations in this
                                // dialog from showing the guide again. The skip event is logged
                                // only for the QUICK_LOG_ACTIVITY tag.
                                override fun onSkipClick(any: Any) {
                                    showGuide = false
                                    if (any == GuideType.QUICK_LOG_ACTIVITY) {
                                        CaloriesGoalsEvents.setSkipGuideEvent(SkipGuideType.SKIP_QUICK_LOG_ACTIVITY)
                                    }
                                }
                            }).setDismissLisener(object : DismissListener {
                                // Whenever the guide reports dismissal, the user is taken to the
                                // add-activity screen and the quick log closes, the same as
                                // tapping the Activity shortcut.
                                override fun onDismiss() {
                                    gotoAddAct()
                                    dismissDialog()
                                }
                            }).build().apply {
                                // The animation can end after the dialog has been detached.
                                // Showing only while it is added avoids using a fragment manager
                                // it no longer has, and the guide event is logged only when the
                                // guide is actually shown.
                                if (this@QuickLogDialog.isAdded) {
                                    show(this@QuickLogDialog.parentFragmentManager, GuideViewFragment.TAG)
                                    CaloriesGoalsEvents.setGuideEvent(GuideType.QUICK_LOG_ACTIVITY)
                                }
                            }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        combinedAnimatorSet.start()
    }


    /**
     * 高斯模糊处理
     */
    private fun applyBlurEffect(viewContent: View?, viewCover: AppCompatImageView?) {
        // Both views must exist. A panel without them leaves the shortcut list unblurred.
        if (viewContent == null || viewCover == null) return

        // The cover image is set on every path, both when the blur succeeds and when it fails.
        viewCover.setImageResource(R.drawable.bg_conner_12_solid_80f7f7f7)

        // Clipping to the outline keeps the blurred drawing inside the view's outline shape.
        viewContent.clipToOutline = true
        // 使用 RenderEffect（Android 12+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val blurEffect =
                RenderEffect.createBlurEffect(10f, 10f, Shader.TileMode.CLAMP)
            viewContent.setRenderEffect(blurEffect)
        } else {
            // 低版本使用 RenderScript
            viewContent.post {
                try {

                    val rs = RenderScript.create(requireContext())
                    // createBitmap throws on a zero width or height. That case, and any
                    // RenderScript failure, is caught below, which leaves the content unblurred.
                    val bitmap = getViewBitmap(viewContent)
                    val input = Allocation.createFromBitmap(rs, bitmap)
                    val output = Allocation.createTyped(rs, input.type)
                    // U8_4 matches the ARGB_8888 bitmap that createBitmap produces by default.
                    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

                    script.setInput(input)
                    script.setRadius(10f)
                    script.forEach(output)
                    // Writes the blurred pixels back into the same bitmap, which then becomes the
                    // cover's background. The content view itself is left unchanged.
                    output.copyTo(bitmap)
                    viewCover.background = BitmapDrawable(resources, bitmap)
                    input.destroy()
                    output.destroy()
                    script.destroy()
                    rs.destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 从View绘制Bitmap
     */
    private fun getViewBitmap(view: View): Bitmap {
        // Draws the view at its current laid-out size onto a new bitmap. Its only caller,
        // applyBlurEffect, calls it inside a try block.
        val bitmap = createBitmap(view.width, view.height)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Picks a "no-record" result event only for a panel with no logged result. Water uses its own
     * event, and measure and record share the weight event. The shortcut panel, or no panel,
     * yields nothing. For example, opening the record panel and closing it without saving leaves
     * hasReportRecordResult false, so "select_quicklog_weight_result" is logged with "no-record".
     */
    private fun reportResult() {
        val event = when (currentContentType) {
            QuickLogContentType.WATER -> {
                if (hasReportWaterResult) null else "select_quicklog_water_result"
            }

            QuickLogContentType.MEASURE -> {
                if (!hasReportMeasureResult) "select_quicklog_weight_result" else null
            }

            QuickLogContentType.RECORD -> {
                if (!hasReportRecordResult) "select_quicklog_weight_result" else null
            }

            else -> {
                null
            }
        }
        event?.let {
            logCustomerEvent(
                eventName = event,
                map = hashMapOf(
                    "page_id" to "P-home-dashboard",
                    "record_result" to "no-record"
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only the FinishActivity paths set the flag. Every other way of closing, including a
        // skipped guide or a swipe-down, posts the default notice.
        if (needDelayRefreshCard) {
            EventBus.getDefault().post(HomeSetAfterQuickLogDismiss(true, 550))
        } else {
            EventBus.getDefault().post(HomeSetAfterQuickLogDismiss())
        }
        // Runs after the notice is posted. It reads the panel that was current when the dialog
        // closed.
        reportResult()
    }

    /**
     * 体重测量数据接收逻辑
     */
    internal fun dismissDialogAction(
        scalesDeviceData: ScalesDeviceData?,
        inMeasureMode: Boolean,
        isEightElectrodes: Boolean
    ) {
        // Logs the disappearance with reason "no-stable-data" on every call. After that, measure
        // mode only closes the dialog. Otherwise the result counts as an automatic weigh-in and
        // the user is sent to the scale home.
        LogUtils.v(scalesDeviceData, inMeasureMode)

        logCustomerEvent(
            "home_scale_pop_disappear", hashMapOf(
                "page_id" to "P-home-dashboard",
                "disappear_reason" to "no-stable-data"
            )
        )
        if (inMeasureMode) {
            // The "not recorded" toast is shown only when there is no data or the data is marked
            // as ended. Otherwise the dialog closes silently.
            dismissDialogByToast(
                if (scalesDeviceData == null || scalesDeviceData.isEnd) {
                    getString(R.string.key_measure_no_recorded)
                } else {
                    null
                }
            )
        } else {
            // Marked before dismissDialog, so that onDismiss does not also log a "no-record"
            // weight result.
            hasReportMeasureResult = true
            logCustomerEvent(
                eventName = "select_quicklog_weight_result",
                map = hashMapOf(
                    "page_id" to "P-home-dashboard",
                    "record_result" to "auto-weight"
                )
            )
            dismissDialog()
            NewScaleVersionEvents.setNewScaleEnterPath("path-quickpop-weight-11")
            // Uses the same scale-home entry and path string as the final-data path in
            // receiveFinalData.
            BodyFatScaleVersionDecideManager.enterIntoScaleHome(
                1, isComposition = isEightElectrodes,
            )
        }
    }

    private fun dismissDialogByToast(msg: String?) {
        // A null or blank message skips the toast. The dialog is dismissed either way.
        if (!msg.isNullOrBlank()) {
            ToastUtil.showCenterMsg(msg)
        }
        dismissDialog()
    }

    internal fun gotoAddAct() {
        // Does nothing once the fragment has no context, for example after it is detached.
        context?.let { AddActActivity.startActivity(it, activitySource = 1) }
    }


    /**
     * Always records in the state model that measurement data has arrived. The device data is
     * forwarded only while the measure or record panel is current. For example, on the shortcut
     * panel only SetMeasureDataIncome is sent.
     */
    fun receiveDeviceDataCall(user: User, deviceDataTag: DeviceDataTag) {
        stateViewModel?.disposeIntent(QuickLogAction.SetMeasureDataIncome(true, userMeasureProcess = user, dataMeasureProcess = deviceDataTag))

        if (listOf(QuickLogContentType.MEASURE, QuickLogContentType.RECORD).contains(
                currentContentType
            )
        ) {
            stateViewModel?.disposeIntent(QuickLogAction.ReceiveDeviceData(user, deviceDataTag))
        }
    }

    @Synchronized
    fun showScalesFastMeasureCall(dialogInfoTag: DialogInfoTag) {
        stateViewModel?.disposeIntent(QuickLogAction.SetMeasureDataIncome(true, dialogInfoTag))
        if (listOf(QuickLogContentType.MEASURE, QuickLogContentType.RECORD).contains(
                currentContentType
            )
        ) {
            showScalesFastMeasureImpl(dialogInfoTag)
        }
    }

    /**
     * 弹出快速测量弹窗
     */
    internal fun showScalesFastMeasureImpl(scalesDeviceData: DialogInfoTag?) {
        // The eight-electrode flag is read only from ScalesDeviceEmptyData, while contentData is
        // non-null only for ScalesDeviceData. So an empty-data tag yields a null contentData plus
        // its own electrode flag, and a full-data tag yields its data with the flag false.
        val isEightElectrodes = if (scalesDeviceData is ScalesDeviceEmptyData) scalesDeviceData.isEightElectrodes else false
        val contentData = scalesDeviceData.let {
            (scalesDeviceData as? ScalesDeviceData)
        }

        // Waits until the fragment is resumed before touching the binding. The measure panel is
        // inflated only if it is not current already, so repeated readings reuse the same panel.
        lifecycleScope.launchWhenResumed {
            when (currentContentType) {
                QuickLogContentType.MEASURE -> {}
                else -> switchContent(QuickLogContentType.MEASURE) // 确保切换到测量内容
            }
            // The title is updated before the fast measure model receives the same data.
            stateViewModel?.disposeIntent(QuickLogAction.UpdateTitle(contentData, isEightElectrodes))
            fastMeasureScaleViewModel?.disposeIntent(
                FastMeasureScaleAction.ReceiveData(
                    contentData,
                    isEightElectrodes = isEightElectrodes
                )
            )
        }
    }

    fun hideMeasureCall() {
        // The state flags are cleared at once. The dialog closes later, once resumed, and only if
        // the measure panel is current.
        stateViewModel?.disposeIntent(QuickLogAction.SetMeasureDataIncome(false))
        stateViewModel?.disposeIntent(QuickLogAction.SetLastProcessData(null))
        lifecycleScope.launchWhenResumed {
            hideMeasureImpl()
        }
    }

    private fun hideMeasureImpl() {
        // 当前如果是测量内容则关闭弹窗
        if (currentContentType == QuickLogContentType.MEASURE) {
            dismissDialog()
        }
    }

    /**
     * 弹出全部数据显示
     */
    internal fun receiveFinalData(data: DeviceDataTag?, isEightElectrodes: Boolean = false) {
        // Acts only while the measure panel is current. It posts a weight card refresh, closes the
        // dialog, and when the data is non-null logs an automatic weigh-in and opens the scale
        // home with the composition flag.
        LogUtils.d("receiveFinalData", currentContentType, isEightElectrodes)
        when (currentContentType) {
            QuickLogContentType.MEASURE -> {
                //刷新体重卡片
                EventBus.getDefault()
                    .post(HomeSetCardVisibleAndSort("weight"))

                // Set before hideMeasureImpl dismisses the dialog, so that reportResult in
                // onDismiss skips the "no-record" result when data is present. With null data the
                // flag stays false and "no-record" is logged.
                if (data != null) hasReportMeasureResult = true
                hideMeasureImpl()

                scaleDataSouse("home-measure-data-2")

                if (data != null) {
                    hasReportMeasureResult = true
                    logCustomerEvent(
                        eventName = "select_quicklog_weight_result",
                        map = hashMapOf(
                            "page_id" to "P-home-dashboard",
                            "record_result" to "auto-weight"
                        )
                    )
                    NewScaleVersionEvents.setNewScaleEnterPath("path-quickpop-weight-11")
                    BodyFatScaleVersionDecideManager.enterIntoScaleHome(
                        1, isComposition = isEightElectrodes,
                    )
                }
            }

            else -> return
        }
    }

}
