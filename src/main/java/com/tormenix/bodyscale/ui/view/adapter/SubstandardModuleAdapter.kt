/*
 * Binds a list of body-composition readings into expandable rows, each showing an icon, a name, a
 * value and an optional description badge. onBindViewHolder finds the indicator by comparing the
 * row's name with localized key strings. When the matching standard range in biaRange is present,
 * it calls addColorRange to fill the row's collapsible container and tints the value from the
 * matching state in biaState. addColorRange gets a HealthIndicatorStrategy for each indicator,
 * which supplies the bar's colors, labels and about text. Tapping a row toggles its
 * SmoothExpandLayout, and each bind first clears the holder so no earlier row's views or color
 * carry over.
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
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.SubStandardModuleData

/**
 * datas sets the row count and order, while biaRange and biaState are shared by every row and read
 * per indicator; method is passed on to the color managers that take it.
 */
class SubstandardModuleAdapter(
    val datas: List<SubStandardModuleData>,
    val biaRange: BiaModel.Bia_range,
    val biaState: BiaModel.Bia_state,
    val method: Int,
    val region: Int
) :
    RecyclerView.Adapter<SubstandardModuleAdapter.VH>() {
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val name: TextView = itemView.findViewById(R.id.name)
        val value: TextView = itemView.findViewById(R.id.value)
        val des: TextView = itemView.findViewById(R.id.des)
        val umeLayout: SmoothExpandLayout = itemView.findViewById(R.id.setting_about_content)
        val expandLayout: LinearLayout = itemView.findViewById(R.id.expand_layout)
        val container: LinearLayout = itemView.findViewById(R.id.frame_container)
        val textDes: TextView = itemView.findViewById(R.id.text_des)
        /**
         * Captured once per holder from the inflated layout, so a bind can restore the original
         * color when no branch below sets one.
         */
        val defaultValueColors = value.textColors
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_substandard_module, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemData = datas[position]

        val context = holder.itemView.context

        // Set only inside a branch whose standard range exists; for every other case it stays
        // empty.
        var unit = ""
        // Each branch adds the range bar and description only when that indicator's standard range
        // exists. Otherwise the expandable container stays empty for this row.
        holder.container.removeAllViews()
        holder.value.setTextColor(holder.defaultValueColors)
        // Names are matched against localized resource text, so itemData.name must equal the
        // string in the current locale; a name that matches no key leaves the container empty and
        // the value in its default color.
        when (itemData.name) {
            context.getString(R.string.key_weight) -> {
                if (biaRange.weight_stand_range != null) {
                    addColorRange(holder.container, itemData, VariousType.Weight)

                    holder.value.setTextColor(
                        WeightManager.getWeightColor(
                            biaState.weight_state,
                            context, method
                        )
                    )
                    // The weight-type rows (weight, bone, muscle mass, fat-free weight) all take
                    // their unit from itemData.unit through getWeightUnit.
                    unit = getWeightUnit(itemData.unit)
                }
            }

            context.getString(R.string.key_BMI) -> {
                if (biaRange.bmi_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.Bmi)

                    holder.value.setTextColor(
                        BmiManager.getBmiColor(
                            biaState.bmi_state,
                            context, method
                        )
                    )
                }
            }

            context.getString(R.string.key_BMR) -> {
                if (biaRange.bmr_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.BasalMetabolism)

                    unit = "kcal"
                }
                // Unlike the other branches, the BMR color is applied even when bmr_stand_range is
                // null.
                holder.value.setTextColor(BmrManager.getBmrColor(biaState.bmr_state, context))
            }

            context.getString(R.string.key_bodyage) -> {
                if (biaRange.bodyage_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.BodyAge)

                    holder.value.setTextColor(
                        BodyAgeManager.getBodyAgeColor(
                            biaState.bodyage_state,
                            context,
                            method
                        )
                    )
                }
            }

            context.getString(R.string.key_visceral_fat) -> {
                if (biaRange.visfat_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.VisceralFat)

                    holder.value.setTextColor(
                        VisFatManager.getVisFatColor(
                            biaState.visfat_state,
                            context, method
                        )
                    )
                }
            }

            context.getString(R.string.key_bodyfat) -> {
                if (biaRange.bodyfat_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.BodyFat)

                    holder.value.setTextColor(
                        BodyFatManager.getBodyFatColor(
                            biaState.bodyfat_state,
                            context, method
                        )
                    )
                    unit = "%"
                }
            }

            context.getString(R.string.key_bodywater) -> {
                if (biaRange.water_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.BodyWater)

                    holder.value.setTextColor(
                        WaterManager.getWaterColor(
                            biaState.water_state,
                            context, method
                        )
                    )
                    unit = "%"
                }
            }

            context.getString(R.string.key_skeletalmuscle_rate) -> {
                if (biaRange.muscle_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.SkeletalMuscleRate)

                    // Muscle, subcutaneous fat, muscle mass, protein and BMR colors are resolved
                    // without the method value; the other managers receive it.
                    holder.value.setTextColor(
                        MuscleManager.getMuscleColor(
                            biaState.muscle_state,
                            context
                        )
                    )
                    unit = "%"
                }
            }

            context.getString(R.string.key_bone) -> {
                if (biaRange.bone_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.Bone)

                    unit = getWeightUnit(itemData.unit)
                    holder.value.setTextColor(
                        BoneManager.getBoneColor(
                            biaState.bone_state,
                            context, method
                        )
                    )
                }
            }

            context.getString(R.string.key_subcutaneous_fat) -> {
                if (biaRange.subfat_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.SubcutaneousFat)

                    holder.value.setTextColor(
                        SubFatManager.getSubfatColor(
                            biaState.subfat_state,
                            context
                        )
                    )
                    unit = "%"
                }
            }

            context.getString(R.string.key_musclemass) -> {
                if (biaRange.sinew_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.MuscleMass)

                    unit = getWeightUnit(itemData.unit)
                    holder.value.setTextColor(
                        SinewManager.getSinewColor(
                            biaState.sinew_state,
                            context
                        )
                    )
                }
            }

            context.getString(R.string.key_protein) -> {
                if (biaRange.protein_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.Protein)

                    holder.value.setTextColor(
                        ProteinManager.getProteinColor(
                            biaState.protein_state,
                            context
                        )
                    )
                    unit = "%"
                }
            }

            context.getString(R.string.key_fatfree_weight) -> {
                if (biaRange.lbm_stand_range != null) {

                    addColorRange(holder.container, itemData, VariousType.FatFreeWeight)

                    unit = getWeightUnit(itemData.unit)
                    // Fat-free weight has no state lookup and always uses the fixed bmi_three
                    // color.
                    holder.value.setTextColor(context.getColor(R.color.bmi_three))
                }
            }
        }
        holder.icon.setImageDrawable(itemData.icon)
        holder.name.text = itemData.name
        // These eight names show itemData.value parsed as HTML, with no unit appended; every other
        // row shows plain value plus unit. For example, BMR "1520" with a range gives "1520kcal"
        // and without one gives "1520", while body fat shows only what its value string holds even
        // though unit was set to "%".
        if (itemData.name != context.getString(R.string.key_weight) &&
            itemData.name != context.getString(R.string.key_bone) &&
            itemData.name != context.getString(R.string.key_musclemass) &&
            itemData.name != context.getString(R.string.key_fatfree_weight) &&
            itemData.name != context.getString(R.string.key_bodyfat) &&
            itemData.name != context.getString(R.string.key_skeletalmuscle_rate) &&
            itemData.name != context.getString(R.string.key_bodywater) &&
            itemData.name != context.getString(R.string.key_protein)
        ) {
            holder.value.text = "${itemData.value}${unit}"
        } else {
            holder.value.text = Html.fromHtml(itemData.value)
        }

        // An empty des hides the badge so a recycled holder does not show the previous row's text;
        // when present, its background comes from desColor.
        if (itemData.des.isNotEmpty()) {
            holder.des.visibility = View.VISIBLE
            holder.des.text = itemData.des
            holder.des.background = itemData.desColor
        } else {
            holder.des.visibility = View.GONE
        }

        // Setting the listener on every bind replaces the old one; the expanded state itself is
        // kept by the SmoothExpandLayout.
        holder.itemView.setOnClickListener {
            holder.umeLayout.toggleExpand()
        }
    }

    override fun getItemCount(): Int =
        datas.size


    /**
     * Adds the range bar (not for fat-free weight) and the indicator description below it.
     */
    private fun addColorRange(
        container: LinearLayout,
        itemData: SubStandardModuleData,
        targetType: VariousType
    ) {
        // Fat-free weight gets no range bar, only the description text below.
        if (targetType != VariousType.FatFreeWeight) {
            val view = IndexIntervalRangeView(container.context)

            // The strategy supplies the bar's colors and labels, while getCommonData builds the
            // current reading from the item's unit and bodyScale together with the shared range
            // and state models.
            val strategy = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(targetType)
            view.setCurrentInfo(
                strategy.getColorList(context = view.context),
                strategy.getDesList(context = view.context),
                targetType.getCommonData(
                    view.context,
                    itemData.unit,
                    itemData.bodyScale,
                    biaRange,
                    biaState
                )
            )
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            container.addView(view, LinearLayout.LayoutParams(-1, -2))
        }

        val textView = AppCompatTextView(container.context)
        // Looked up again here because the first lookup is scoped to the range-bar branch, and the
        // text is needed for every type.
        val strategy = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(targetType)
        textView.apply {
            // Inside apply, context is the TextView's own context, since the adapter has no
            // context of its own.
            text = strategy.getAboutDes(context)

            setTextColor(Color.parseColor("#999999"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            gravity = Gravity.START
            layoutParams = LinearLayout.LayoutParams(-1, -2).also {
                // The 5dp top gap is added only when a range bar sits above; for fat-free weight
                // the text starts at the top of the container.
                if (targetType != VariousType.FatFreeWeight) it.topMargin = ConvertUtils.dp2px(5f)
                it.marginStart = ConvertUtils.dp2px(16f)
                // The end margin mirrors the start, giving 16dp on both sides.
                it.marginEnd = it.marginStart
            }
        }.also { container.addView(it) }
    }

}
