/*
 * Binds a list of body-composition readings to expandable RecyclerView rows. Each row is matched
 * to an indicator by comparing its name with localized string resources. When biaRange holds a
 * standard range for that indicator, the hidden expand area gets a colored interval scale and an
 * explanatory text, and the value is tinted from the matching state in biaState. The body type row
 * gets a BodyShapeView instead. Holders are recycled, so every bind clears the container and
 * restores the default value color before adding anything. Tapping a row toggles its
 * SmoothExpandLayout.
 */
package com.tormenix.bodyscale.ui.view.adapter

import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bia.BodyShapeView
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.bodyscale.ui.view.SmoothExpandLayout
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.IStrategy
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.CompliantModuleData

/**
 * datas gives the display order. biaRange decides which indicators get a scale: a null range means
 * no scale, no unit and the default value color. biaState supplies the state passed to each color
 * getter. method is passed to the weight, BMI, body age, visceral fat, body fat, water and bone
 * color getters only.
 */
class CompliantModuleAdapter(val datas: List<CompliantModuleData>,
                             val biaRange: BiaModel.Bia_range,
                             val biaState: BiaModel.Bia_state,
                             val method: Int,
                             val region: Int) : RecyclerView.Adapter<CompliantModuleAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val name: TextView = itemView.findViewById(R.id.name)
        val value: TextView = itemView.findViewById(R.id.value)
        val des: TextView = itemView.findViewById(R.id.des)
        val umeLayout: SmoothExpandLayout = itemView.findViewById(R.id.setting_about_content)
        val expandLayout: LinearLayout = itemView.findViewById(R.id.expand_layout)
        val container: LinearLayout = itemView.findViewById(R.id.frame_container)
        val textDes: TextView = itemView.findViewById(R.id.text_des)
        val divider34: View = itemView.findViewById(R.id.divider34)
        /**
         * Read once when the holder is built from the inflated layout, before any bind has tinted
         * the value. This lets a recycled row go back to the layout's original color.
         */
        val defaultValueColors = value.textColors

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_substandard_module, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = datas[position]
        var unit = ""
        val context = holder.itemView.context
        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so all rows
        // have the same height. The else branch is needed because a recycled holder may last have
        // been bound as the final row.
        if(datas.size -1 == position){
            holder.divider34.visibility= View.INVISIBLE
        }else{
            holder.divider34.visibility= View.VISIBLE
        }
        // Without this, a reused holder would keep the scale and text views from its earlier binds
        // and show them stacked under the new ones.
        holder.container.removeAllViews()
        holder.value.setTextColor(holder.defaultValueColors)
        // Only the first branch whose string equals data.name runs. A name that matches none of
        // them gets an empty expand area, the default color and no unit.
        when {
            data.name == context.getString(R.string.key_weight) -> {
                // 设置对应的体重范围
                if (biaRange.weight_stand_range != null) {
                    addColorRange(holder.container, data, VariousType.Weight)
                    // The unit label is derived from the reading's own unit code, not from a fixed
                    // string.
                    unit = getWeightUnit(data.unit)
                    holder.value.setTextColor(
                        WeightManager.getWeightColor(
                            biaState.weight_state, context, method
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_BMI) -> {
                if (biaRange.bmi_stand_range != null) {
                    addColorRange(holder.container, data, VariousType.Bmi)
                    holder.value.setTextColor(
                        BmiManager.getBmiColor(
                            biaState.bmi_state, context, method
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_BMR) -> {
                if (biaRange.bmr_stand_range != null) {
                    addColorRange(holder.container, data, VariousType.BasalMetabolism)
                    // BMR's unit is a fixed string, so it is appended to the text whatever unit
                    // setting the reading carries.
                    unit = "kcal"
                    holder.value.setTextColor(
                        BmrManager.getBmrColor(
                            biaState.bmr_state, context
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_bodyage) -> {
                if (biaRange.bodyage_stand_range != null) {
                    addColorRange(holder.container, data, VariousType.BodyAge)
                    holder.value.setTextColor(
                        BodyAgeManager.getBodyAgeColor(
                            biaState.bodyage_state, context, method
                        )
                    )
                }

            }
            data.name == context.getString(R.string.key_visceral_fat) -> {
                if (biaRange.visfat_stand_range != null) {
                    addColorRange(holder.container, data, VariousType.VisceralFat)
                    holder.value.setTextColor(
                        VisFatManager.getVisFatColor(
                            biaState.visfat_state, context, method
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_bodyfat) -> {
                if (biaRange.bodyfat_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.BodyFat )
                    unit = "%"
                    holder.value.setTextColor(
                        BodyFatManager.getBodyFatColor(
                            biaState.bodyfat_state, context, method
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_bodywater) -> {
                if (biaRange.water_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.BodyWater)
                    unit = "%"
                    holder.value.setTextColor(
                        WaterManager.getWaterColor(
                            biaState.water_state, context, method
                        )
                    )
                }

            }
            data.name == context.getString(R.string.key_skeletalmuscle_rate) -> {
                if (biaRange.muscle_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.SkeletalMuscleRate)
                    unit = "%"
                    holder.value.setTextColor(
                        MuscleManager.getMuscleColor(
                            biaState.muscle_state, context
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_bone) -> {
                if (biaRange.bone_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.Bone)
                    unit = getWeightUnit(data.unit)
                    holder.value.setTextColor(
                        BoneManager.getBoneColor(
                            biaState.bone_state, context, method
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_subcutaneous_fat) -> {
                if (biaRange.subfat_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.SubcutaneousFat)
                    unit = "%"
                    holder.value.setTextColor(
                        SubFatManager.getSubfatColor(
                            biaState.subfat_state, context
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_musclemass) -> {
                if (biaRange.sinew_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.MuscleMass)
                    unit = getWeightUnit(data.unit)
                    holder.value.setTextColor(
                        SinewManager.getSinewColor(
                            biaState.sinew_state, context
                        )
                    )
                }
            }
            data.name == context.getString(R.string.key_protein) -> {
                if (biaRange.protein_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.Protein)
                    unit = "%"
                    holder.value.setTextColor(
                        ProteinManager.getProteinColor(
                            biaState.protein_state, context
                        )
                    )
                }
            }
            // addColorRange draws no scale for FatFreeWeight and adds only the explanatory text.
            // The value color is a fixed resource, because no state is read for this indicator.
            data.name == context.getString(R.string.key_fatfree_weight) -> {
                if (biaRange.lbm_stand_range != null) {
                    addColorRange(holder.container, data,VariousType.FatFreeWeight)
                    unit = getWeightUnit(data.unit)
                    holder.value.setTextColor(context.getColor(R.color.bmi_three))
                }
            }
            //身体类型 需要在展开布局中添加对应视图
            data.name == context.getString(R.string.key_body_type) -> {
                // This is the only branch that adds content without checking biaRange. The shape
                // view is built from the body type stored in the reading's bodyScale.
                holder.container.addView(BodyShapeView(context, null, 0, data.bodyScale.bodytype))
                holder.expandLayout.setBackgroundResource(R.color.color_transparent00)
                // The padding values are pixels, not dp, so the visible gap changes with screen
                // density.
                holder.expandLayout.setPadding(0, 0, 0, 30)
                holder.value.setTextColor(context.getColor(R.color.color_333333))
            }
        }

        holder.icon.setImageDrawable(data.icon)
        holder.name.text = data.name
        // For these eight names the value string is rendered as HTML exactly as given, and the
        // unit from the when block is not appended. Only the other names get unit concatenation.
        // For example, a BMR value "1500" shows as "1500kcal", and subcutaneous fat "20.5" shows
        // as "20.5%".
        if (data.name==context.getString(R.string.key_weight)||data.name==context.getString(R.string.key_bone)||data.name==context.getString(R.string.key_musclemass)||
            data.name==context.getString(R.string.key_fatfree_weight)||data.name==context.getString(R.string.key_bodyfat)||
            data.name==context.getString(R.string.key_skeletalmuscle_rate)||data.name==context.getString(R.string.key_bodywater)||
            data.name==context.getString(R.string.key_protein)){
            holder.value.setText(Html.fromHtml(data.value))
        }else{
            holder.value.text = data.value + unit
        }

        // The description badge is shown only for a non-empty des, using the drawable the data
        // provides. Setting GONE in the else branch also clears a badge left over from a recycled
        // row.
        if (data.des.isNotEmpty()) {
            holder.des.visibility = View.VISIBLE
            holder.des.text = data.des
            holder.des.background = data.desColor
        } else {
            holder.des.visibility = View.GONE
        }

        // The listener captures the holder rather than the position, so it toggles whatever this
        // view currently shows. It is replaced on every bind.
        holder.itemView.setOnClickListener {
            holder.umeLayout.toggleExpand()
        }
    }

    override fun getItemCount(): Int = datas.size
    /**
     * Fills the expand container for one indicator. For every type except FatFreeWeight it first
     * adds an IndexIntervalRangeView, whose colors and labels come from the type's strategy and
     * whose current reading comes from getCommonData using this adapter's biaRange and biaState.
     * It then always adds the strategy's about text below the scale. Views are appended, so the
     * caller must clear the container first.
     */
    private fun addColorRange(cotainer: LinearLayout , data: CompliantModuleData,targetType: VariousType) {
        //如果不是去脂体重
        if (targetType != VariousType.FatFreeWeight){
            val indexIntervalRangeView= IndexIntervalRangeView(cotainer.context)
            val strategy = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(targetType)
            val colorList = strategy.getColorList(indexIntervalRangeView.context)
            val desList = strategy.getDesList(indexIntervalRangeView.context)
            // The color and label lists come from the same strategy instance, so their order has
            // to line up with the intervals that getCommonData produces.
            indexIntervalRangeView.setCurrentInfo(colorList,desList,targetType.getCommonData(indexIntervalRangeView.context,data.unit,data.bodyScale,biaRange,biaState))
            val ll = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            cotainer.addView(indexIntervalRangeView,ll)
        }
        val textview= AppCompatTextView(cotainer.context)
        // The strategy is fetched a second time here because the first lookup only exists inside
        // the if block.
        val strategy: IStrategy = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(targetType)
        textview.text=strategy.getAboutDes(textview.context)
        textview.setTextColor(Color.parseColor("#999999"))
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
        textview.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        textview.setGravity(Gravity.START)
        val params=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 5 dp top margin only separates the text from a scale above it. Fat-free weight has
        // no scale, so its text starts flush.
        if(targetType != VariousType.FatFreeWeight){
            params.topMargin= ConvertUtils.dp2px(5f)
        }

        // The 16 dp start margin is converted to pixels once and reused as the end margin, giving
        // symmetric insets in both LTR and RTL layouts.
        params.marginStart=ConvertUtils.dp2px(16f)
        params.marginEnd=params.marginStart
        cotainer.addView(textview,params)
    }

}
