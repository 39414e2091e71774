/*
 * Binds a list of body-scale measurement records into one of two row layouts: rows the scale
 * measured itself and rows synced from a third-party health source. Every row shows the
 * measurement time, the weight converted to the current unit, and the BMI. Self rows also show
 * health-state labels for weight and BMI, built once per record id and kept in a map. A shared
 * ModeState switches all rows between a common mode (delete, open report, edit remark) and a
 * selection mode where taps flip the record's isChecked flag and report it through checkListener.
 * setCurrentState rebinds every row so the new mode is applied, and unit should be set before
 * binding because it feeds both the weight text and the cached index display.
 */
package com.tormenix.bodyscale.ui.history.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemAdultUserMeasureHistoryBinding
import com.tormenix.common.beans.BodyScaleMultiItemEntity
import com.tormenix.common.beans.BodyScaleUIType
import com.tormenix.common.databinding.ItemThirdMeasureHistoryBinding
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.toThirdChannelRes
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.ModeState
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil

/**
 * Each callback receives the record of the row that was tapped. The adapter starts with no data
 * (null list), and the owner supplies items later.
 */
class AdultUserMeasureHistoryAdapter(
    val deleteListener: (bodyScale: BodyScale) -> Unit,
    val reportListener: (bodyScale: BodyScale) -> Unit,
    val checkListener: (bodyScale: BodyScale) -> Unit,
    val remarkListen: (bodyScale: BodyScale) -> Unit
) :
    BaseMultiItemQuickAdapter<BodyScaleMultiItemEntity, BaseDataBindingHolder<*>>(null) {
    /**
     * Weight and BMI comparison data keyed by BodyScale.id. Only self rows fill it, and nothing
     * here removes entries, so a record is computed on its first bind and reused on every later
     * bind.
     */
    private val map: MutableMap<Long, Pair<BodyComparisonData, BodyComparisonData>> =
        mutableMapOf()
    /**
     * Unit code passed unchanged to WeightTransitionByUnit and BodyComparisonManager.
     */
    var unit = 1
    /**
     * Count of checked records, supplied and updated by the owner. It is read only in COMPARISON
     * mode, and a null holder or value counts as 0.
     */
    var currentCheckSizeLiveData: LiveData<Int>? = null
    private var state: ModeState = ModeState.COMMON

    /**
     * Each item type is mapped to its row layout. convert only binds these two types, so an item
     * of any other type is left unbound.
     */
    init {
        addItemType(BodyScaleUIType.SELF.type, R.layout.item_adult_user_measure_history)
        addItemType(BodyScaleUIType.THIRD.type, R.layout.item_third_measure_history)
    }

    /**
     * A full rebind is needed because every row's margin, swipe, icon visibility and click
     * handlers depend on state. Rows off screen pick up the change when they are scrolled into
     * view and bound again.
     */
    fun setCurrentState(state: ModeState) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * Converts the record by region, parses its range and state JSON models with Gson, and returns
     * (weight data, BMI data) built from the converted copy's values.
     */
    private fun getBodyComparisonData(recentBodyScale: BodyScale): Pair<BodyComparisonData, BodyComparisonData> {
        val bodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(recentBodyScale)
        val rang = GsonUtils.fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)
        val state = GsonUtils.fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
        // Wraps one value with its standard range and state, then fills the display index, health
        // text, drawable and colour from the current context and unit.
        fun getModelData(
            type: VariousType,
            four: Float,
            range: Any? = null,
            state: Int? = null
        ): BodyComparisonData {
            return BodyComparisonData(type, four, range, state).also {
                it.indexValue = (
                    BodyComparisonManager.getCalIndexDisplay(
                        type,
                        context,
                        four,
                        unit,
                        bodyScale.displayModuleType
                    )
                )
                it.healthDes = it.getHealthDes(context)
                it.healthDrawable = it.getHealthDrawable(context)
                it.indexColor = it.getHealthIndexColor(context)
            }
        }

        val weightModel = getModelData(
            VariousType.Weight,
            bodyScale.weight,
            rang.weight_stand_range,
            state.weight_state
        )
        val bmiModel =
            getModelData(VariousType.Bmi, bodyScale.bmi, rang.bmi_stand_range, state.bmi_state)
        return Pair(weightModel, bmiModel)
    }

    /**
     * Pixel sizes are computed lazily on first bind. contentWidth is the full screen width, so the
     * 36dp start margin in select mode pushes the swipe row right instead of shrinking it.
     */
    private val dp28 by lazy { DpUtils.dip2px(28.toFloat()) }
    private val dp36 by lazy { DpUtils.dip2px(36.toFloat()) }
    private val contentWidth by lazy { DpUtils.getScreenWidth().toInt() }

    /**
     * Dispatches on itemType: third-party rows and self rows each get their own binding, but both
     * share the same mode, margin and selection rules.
     */
    override fun convert(holder: BaseDataBindingHolder<*>, item: BodyScaleMultiItemEntity) {
        if (item.itemType == BodyScaleUIType.THIRD.type) {
            val dataBinding = holder.dataBinding
            if (dataBinding is ItemThirdMeasureHistoryBinding) {
                val bodyScale = item.bodyScale
                // timeStamp is in seconds, so it is multiplied by 1000 to get milliseconds before
                // formatting.
                dataBinding.itemMeasureUserHistoryTimeTv.text =
                    TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
                (dataBinding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Holder positions include any header rows, so with one header the last record
                    // sits at position data.size. That row gets a 28dp bottom margin, and every
                    // other row is reset to 0, which also clears the margin from recycled views.
                    val isLast = holder.bindingAdapterPosition == data.size
                    bottomMargin = if (isLast) dp28 else 0
                    dataBinding.clRoot.layoutParams = this
                }
                (dataBinding.smlItem.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    width = contentWidth
                    marginStart = if (state != ModeState.COMMON) dp36 else 0
                    dataBinding.smlItem.layoutParams = this
                }
                // Swiping to reveal delete works only in COMMON mode. The swipe direction is
                // flipped for right-to-left layouts.
                dataBinding.smlItem.setSwipeEnable(state == ModeState.COMMON)
                dataBinding.smlItem.setLeftSwipe(!isRtl())

                if (state == ModeState.COMMON) {
                    dataBinding.itemMeasureUserHistoryDeleteIv.visibility = View.VISIBLE
                    dataBinding.itemMeasureUserHistorySelectIv.visibility = View.GONE
                    // Returning to COMMON clears each record's check flag as it rebinds, so no
                    // selection survives into the next select session, and the tick's gutter no
                    // longer toggles it.
                    bodyScale.isChecked = false
                    // Removes a selection handler that a recycled view may still hold from select
                    // mode. viewItemContent gets its report handler just below.
                    dataBinding.flCheck.setOnClickListener(null)
                    dataBinding.itemMeasureUserHistoryDeleteIv.setOnClickListener {
                        deleteListener(bodyScale)
                    }
                    // The 500 ms debounce stops a double tap from opening the report twice.
                    ClickUtils.applySingleDebouncing(
                        dataBinding.viewItemContent,
                        500
                    ) {
                        reportListener(bodyScale)
                    }
                    ClickUtils.applySingleDebouncing(
                        dataBinding.itemMeasureUserHistorySwitchThirdCl,
                        500
                    ) {
                        remarkListen(bodyScale)
                    }
                } else {
                    dataBinding.itemMeasureUserHistoryDeleteIv.visibility = View.GONE
                    dataBinding.itemMeasureUserHistorySelectIv.visibility = View.VISIBLE
                    dataBinding.itemMeasureUserHistorySelectIv.isSelected = bodyScale.isChecked
                    // The tick area and the row body share one handler, so tapping either one
                    // toggles the selection.
                    ClickUtils.applySingleDebouncing(
                        arrayOf(dataBinding.flCheck, dataBinding.viewItemContent),
                        500
                    ) {
                        // In COMPARISON mode with two records already checked, tapping a third
                        // unchecked row only shows a toast, while tapping a checked row still
                        // unchecks it. Other non-common modes have no limit.
                        if (state == ModeState.COMPARISON && ((currentCheckSizeLiveData?.value
                                ?: 0) >= 2) && !bodyScale.isChecked
                        ) {
                            ToastUtil.showCenterMsg(dataBinding.getString(R.string.key_compare_toast))
                        } else {
                            bodyScale.isChecked = !bodyScale.isChecked
                            dataBinding.itemMeasureUserHistorySelectIv.isSelected = bodyScale.isChecked
                            checkListener(bodyScale)
                        }
                    }
                }
                // The third-party switch control only responds in COMMON mode, which matches its
                // remark callback being attached only there.
                dataBinding.itemMeasureUserHistorySwitchThirdCl.isEnabled =
                    state == ModeState.COMMON
                dataBinding.itemMeasureThirdIv.setImageResource(bodyScale.appName.toThirdChannelRes())
                // isAuto holds the data source. Any value not matched here, Apple Health included,
                // falls through to the Apple text.
                dataBinding.itemMeasureThirdDesc.text =
                    when (bodyScale.isAuto) {
                        ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type -> dataBinding.getString(R.string.key_datasync_from_healthconnect)
                        ScaleDataSourceType.THIRD_PARTY_FITBIT.type -> dataBinding.getString(R.string.key_datasync_from_fitbit)
                        ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type -> dataBinding.getString(R.string.key_datasync_from_samsung)
                        else -> dataBinding.getString(R.string.key_datasync_from_apple)
                    }
                val (weightValue, weightUnit) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                    bodyScale.weight,
                    unit,
                    bodyScale.displayModuleType
                )
                dataBinding.itemMeasureUserHistoryWeightValueTv.text = weightValue
                dataBinding.itemMeasureUserHistoryWeightUnitTv.text = weightUnit
                // A BMI of 0 or below is shown as "--". Otherwise it is shown with one decimal
                // place.
                dataBinding.itemMeasureUserHistoryBmiValueTv.text =
                    if (bodyScale.bmi > 0f) {
                        BigDecimalUtil.getOneScale(bodyScale.bmi).toString()
                    } else {
                        "--"
                    }
                // The switch row is hidden when fewer than two third-party permissions are
                // counted, or when the record came from Apple Health.
                dataBinding.itemSwitchThird.visibility =
                    if (ThirdPartyFunctionManager.getInstance().permissionRCount < 2 || bodyScale.isAuto == ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        } else if (item.itemType == BodyScaleUIType.SELF.type) {
            val dataBinding = holder.dataBinding
            if (dataBinding is ItemAdultUserMeasureHistoryBinding) {
                val bodyScale = item.bodyScale

                (dataBinding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    val isLast = holder.bindingAdapterPosition == data.size
                    bottomMargin = if (isLast) dp28 else 0
                    dataBinding.clRoot.layoutParams = this
                }
                (dataBinding.smlItem.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    width = contentWidth
                    marginStart = if (state != ModeState.COMMON) dp36 else 0
                    dataBinding.smlItem.layoutParams = this
                }
                dataBinding.smlItem.setSwipeEnable(state == ModeState.COMMON)
                dataBinding.smlItem.setLeftSwipe(!isRtl())
                // 数据
                dataBinding.itemMeasureUserHistoryTimeTv.text =
                    TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
                // Same unit conversion as third-party rows. The value and the unit label come back
                // as a pair.
                val (weightValue, weightUnit) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                    bodyScale.weight,
                    unit,
                    bodyScale.displayModuleType
                )
                dataBinding.itemMeasureUserHistoryWeightValueTv.text = weightValue
                dataBinding.itemMeasureUserHistoryWeightUnitTv.text = weightUnit
                // A cache hit skips the JSON parsing and the manager lookups. On a miss the data
                // is computed and stored, and putIfAbsent does nothing when the entry was already
                // there.
                val weightBMIModel = map[bodyScale.id] ?: getBodyComparisonData(bodyScale)
                map.putIfAbsent(bodyScale.id, weightBMIModel)
                // Inside this block the receiver is the record, so bmi and extraField below are
                // its fields.
                bodyScale?.run {
                    with(dataBinding.itemMeasureUserHistoryWeightStateTv) {
                        text = weightBMIModel.first.getHealthDes(context)
                        background = weightBMIModel.first.getHealthDrawable(context)
                    }
                    when {
                        // With no BMI the state label is made INVISIBLE rather than GONE, so it
                        // keeps its space and rows stay aligned.
                        bmi > 0f -> {
                            dataBinding.itemMeasureUserHistoryBmiValueTv.text =
                                onePoint(bmi)
                            with(dataBinding.itemMeasureUserHistoryBmiStateTv) {
                                text = weightBMIModel.second.getHealthDes(context)
                                background = weightBMIModel.second.getHealthDrawable(context)
                                visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            dataBinding.itemMeasureUserHistoryBmiValueTv.text = "--"
                            dataBinding.itemMeasureUserHistoryBmiStateTv.visibility =
                                View.INVISIBLE
                        }
                    }

                    // A null or empty remark sets the text to empty and shows the hint, so a
                    // recycled row never keeps another record's remark.
                    if (extraField.isNullOrEmpty()) {
                        with(dataBinding.itemMeasureUserHistoryRemarkContentTv) {
                            text = ""
                            hint = context.getString(R.string.key_remark)
                        }
                    } else {
                        dataBinding.itemMeasureUserHistoryRemarkContentTv.text = extraField
                    }

                    if (state == ModeState.COMMON) {
                        dataBinding.itemMeasureUserHistoryDeleteIv.visibility = View.VISIBLE
                        dataBinding.itemMeasureUserHistorySelectIv.visibility = View.GONE
                        // Returning to COMMON clears the check flag, so a later select session
                        // starts with nothing checked, and the tick's gutter no longer toggles it.
                        bodyScale.isChecked = false
                        dataBinding.flCheck.setOnClickListener(null)
                        dataBinding.itemMeasureUserHistoryDeleteIv.setOnClickListener {
                            deleteListener(bodyScale)
                        }
                        // The remark area only responds in COMMON mode. In select mode it is made
                        // non-clickable so taps don't open remark editing while choosing records.
                        dataBinding.itemMeasureUserHistoryRemarksCl.isClickable = true
                        ClickUtils.applySingleDebouncing(
                            dataBinding.itemMeasureUserHistoryRemarksCl,
                            500
                        ) {
                            remarkListen(bodyScale)
                        }
                        // Replaces any select-mode handler a recycled view left on the row body,
                        // so in COMMON mode a tap only opens the report.
                        ClickUtils.applySingleDebouncing(
                            dataBinding.viewItemContent,
                            500
                        ) {
                            reportListener(bodyScale)
                        }
                    } else {
                        dataBinding.itemMeasureUserHistoryDeleteIv.visibility = View.GONE
                        dataBinding.itemMeasureUserHistorySelectIv.visibility = View.VISIBLE
                        // The tick shows the record's stored flag, so selections stay visible
                        // after scrolling or rebinding during a select session.
                        dataBinding.itemMeasureUserHistorySelectIv.isSelected = bodyScale.isChecked
                        dataBinding.itemMeasureUserHistoryRemarksCl.isClickable = false
                        ClickUtils.applySingleDebouncing(
                            arrayOf(dataBinding.flCheck, dataBinding.viewItemContent),
                            500
                        ) {
                            // 对比模式，如果已选2，其他的不能点击
                            if (state == ModeState.COMPARISON && ((currentCheckSizeLiveData?.value
                                    ?: 0) >= 2) && !bodyScale.isChecked
                            ) {
                                ToastUtil.showCenterMsg(dataBinding.getString(R.string.key_compare_toast))
                            } else {
                                // The flag is flipped on the record itself, so it survives
                                // recycling. The tick is updated at once, and the owner is told
                                // through checkListener so it can update the count it feeds back
                                // through currentCheckSizeLiveData.
                                bodyScale.isChecked = !bodyScale.isChecked
                                dataBinding.itemMeasureUserHistorySelectIv.isSelected =
                                    bodyScale.isChecked
                                checkListener(bodyScale)
                            }
                        }
                    }
                }
            }
        }
    }
}
