/*
 * Binds one history row per weight measurement and supports two modes. Each bind fills in the
 * time, a rounded weight, weight and BMI state badges parsed from JSON on the record, the
 * selection checkbox and the note. When isDeleteMode shows the checkbox, a tap toggles isChose and
 * reports the count to HistoryActivity; otherwise it opens the measurement report.
 */
package com.tormenix.bodyscale.ui.view.adapter

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tormenix.bodyscale.MeasurementReportActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.bodyscale.ui.history.HistoryActivity
import com.tormenix.bodyscale.ui.history.RemarksActivity
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.HistoryData
import com.tormenix.module.utils.TimeUtils
import java.math.BigDecimal

/**
 * isDeleteMode is read only in convert, so the list must be rebound after it changes;
 * toMutableList copies the list but keeps the same HistoryData objects, so flags set on bound
 * items show up when iterating datas.
 */
class HistoryItemDataAdapter(
    var datas: List<HistoryData>,
    val unit: Int,
    var isDeleteMode: Boolean,
    val activity: HistoryActivity
) : BaseQuickAdapter<HistoryData, BaseViewHolder>(R.layout.item_history_data, datas.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: HistoryData) {
        // Captured at bind time; the click handler later passes this value to notifyItemChanged
        // and updateDeleteBtn.
        val position: Int = holder.adapterPosition
        holder.setText(
            R.id.textView191,
            TimeUtils.formatSportTime1(item.bodyScale.timeStamp * 1000).toString()
        )

        // Rounds half-up to two decimals through the value's string form, e.g. 65.456 becomes
        // 65.46, before getRealWeightDisplay formats it for the unit.
        val weight: Float = BigDecimal(item.bodyScale.weight.toString()).divide(
            BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP
        ).toFloat()
        holder.setText(R.id.textView197, Html.fromHtml(getRealWeightDisplay(unit,weight)))

        // The state JSON supplies the weight and BMI state codes that choose the badge texts and
        // backgrounds below.
        val bia_state = Gson().fromJson(
            item.bodyScale.stateModel,
            BiaModel.Bia_state::class.java
        )
        val bia_range = Gson().fromJson(
            item.bodyScale.rangeModel,
            BiaModel.Bia_range::class.java
        )
        holder.setText(
            R.id.textView194,
            WeightManager.getWeightDes(bia_state.weight_state, context, item.bodyScale.method)
        )
        holder.getView<TextView>(R.id.textView194).background =
            WeightManager.getWeightDrawable(
                bia_state.weight_state,
                context,
                item.bodyScale.method
            )

        // A BMI of zero or less is treated as absent: the value shows "--" and its state badge is
        // hidden.
        if (item.bodyScale.bmi > 0) {
            holder.setText(
                R.id.textView198,
                onePoint(item.bodyScale.bmi)
            )
            holder.setText(
                R.id.textView196,
                BmiManager.getBmiDes(bia_state.bmi_state, context, item.bodyScale.method)
            )
            holder.getView<TextView>(R.id.textView196).background =
                BmiManager.getBmiDrawable(
                    bia_state.bmi_state,
                    context,
                    item.bodyScale.method
                )
            holder.setVisible(R.id.textView196, true)
        } else {
            holder.setText(R.id.textView198, "--")
            holder.setVisible(R.id.textView196, false)
        }
        holder.setVisible(R.id.switch2, isDeleteMode)

        // Both branches set the image because rows are recycled, and a reused view would otherwise
        // keep the previous item's checkbox state.
        if (item.isChose) {
            holder.getView<ImageView>(R.id.switch2)
                .setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.delete_selector_ischeck))
        } else {
            holder.getView<ImageView>(R.id.switch2)
                .setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.delete_selector))
        }
        holder.getView<ConstraintLayout>(R.id.cls_item)
            .setOnClickListener {
                // The checkbox's visibility, which isDeleteMode sets, decides between selecting
                // the row and opening the report.
                if (holder.getView<ImageView>(R.id.switch2).visibility == View.VISIBLE) {
                    item.isChose = !item.isChose;
                    var count: Int = 0;
                    var isDeleteBtnEnable: Boolean = false;
                    // Recounts over all of datas instead of adjusting by one; e.g. with two rows
                    // chosen, updateText gets 2 and updateDeleteBtn gets true, and with none it
                    // gets 0 and false.
                    for (i in datas) {
                        if (i.isChose) {
                            count++;
                            isDeleteBtnEnable = true
                        }
                    }
                    activity.updateText(count)
                    notifyItemChanged(position)
                    activity.updateDeleteBtn(isDeleteBtnEnable, position)
                } else {
                    val intent: Intent =
                        Intent(holder.itemView.context, MeasurementReportActivity::class.java)
                    intent.putExtra("id", item.bodyScale.id)
                    holder.itemView.context.startActivity(intent)
                }
            }

        // 为备注添加监听事件
        holder.getView<ConstraintLayout>(R.id.remark_layout).setOnClickListener {
            val intent = Intent(context, RemarksActivity::class.java)
            intent.putExtra("bodyScaleId", item.bodyScale.id)
            // Started with request code 0; notifyNoteChange is the method here that writes a saved
            // note back into a row by its id.
            activity.startActivityForResult(intent, 0)
        }
        // An empty or null note clears the text and shows the remark hint, so a recycled row does
        // not keep another item's note.
        if (item.bodyScale.extraField != null && item.bodyScale.extraField != "") {
            holder.setText(R.id.text_note, item.bodyScale.extraField)
        } else {
            holder.setText(R.id.text_note, "")
            holder.getView<TextView>(R.id.text_note).setHint(context.getString(R.string.key_remark))
        }
    }

    /**
     * Updates every entry whose record id matches, so duplicates all change; with no match nothing
     * changes, but the whole list is still rebound.
     */
    fun notifyNoteChange(bodyScaleId: Long, note: String) {
        for (i in datas) {
            if (i.bodyScale.id == bodyScaleId) {
                i.bodyScale.extraField = note
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Deselects every row and rebinds, without calling the activity's count or delete-button
     * updates.
     */
    fun clearChoose() {
        for (i in datas) {
            i.isChose = false
        }
        notifyDataSetChanged()
    }
}
