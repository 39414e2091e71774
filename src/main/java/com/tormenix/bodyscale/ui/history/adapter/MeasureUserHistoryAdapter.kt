/*
 * Binds one row per body-scale measurement with time, weight, BMI and remark. The weight and BMI
 * status badges are derived from the record's stored JSON state. In COMMON mode, tapping a row
 * opens its report, tapping the remark area edits the remark, and the delete icon deletes the
 * record; each action goes through the matching constructor callback. In other modes tapping
 * toggles the record's isChecked flag and calls checkListener. COMPARISON mode also caps the
 * selection using a checked-count LiveData supplied by the owner. setUnit and setCurrentState
 * change how rows render; setCurrentState also rebinds every row.
 */
package com.tormenix.bodyscale.ui.history.adapter

import android.text.Html
import android.view.View
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemMeasureUserHistoryBinding
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.math.BigDecimal

class MeasureUserHistoryAdapter(
    val deleteListener: (data: BodyScale) -> Unit,
    val reportListener: (data: BodyScale) -> Unit,
    val checkListener: (data: BodyScale) -> Unit,
    val remarkListen: (data: BodyScale) -> Unit
) :
    BaseQuickAdapter<BodyScale, BaseDataBindingHolder<ItemMeasureUserHistoryBinding>>(R.layout.item_measure_user_history) {

    /**
     * Supplied by the owner and read only in COMPARISON mode. A null LiveData or a null value
     * counts as 0 checked items.
     */
    internal var currentCheckSizeLiveData: LiveData<Int>? = null
    /**
     * The weight unit passed to getRealWeightDisplay on each bind. Changing it affects only rows
     * bound after the change.
     */
    internal var unit = 1
    private var state = ModeState.COMMON

    fun setUnit(unit: Int) {
        this.unit = unit
    }

    fun setCurrentCheckSizeLiveData(checkSizeLiveData: LiveData<Int>?) {
        this.currentCheckSizeLiveData = checkSizeLiveData
    }

    fun setCurrentState(state: ModeState) {
        this.state = state
        // Rebinding every row applies the new mode. Entering COMMON also clears every bound
        // record's isChecked flag.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMeasureUserHistoryBinding>,
        data: BodyScale
    ) {
        holder.dataBinding?.apply {
            itemMeasureUserHistoryTimeTv.text = TimeUtils.formatSportTime1(data.timeStamp * 1000)
            // Rounds the weight to two decimals with HALF_UP, for example 65.456 becomes 65.46.
            // Building the BigDecimal from the string form avoids the float's binary expansion.
            val numberRound =
                BigDecimal(data.weight.toString()).divide(BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toFloat()
            itemMeasureUserHistoryWeightValueTv.text =
                Html.fromHtml(getRealWeightDisplay(unit, numberRound, data.displayModuleType))
            // stateModel is JSON parsed into a Bia_state on every bind. Its weight_state and
            // bmi_state choose the badge text and background.
            val biaState = Gson().fromJson(data.stateModel, BiaModel.Bia_state::class.java)
            //这里是体重 状态
            itemMeasureUserHistoryWeightStateTv.text =
                WeightManager.getWeightDes(biaState.weight_state, root.context, data.method)
            itemMeasureUserHistoryWeightStateTv.background =
                WeightManager.getWeightDrawable(
                    biaState.weight_state,
                    root.context,
                    data.method
                )
            //bmi
            if (data.bmi > 0) {
                itemMeasureUserHistoryBmiValueTv.text = onePoint(data.bmi)
                itemMeasureUserHistoryBmiStateTv.text =
                    BmiManager.getBmiDes(biaState.bmi_state, root.context, data.method)
                itemMeasureUserHistoryBmiStateTv.background =
                    BmiManager.getBmiDrawable(biaState.bmi_state, root.context, data.method)
                itemMeasureUserHistoryBmiStateTv.visibility = View.VISIBLE
            } else {
                itemMeasureUserHistoryBmiValueTv.text = "--"
                itemMeasureUserHistoryBmiStateTv.visibility = View.INVISIBLE
            }


            data.extraField.let {
                // A null or empty remark clears any previous text so the key_remark hint shows
                // through.
                if (it.isNullOrEmpty()) {
                    itemMeasureUserHistoryRemarkContentTv.text = ""
                    itemMeasureUserHistoryRemarkContentTv.hint =
                        itemMeasureUserHistoryRemarkContentTv.context.getString(R.string.key_remark)
                } else {
                    itemMeasureUserHistoryRemarkContentTv.text = it
                }
            }
            if (state == ModeState.COMMON) {
                itemMeasureUserHistoryDeleteIv.visibility = View.VISIBLE
                itemMeasureUserHistorySelectIv.visibility = View.GONE
                // Each COMMON-mode bind resets the selection on the record itself, so leaving
                // selection mode drops all checks.
                data.isChecked = false
                itemMeasureUserHistoryDeleteIv.setOnClickListener {
                    deleteListener(data)
                }
                itemMeasureUserHistoryRemarksCl.isClickable = true
                itemMeasureUserHistoryRemarksCl.setOnClickListener {
                    remarkListen(data)
                }
                itemMeasureUserHistoryCl.setOnClickListener {
                    reportListener(data)
                }
            } else {
                itemMeasureUserHistoryDeleteIv.visibility = View.GONE
                itemMeasureUserHistorySelectIv.visibility = View.VISIBLE
                // SkinStrategy.mInstance must be set before a non-COMMON bind, otherwise the !!
                // throws.
                itemMeasureUserHistorySelectIv.background =
                    SkinStrategy.mInstance!!.getCurrentDataSelectedSelector(this@MeasureUserHistoryAdapter.context)
                itemMeasureUserHistorySelectIv.isSelected = data.isChecked

                itemMeasureUserHistoryRemarksCl.isClickable = false
                itemMeasureUserHistoryCl.setOnClickListener {

                    // In COMPARISON mode a new check is refused with a toast once two items are
                    // counted. Unchecking is always allowed: with a count of 2, tapping a checked
                    // row still unchecks it. The count comes only from the LiveData, so it must be
                    // updated outside this adapter for the cap to hold.
                    if (state == ModeState.COMPARISON) {
                        val checkSize = currentCheckSizeLiveData?.value ?: 0
                        if (checkSize >= 2 && !data.isChecked) {
                            ToastUtil.showCenterMsg(this@apply.getString(R.string.key_compare_toast))
                            return@setOnClickListener
                        }
                    }
                    data.isChecked = !data.isChecked
                    itemMeasureUserHistorySelectIv.isSelected = data.isChecked

                    checkListener(data)
                }
            }
        }
    }
}
