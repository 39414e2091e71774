/*
 * Shows one body-scale measurement as a folding panel of formatted, color-coded metrics.
 * Construction inflates the layout, binds every child view and starts with the detail panel
 * folded. setBmiData then fills each metric from a BodyScale and its JSON state model, while reset
 * returns the values to "--" and drops the cached record. A header tap switches the panel between
 * ExpandAnimation and CollapseAnimation, using tv43's visibility as the open/closed flag. The
 * detail text opens a report screen for the cached record's id, but only while a record is set.
 */
package com.tormenix.health.bodyfat.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.MeasurementReportActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.LbmManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.utils.TimeUtils

class CollapseView @JvmOverloads constructor(context: Context, attrs: AttributeSet,defStyleAttr:Int =0) : LinearLayout(context, attrs, defStyleAttr) {
    // 缓存用户测量数据
    private var bodyScale: BodyScale? = null

    /**
     * collapseBtn is the tap target, while collapseLayout is the panel whose height the two
     * animations change.
     */
    private lateinit var collapseBtn: ConstraintLayout
    private lateinit var collapseLayout: ConstraintLayout

    /**
     * Its visibility doubles as the panel state: VISIBLE after expand and GONE after collapse. The
     * click handler reads it to pick the next action.
     */
    private lateinit var tv43:TextView
    private lateinit var tv44:TextView
    /**
     * Same view as detail, since both are bound to textView11. setBmiData shows it and reset hides
     * it, so the report link appears only while data is shown.
     */
    private lateinit var tv11:TextView
    private lateinit var im6:ImageView
    private lateinit var timeTextView:TextView
    private lateinit var weightTextView: TextView
    private lateinit var bmiTextView: TextView
    private lateinit var fatPecTextView: TextView
    private lateinit var ibmTextView: TextView
    private lateinit var subFatTextView: TextView
    private lateinit var visfatTextView: TextView
    private lateinit var waterTextView: TextView
    private lateinit var skeletalMuscleTextView: TextView
    private lateinit var muscleMassViewTextView: TextView
    private lateinit var boneTextView: TextView
    private lateinit var proteinTextView: TextView
    private lateinit var bmrTextView: TextView
    private lateinit var bodyAgeTextView: TextView
    /**
     * Animation length in milliseconds for both directions. It is declared before init, so it
     * already holds 200 when initView runs collapse during construction.
     */
    private val duration: Long = 200
    private lateinit var detail:TextView
    init {
        initView(context)
    }
    /**
     * Clears the displayed values and the cached record. Text colors from an earlier setBmiData
     * stay in place until the next call sets them again.
     */
    fun reset(){
        tv11.visibility = View.GONE
        bodyScale = null
        timeTextView.text = "--"
        weightTextView.text = "--"
        bmrTextView.text ="--"
        bmiTextView.text ="--"
        fatPecTextView.text = "--"
        ibmTextView.text = "--"
        subFatTextView.text = "--"
        visfatTextView.text = "--"
        waterTextView.text = "--"
        skeletalMuscleTextView.text = "--"
        muscleMassViewTextView.text = "--"
        boneTextView.text = "--"
        proteinTextView.text = "--"
        bodyAgeTextView.text = "--"
    }
    /**
     * Every metric except weight follows one pattern: a zero value shows "--" in #333333.
     * Otherwise the formatted value is shown, colored by its manager from the matching field of
     * the decoded state model. Weight has no zero check, so it is always shown and colored.
     */
    fun setBmiData(bodyScale: BodyScale, unit: Int) {
        tv11.visibility = View.VISIBLE
        this.bodyScale = bodyScale
        val bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)
        // The stateModel JSON supplies the *_state fields that pick each color below; bodyScale
        // must be fully set before this call.
        val bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
        timeTextView.text = TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
        weightTextView.text = Html.fromHtml(unit.getRealWeightDisplay(bodyScale.weight))
        // Weight, BMI, body fat, visceral fat, water, bone and body age colors also take
        // bodyScale.method; lbm, subfat, muscle, sinew, protein and bmr colors use only the state.
        weightTextView.setTextColor(WeightManager.getWeightColor(bia_state.weight_state, context, bodyScale.method))

        if (bodyScale.bmi != 0.0f){
            bmiTextView.text = bodyScale.bmi.toString()
            bmiTextView.setTextColor(BmiManager.getBmiColor(bia_state.bmi_state, context, bodyScale.method))
        }else{
            bmiTextView.text = "--"
            bmiTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.bodyfat != 0.0f){
            // Body fat goes through onePoint, while subfat, water, muscle and protein below print
            // the raw float. The doubled small tag shrinks the % sign two steps, so a water value
            // of 55.2 renders as 55.2 followed by a smaller %.
            val body_fat = "${bodyScale.bodyfat.onePoint()}<small><small>%</small></small>"
            fatPecTextView.text = Html.fromHtml(body_fat)
            fatPecTextView.setTextColor(BodyFatManager.getBodyFatColor(bia_state.bodyfat_state,context,bodyScale.method))
        }else{
            fatPecTextView.text = "--"
            fatPecTextView.setTextColor(Color.parseColor("#333333"));
        }
        if (bodyScale.lbm != 0.0f){
            // lbm, sinew and bone reuse the weight formatter with the same unit, so they always
            // match the unit of the weight line.
            ibmTextView.text = Html.fromHtml(unit.getRealWeightDisplay(bodyScale.lbm))
            ibmTextView.setTextColor(LbmManager.getLbmColor(bia_state.lbm_state,context))
        }else{
            ibmTextView.text = "--"
            ibmTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.subfat != 0.0f){
            val submitMassState = "${bodyScale.subfat}<small><small>%</small></small>"
            subFatTextView.text = Html.fromHtml(submitMassState)
            subFatTextView.setTextColor(SubFatManager.getSubfatColor(bia_state.subfat_state,context))
        }else{
            subFatTextView.text = "--"
            subFatTextView.setTextColor(Color.parseColor("#333333"));
        }
        if (bodyScale.visfat != 0.0f){
            visfatTextView.text = "${bodyScale.visfat}"
            visfatTextView.setTextColor(VisFatManager.getVisFatColor(bia_state.visfat_state,context,bodyScale.method))
        }else{
            visfatTextView.text = "--"
            visfatTextView.setTextColor(Color.parseColor("#333333"));
        }
        if (bodyScale.water != 0.0f){
            val waterState = "${bodyScale.water}<small><small>%</small></small>"
            waterTextView.text = Html.fromHtml(waterState)
            waterTextView.setTextColor(WaterManager.getWaterColor(bia_state.water_state,context,bodyScale.method))
        }else{
            waterTextView.text = "--"
            waterTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.muscle != 0.0f){
            val skeletalMuscle = "${bodyScale.muscle}<small><small>%</small></small>";
            skeletalMuscleTextView.text = Html.fromHtml(skeletalMuscle)
            skeletalMuscleTextView.setTextColor(MuscleManager.getMuscleColor(bia_state.muscle_state,context))
        }else{
            skeletalMuscleTextView.text = "--"
            skeletalMuscleTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.sinew != 0.0f){
            muscleMassViewTextView.text = Html.fromHtml(unit.getRealWeightDisplay(bodyScale.sinew))
            muscleMassViewTextView.setTextColor(SinewManager.getSinewColor(bia_state.sinew_state,context))
        }else{
            muscleMassViewTextView.text = "--"
            muscleMassViewTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.bone != 0.0f){
            boneTextView.text = Html.fromHtml(unit.getRealWeightDisplay(bodyScale.bone))
            boneTextView.setTextColor(BoneManager.getBoneColor(bia_state.bone_state,context,bodyScale.method))
        }else{
            boneTextView.text = "--"
            boneTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.protein != 0.0f){
            val proteinState = "${bodyScale.protein}<small><small>%</small></small>"
            proteinTextView.text = Html.fromHtml(proteinState)
            proteinTextView.setTextColor(ProteinManager.getProteinColor(bia_state.protein_state,context))
        }else{
            proteinTextView.text = "--"
            proteinTextView.setTextColor(Color.parseColor("#333333"));
        }

        // bmr and bodyage are integers, so their zero checks compare with 0 rather than 0.0f; bmr
        // gets a small kcal suffix.
        if (bodyScale.bmr != 0){
            val caloriesState = "${bodyScale.bmr}<small><small>kcal</small></small>"
            bmrTextView.text = Html.fromHtml(caloriesState)
            bmrTextView.setTextColor(BmrManager.getBmrColor(bia_state.bmr_state,context))
        }else{
            bmrTextView.text = "--"
            bmrTextView.setTextColor(Color.parseColor("#333333"));
        }

        if (bodyScale.bodyage != 0){
            bodyAgeTextView.text = "${bodyScale.bodyage}"
            bodyAgeTextView.setTextColor(BodyAgeManager.getBodyAgeColor(bia_state.bodyage_state,context,bodyScale.method))
        }else{
            bodyAgeTextView.text = "--"
            bodyAgeTextView.setTextColor(Color.parseColor("#333333"));
        }
    }
    /**
     * Every lateinit view is assigned here, so this must run before reset, setBmiData or any
     * click; init calls it during construction.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_bodyfat_main_data, this)
        collapseBtn = findViewById(R.id.collapse)
        collapseLayout = findViewById(R.id.collapse_layout)

        tv43 = findViewById(R.id.textView43)
        tv44 = findViewById(R.id.textView44)

        tv11 = findViewById(R.id.textView11)
        im6 = findViewById(R.id.imageView6)

        timeTextView = findViewById(R.id.textView10)
        weightTextView = findViewById(R.id.textView13)
        bmiTextView = findViewById(R.id.textView14)
        fatPecTextView = findViewById(R.id.textView15)
        ibmTextView = findViewById(R.id.textView22)

        subFatTextView = findViewById(R.id.textView25)
        visfatTextView = findViewById(R.id.textView27)

        waterTextView = findViewById(R.id.textView31)

        skeletalMuscleTextView = findViewById(R.id.textView32)
        muscleMassViewTextView = findViewById(R.id.textView33)

        boneTextView = findViewById(R.id.textView38)
        proteinTextView = findViewById(R.id.textView39)
        bmrTextView = findViewById(R.id.textView40)
        bodyAgeTextView = findViewById(R.id.textView28)
        // The panel opens or closes depending on tv43's visibility, not on the panel's own
        // visibility or height.
        collapseBtn.setOnClickListener {
            if (tv43.visibility == View.GONE) {
                expand(collapseLayout, context)
            } else {
                collapse(collapseLayout)
            }
        }
        detail =  findViewById(R.id.textView11)
        detail.setOnClickListener {
            // bodyScale is null before the first setBmiData and after reset, so a tap then does
            // nothing. Otherwise only the record id is passed, under bodyScaleId.
            bodyScale?.let {
                val intent = Intent(context, MeasurementReportActivity::class.java)
                intent.putExtra("bodyScaleId", it.id)
                context.startActivity(intent)
            }
        }
        // Starts folded, with tv43 GONE so the first tap expands. No measure pass has run yet, so
        // measuredHeight is 0 and the animation sets height 0 and then GONE.
        collapse(collapseLayout)
    }
    /**
     * 展开动画
     */
    private fun expand(v: View, context: Context) {
        // Set before the animation starts, so a tap during the animation already reads the panel
        // as open and collapses it.
        tv43.visibility = View.VISIBLE
        // Width is fixed to the full screen width, so the measured height is what the content
        // needs at that width, not at the parent's width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenWidth(),
            View.MeasureSpec.EXACTLY
        )
        // 高度取最大可用尺寸，测量出内容的实际高度
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            (1 shl 30) - 1,
            View.MeasureSpec.AT_MOST
        )
        // (1 shl 30) - 1 = 1073741823 is the largest size the 30 size bits of a MeasureSpec hold.
        // With AT_MOST, the content reports its natural height, which becomes the animation's
        // target.
        v.measure(widthSpec, heightSpec)
        val mHiddenHeight = v.measuredHeight

        // Must be visible before the animation starts, because CollapseAnimation leaves the panel
        // GONE and a GONE view is not drawn while its height grows.
        v.visibility = View.VISIBLE
        val animation: Animation = ExpandAnimation(v, mHiddenHeight)

        //***************修改界面提示文字
        tv44.text = context.getText(R.string.key_putaway)
        // tv44 and im6 always mirror the state: expand shows the putaway text with an up arrow,
        // and collapse shows the unfold text with a down arrow.
        im6.setImageResource(R.mipmap.arrow_up)

        //************设置动画执行的时长
        animation.duration = duration
        // Any animation still running on the panel is replaced. ExpandAnimation starts from height
        // 0 rather than from the current height.
        v.startAnimation(animation)
    }

    /**
     * 收起动画
     */
    private fun collapse(v: View) {
        tv43.visibility = View.GONE
        // Starts from the height of the last measure pass. After an expand, that is the full
        // content height measured by the expand step or by later layout.
        val mHiddenHeight = v.measuredHeight
        val animation: Animation = CollapseAnimation(v, mHiddenHeight)

        //***************修改界面提示文字
        tv44.text = context.getText(R.string.key_unfold)
        im6.setImageResource(R.mipmap.down)

        //***************执行收缩动画
        animation.duration = duration
        // When the animation ends the panel is GONE, and layoutParams.height keeps the last value
        // set during the shrink. The next expand overwrites it from its first frame.
        v.startAnimation(animation)
    }
}
