/*
 * Binds the result list for a completed tape goal. Row 0 gets a 64dp top margin. Row 1 replaces
 * its text card with a body-model picture, and every other row shows the part name and the last
 * measured value. The picture is chosen from a tape mode read from the database and MMKV for the
 * selected user. Lengths are formatted in the unit captured when the adapter was built.
 */
package com.tormenix.tape.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.manager.TapeModelEnum
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R
import me.jessyan.autosize.utils.AutoSizeUtils

class TapeGoalCompleteAdapter(layoutRes: Int = R.layout.item_tape_goal_complete) :
    BaseQuickAdapter<UserEditTapeEntity, BaseViewHolder>(layoutRes) {

    /**
     * Captured once at construction, so a later change of the global unit is not picked up by this
     * adapter instance.
     */
    private val currentLength = LengthUnit.nowLengthUnit

    override fun convert(holder: BaseViewHolder, item: UserEditTapeEntity) {
        val itemView = holder.itemView

        // New params are built on every bind, and non-first rows are set to a zero margin, so a
        // recycled holder that was row 0 loses its 64dp gap.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (holder.adapterPosition == 0) {
            layoutParams.topMargin = AutoSizeUtils.dp2px(itemView.context, 64f)
        } else {
            layoutParams.topMargin = AutoSizeUtils.dp2px(itemView.context, 0f)
        }
        holder.getView<ConstraintLayout>(R.id.clContent).layoutParams = layoutParams

        // Row 1 shows only the model image; its value is still bound below, but into views that
        // are hidden.
        if (holder.adapterPosition == 1) {
            holder.getView<ImageView>(R.id.imgModel).visibility = View.VISIBLE
            holder.getView<ConstraintLayout>(R.id.clContent).visibility = View.GONE
            refreshImgStatus(itemView.context, holder.getView(R.id.imgModel))

        } else {
            holder.getView<ImageView>(R.id.imgModel).visibility = View.GONE
            holder.getView<ConstraintLayout>(R.id.clContent).visibility = View.VISIBLE
            holder.setText(R.id.tvBodyName, getBodyName(item))

        }
        // WHR is a ratio, so it is shown without a unit through keepTwoPoint; every other part
        // uses the current length unit's word and its formatted last length.
        if (item.bodyPart == BodyParts.WHR) {
            holder.getView<TextView>(R.id.tvUnit).visibility = View.GONE
            holder.getView<TextView>(R.id.tvValue).text = UnitSwitchUtils.keepTwoPoint(item.lastBodyLength, 1)
        } else {
            holder.getView<TextView>(R.id.tvUnit).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvUnit).text = currentLength.unitWord
            holder.getView<TextView>(R.id.tvValue).text = item.getLastLengthFormatStr(currentLength, false)
        }
    }

    /**
     * Custom parts show the name the user entered, and all other parts show the localized default
     * name for their body part.
     */
    private fun getBodyName(item: UserEditTapeEntity): String {
        val bodyPart = item.bodyPart
        return when (bodyPart) {
            BodyParts.Custom1,
            BodyParts.Custom2,
            BodyParts.Custom3,
            BodyParts.Custom4,
            BodyParts.Custom5,
            BodyParts.Custom6,
                -> {
                item.currentBodyName
            }

            else -> {
                BodyParts.getDefaultBodyPartName(context, bodyPart)
            }
        }
    }

    /**
     * Runs database queries on the binding thread each time row 1 binds, and the !! throws if no
     * user is selected. Tourists read the mode from MMKV under their id, and other users read the
     * saved TAPE_MODE setting. Both fall back to 4 for gender 1 and 5 otherwise. Modes 0 and 4
     * show model1, 1 and 5 show model2, and 2 and 3 show model3; any other value leaves the image
     * as it was.
     */
    private fun refreshImgStatus(context: Context, imgModel: ImageView) {
        val userInfoDao = AppDataBase.getInstance(context).userInfoDao()
        val user = userInfoDao.findSelectedUser()!!
        val tapeMode = if (user.isTourists) {
            MMKVUtils.getInt(user.id.toString(), if (user.gender == 1) 4 else 5)
        } else {
            val userSetting = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.TAPE_MODE.type)
            if (userSetting != null) {
                TapeModelEnum.getLocalCacheValueByUploadConfigValue(userSetting.config)
            } else {
                if (user.gender == 1) 4 else 5
            }
        }
        when (tapeMode) {
            0, 4 -> {
                imgModel.setImageResource(R.mipmap.ic_goal_model1)
            }

            1, 5 -> {
                imgModel.setImageResource(R.mipmap.ic_goal_model2)
            }

            2 -> {
                imgModel.setImageResource(R.mipmap.ic_goal_model3)
            }

            3 -> {
                imgModel.setImageResource(R.mipmap.ic_goal_model3)
            }
        }
    }
}
