/*
 * Binds one body-part measurement of a history entry. A zero value shows "- -". The literal key
 * "whr" shows its raw value, and the localized WHR name shows a ratio coloured by gender-based
 * bands. Every other part is a length shown in cm or inch according to the MMKV IS_CM_NOW flag.
 * The selected user is loaded once when the adapter is created and supplies the gender for the WHR
 * bands. The part name is set last, after every branch.
 */
package com.tormenix.tape.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryChildBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R

class TapeHistoryChildAdapter(layoutRes: Int = R.layout.tape_item_tape_histroy_child) :
    BaseQuickAdapter<HistoryChildBean, BaseViewHolder>(layoutRes) {

    /**
     * Loaded on the constructing thread, and the !! throws if no user is selected. It is a public
     * var, so a caller can replace it before rebinding.
     */
    var selectUser: User = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!

    override fun convert(holder: BaseViewHolder, item: HistoryChildBean) {
        val itemView = holder.itemView
        // Read on every bind: 0 selects cm, and any other value selects inch.
        val isCmNow: Int = MMKVUtils.getInt("IS_CM_NOW")

        val bodyName = item.bodyName
        var fValue = 0F
        // An exact zero is treated as no measurement, so the unit is hidden and neutral colours
        // are used.
        if (item.bodyValue == 0F) {
            // 无数据
            holder.setText(R.id.item_tape_history_child_value_tv, "- -")
            holder.getView<TextView>(R.id.item_tape_history_child_unit_tv).visibility = View.GONE
            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#ff333333"))
            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#ff999999"))
        } else {
            // 有数据
            holder.getView<TextView>(R.id.item_tape_history_child_unit_tv).visibility = View.VISIBLE
            // This key shows bodyValue.toString() with no rounding and no unit; for example,
            // 0.8523 is shown as 0.8523.
            if (item.bodyName == "whr") {
                holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#ff333333"))
                holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#ff999999"))
                holder.getView<TextView>(R.id.item_tape_history_child_value_tv).text = item.bodyValue.toString()
                holder.getView<TextView>(R.id.item_tape_history_child_unit_tv).visibility = View.GONE
            } else if (itemView.context.getString(R.string.key_WHR3) == item.bodyName) {
                holder.getView<TextView>(R.id.item_tape_history_child_unit_tv).visibility = View.GONE
                holder.setText(R.id.item_tape_history_child_value_tv, UnitSwitchUtils.keepTwoPoint(item.bodyValue, 1))
                // The bands are compared against the formatted string parsed back to a float, so
                // the colour matches the number displayed rather than the raw value.
                fValue = UnitSwitchUtils.keepTwoPoint(item.bodyValue, 1).toFloat()
                // For gender 1, values up to 0.96 are blue, values in (0.96, 1] are teal and
                // values above 1 are yellow. For any other gender the limits are 0.81 and 0.85;
                // for example, 0.83 falls in the teal band.
                if (selectUser.gender == 1) {
                    when {
                        fValue <= 0.96f -> {
                            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#0A79C3"))
                            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#0A79C3"))
                        }

                        fValue > 0.96f && fValue <= 1f -> {
                            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#0AC2AF"))
                            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#0AC2AF"))
                        }

                        fValue > 1f -> {
                            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#F0C409"))
                            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#F0C409"))
                        }
                    }
                } else {
                    when {
                        fValue <= 0.81f -> {
                            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#0A79C3"))
                            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#0A79C3"))
                        }

                        fValue > 0.81f && fValue <= 0.85f -> {
                            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#0AC2AF"))
                            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#0AC2AF"))
                        }

                        fValue > 0.85f -> {
                            holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#F0C409"))
                            holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#F0C409"))
                        }
                    }
                }
            } else {// 线围
                holder.getView<TextView>(R.id.item_tape_history_child_value_tv).setTextColor(Color.parseColor("#ff333333"))
                holder.getView<TextView>(R.id.item_tape_history_child_name_tv).setTextColor(Color.parseColor("#ff999999"))
                holder.getView<TextView>(R.id.item_tape_history_child_unit_tv).visibility = View.VISIBLE
                // The display precision comes from compareDataTape, using the device's scale name,
                // firmware version, mac and measure unit. The inch branch converts with cmToInch
                // first, so bodyValue is treated as centimetres.
                if (isCmNow == 0) {
                    holder.setText(R.id.item_tape_history_child_unit_tv, "cm")
                    val value = UnitSwitchUtils.keepOnePoint(item.bodyValue, UnitSwitchUtils.compareDataTape(item.scaleName, item.firmwareVersion, item.mac, item.measureUnit))
                    holder.setText(R.id.item_tape_history_child_value_tv, value)

                } else {
                    holder.setText(R.id.item_tape_history_child_unit_tv, "inch")
                    val value = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(item.bodyValue), UnitSwitchUtils.compareDataTape(item.scaleName, item.firmwareVersion, item.mac, item.measureUnit))
                    holder.setText(R.id.item_tape_history_child_value_tv, value)
                }
            }

        }
        // The raw bodyName is used as the label in every branch, including the no-data case.
        holder.setText(R.id.item_tape_history_child_name_tv, bodyName)
    }
}
