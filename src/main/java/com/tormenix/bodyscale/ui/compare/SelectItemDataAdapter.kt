/*
 * Lists body-scale records as selectable rows, each showing the measurement time, weight, weight
 * rating, BMI value, BMI rating and an optional note. onBindViewHolder parses each record's
 * stateModel JSON into a BiaModel.Bia_state. Its weight_state and bmi_state, together with the
 * record's method, pick the rating texts and backgrounds through WeightManager and BmiManager. The
 * row whose id equals selectedId is marked as selected. Tapping a row only reports its id and
 * timeStamp to the listener, so the caller must update selectedId and rebind for the mark to move.
 */
package com.tormenix.bodyscale.ui.compare

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.utils.TimeUtils

class SelectItemDataAdapter(
    var datas: List<BodyScale>,
    val unit: Int,
    var selectedId: Long,
    val listener: SelecteListener
) : RecyclerView.Adapter<SelectItemDataAdapter.VH>() {


    interface SelecteListener {
        fun onClick(id: Long,timeStamp:Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_data, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = datas[position]
        val context = holder.itemView.context
        holder.time.text = TimeUtils.formatSportTime1(data.timeStamp * 1000)
        holder.weightValue.text =
            Html.fromHtml(getRealWeightDisplay(unit, data.weight, data.displayModuleType))
        // Gson yields null for a null or empty stateModel, and only then is the state read from
        // the record returned by RevertBodyScaleUtils.getBodyScaleByRegion.
        var biaEntity = Gson().fromJson<BiaModel.Bia_state>(
            data.stateModel, BiaModel.Bia_state::class.java
        )
        if (biaEntity == null) {
            biaEntity = Gson().fromJson<BiaModel.Bia_state>(
                RevertBodyScaleUtils.getBodyScaleByRegion(data).stateModel,
                BiaModel.Bia_state::class.java
            )
        }
        holder.weightDes.text = WeightManager.getWeightDes(
            biaEntity.weight_state,
            context,
            data.method
        )
        holder.weightDes.background = WeightManager.getWeightDrawable(
            biaEntity.weight_state,
            context,
            data.method
        )
        // The bodyFat views hold BMI here: the number is data.bmi formatted through onePoint, and
        // the rating comes from bmi_state.
        holder.bodyFatValue.text = onePoint(data.bmi)
        holder.bodyFatDes.text = BmiManager.getBmiDes(
            biaEntity.bmi_state,
            context,
            data.method
        )
        holder.bodyFatDes.background = BmiManager.getBmiDrawable(
            biaEntity.bmi_state,
            context,
            data.method
        )

        // The note is always written, and is set to empty when extraField is null or empty, so a
        // recycled holder does not keep the previous row's note.
        if (data.extraField != null && data.extraField != "") {
            holder.note.text = data.extraField
        } else {
            holder.note.text = ""
        }
        holder.isSelected.background = SkinStrategy.mInstance!!.getCurrentDataSelectedSelector(context)
        // Selection is matched by record id on each bind, so rows already on screen change only
        // when they are rebound.
        holder.isSelected.isSelected = data.id == selectedId


        holder.topCl.setOnClickListener {
            listener.onClick(data.id,data.timeStamp)
        }
    }

    override fun getItemCount(): Int = datas.size

    /**
     * Looks up the row's views once per holder so that later binds reuse them.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.textView191)
        val weightDes: TextView = itemView.findViewById(R.id.textView194)
        val weightValue: TextView = itemView.findViewById(R.id.textView197)
        val bodyFatDes: TextView = itemView.findViewById(R.id.textView196)
        val bodyFatValue: TextView = itemView.findViewById(R.id.textView198)
        val note: TextView = itemView.findViewById(R.id.remark_tv)
        val isSelected: ImageView = itemView.findViewById(R.id.imageView75)
        val topCl: ConstraintLayout = itemView.findViewById(R.id.item_select_data_top_cl)
    }
}
