/*
 * Lists a user's body-scale records as check rows for choosing which records to allocate. Each row
 * shows the record's weight in user.weightUnit, its time and a pregnancy-mode icon. The checkbox
 * writes straight back into the AllocationOne item, so the datas list itself holds the choices,
 * which the caller reads afterwards.
 */
package com.tormenix.bodyscale.ui.dialog

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.api.bean.AllocationOne
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils
import java.math.BigDecimal

class DataAllocationOneAdapter(var datas: List<AllocationOne>, val user: User) :
    RecyclerView.Adapter<DataAllocationOneAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_allocation_one, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bodyScale = datas[position]
        // 先解除复用时旧条目的监听，避免 setChecked 改写旧条目的状态
        holder.isChose.setOnCheckedChangeListener(null)
        holder.isChose.isChecked = bodyScale.isChose
        // Going through toString rounds the printed decimal rather than the binary float: scale 2
        // with rounding mode 4 (half-up) turns 62.345 into 62.35 before display.
        val bigData = BigDecimal(bodyScale.bodyScale.weight.toString()).divide(BigDecimal(1), 2, 4)
        //解决浮点型精度问题

        holder.kg.text = Html.fromHtml(
            getRealWeightDisplay(
                user.weightUnit,
                bigData.toFloat()
            )
        )
        // timeStamp is multiplied by 1000 so the formatter receives milliseconds.
        holder.time.text = TimeUtils.formatSportTime1(bodyScale.bodyScale.timeStamp * 1000)
        // The listener is attached only after isChecked is set, so binding the stored state does
        // not write it back, and the lambda captures this row's item.
        holder.isChose.setOnCheckedChangeListener { buttonView, isChecked ->
            bodyScale.isChose = isChecked
        }
        // Both branches set visibility, so a recycled row never keeps the icon; only pregnantMode
        // 1 shows it.
        if (bodyScale.bodyScale.pregnantMode == 1) {
            holder.imgPregnantModel.visibility = View.VISIBLE
        } else {
            holder.imgPregnantModel.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    private fun handlerLbUnit(weight: Float, unit: Int): Float {
        if (unit == 2) {
            //    四舍五入取整再除10 保留一位小数
            val weight: Float =
                ((weight.toInt() + 5) / 10 * 22046 / 10000 / 10f / 2.2046).toFloat()
            return weight;
        } else {
            return weight / 100.toFloat();
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val isChose: CheckBox = itemView.findViewById(R.id.checkBox2)
        val kg: TextView = itemView.findViewById(R.id.kg)
        val time: TextView = itemView.findViewById(R.id.time)
        val imgPregnantModel: ImageView = itemView.findViewById(R.id.imgPregnantModel)

    }

}
