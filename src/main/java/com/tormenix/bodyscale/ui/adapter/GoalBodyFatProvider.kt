/*
 * Supplies one RecyclerView item for the body-fat goal page, whose row hosts a nested list of goal
 * records under a header where a target is picked on a ruler and confirmed. The header is built
 * once in init from the top activity. setUserBodyScaleInfo fills it with the latest measurement,
 * setUserLastGoal positions the ruler, and setBodyFatGoalRecords fills the list. The picked value,
 * measured fat and previous goal are held in fields and compared by enableCommit to enable the
 * confirm button, whose press builds a GoalRecord and passes it to confirmEvent.
 */
package com.tormenix.bodyscale.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.getFormatST
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.common.view.ScaleFatConfig
import com.tormenix.common.view.ScrollSelectedView
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import java.math.BigDecimal
import org.threeten.bp.Instant

class GoalBodyFatProvider constructor(
    override val itemViewType: Int = BodyFatGoalType.BodyFat.type,
    override val layoutId: Int = R.layout.page_body_fat_goal,
    val confirmEvent: (GoalRecord, BodyFatGoalType) -> Unit
) : BaseItemProvider<BodyFatGoalType>() {

    /**
     * Created in init and handed to every bound row in convert, so one list of records backs the
     * row.
     */
    private lateinit var bodyFatGoalItemAdapter: BodyFatGoalItemAdapter

    /**
     * Last goal given to setUserLastGoal; when non-null, enableCommit also requires the pick to
     * differ from goalFatValue.
     */
    private var goalRecord: GoalRecord? = null

    private var bodyScale: BodyScale? = null
    private var user: User? = null

    private fun getSelectedColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            SkinStrategy.mInstance!!.getCurrentDarkColor()
        )
    }

    /**
     * Picked target in percent, taken from the ruler divided by 10 and rounded to two decimals.
     */
    private var currentSetFat = 0f

    private var headerView: View? = null

    /**
     * The header exists only if ActivityUtils returns a top activity; otherwise headerView stays
     * null and every later header update is skipped.
     */
    init {
        bodyFatGoalItemAdapter = BodyFatGoalItemAdapter().apply {
            headerWithEmptyEnable = true
            getGoalLoadingEmpty()?.let {
                setEmptyView(it)
            }
            ActivityUtils.getTopActivity()?.let {ac ->
                removeAllHeaderView()
                headerView = View.inflate(ac,R.layout.header_goal_body_fat,null)
                headerView?.let {hv ->
                    hv.findViewById<ScrollSelectedView>(R.id.rulerView).setScrollSelectedListener(object :
                        ScrollSelectedView.OnScrollSelectedListener{
                        @SuppressLint("SetTextI18n")
                        override fun onValueChange(value: Float) {
                            // The ruler works in tenths of a percent, so a value of 253 becomes
                            // 25.3.
                            val decimalValue = value/10.0
                            val currentfloat = BigDecimal(decimalValue).setScale(2,BigDecimal.ROUND_HALF_UP).toFloat()
                            // Repeated callbacks with the same rounded value leave the button
                            // state untouched.
                            if(currentSetFat == currentfloat){
                                return
                            }
                            currentSetFat = currentfloat
                            LogUtils.v(enableCommit())
                            headerView?.findViewById<AppCompatTextView>(R.id.commit)?.isEnabled = enableCommit()
                        }
                    })
                    val confirmBtn = hv.findViewById<AppCompatTextView>(R.id.commit).apply {
                        background = SkinStrategy.mInstance?.getCurrentBtnBackgroundSelector(context,10f)
                    }
                    ClickUtils.applyGlobalDebouncing(confirmBtn) {
                        // This local record shadows the goalRecord field, which is not changed
                        // here.
                        val goalRecord = GoalRecord()
                        goalRecord.status = 1
                        goalRecord.startTime = Instant.now().epochSecond
                        user?.let {
                            goalRecord.userId = it.id
                        }
                        goalRecord.type = 2
                        goalRecord.goalValue = currentSetFat
                        goalRecord.goalUnit = 5//单位匹配
                        // Direction is 2 when measured fat is above the goal, e.g. 28 against 22,
                        // and 1 when it is not above or there is no measurement.
                        goalRecord.direction = bodyScale?.let {
                            if(it.bodyfat>goalRecord.goalValue) 2 else 1
                        } ?: 1
                        // Without a measurement the starting value falls back to 5.1.
                        goalRecord.initialValue = bodyScale?.bodyfat ?: 5.1f
                        // Stays disabled after a press until enableCommit runs again on a ruler
                        // change or setUserLastGoal.
                        confirmBtn.isEnabled = false
                        confirmEvent(goalRecord,BodyFatGoalType.BodyFat)
                    }
                    // Does nothing while bodyScale is still null; setUserBodyScaleInfo runs it
                    // again later.
                    setHeaderData()
                    addHeaderView(hv)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BodyFatGoalType) {
        // Keeps the row from being recycled, so its nested RecyclerView stays bound to the shared
        // adapter.
        helper.setIsRecyclable(false)
        helper.getViewOrNull<RecyclerView>(R.id.rv_item_content)?.apply {
            adapter = bodyFatGoalItemAdapter
        }
    }

    /**
     * Both start at zero; measureFatValue is set in setHeaderData, goalFatValue in setUserLastGoal
     * only for goals whose status is not 3, so an earlier value can remain.
     */
    private var measureFatValue = BigDecimal(0.0)
    private var goalFatValue = BigDecimal(0.0)

    /**
     * Floats go through toString so 25.3f compares as 25.3 rather than its binary expansion; with
     * measured fat 25.3 and a pick of 25.3 the result is false.
     */
    private fun enableCommit(): Boolean{
        return if(goalRecord == null){
            measureFatValue.compareTo(BigDecimal(currentSetFat.toString())) != 0
        }else{
            measureFatValue.compareTo(BigDecimal(currentSetFat.toString())) != 0 &&
                    goalFatValue.compareTo(BigDecimal(currentSetFat.toString())) != 0
        }
    }

    fun setBodyFatGoalRecords(goalRecords: List<GoalRecord>?) {
        bodyFatGoalItemAdapter.setList(goalRecords)
        // A null or empty list swaps the loading empty view for the no-data one.
        if(goalRecords.isNullOrEmpty()){
            getGoalNoDataEmpty()?.let{
                bodyFatGoalItemAdapter.setEmptyView(it)
            }
        }else{
            bodyFatGoalItemAdapter.removeEmptyView()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUserLastGoal(goalRecord: GoalRecord?) {
        this.goalRecord = goalRecord
        headerView?.let{
            // The ruler starts at the last goal's value, else the measured fat formatted by
            // getFormatST, else 25.
            var fat = goalRecord?.let {
                if(goalRecord.status != 3){
                    goalFatValue = BigDecimal(goalRecord.goalValue.toString())
                }
                it.goalValue
            } ?: kotlin.run {
                bodyScale?.let {
                    val bigDecimal = BigDecimal(getFormatST(it.bodyfat))
                    bigDecimal.toFloat()
                } ?: 25f
            }
            // Values below 5 reset to 25, so a stored goal of 0 opens the ruler at 25.
            if(fat < 5) fat = 25f
            val rulerView: ScrollSelectedView = it.findViewById(R.id.rulerView)
            currentSetFat = fat
            var selectedColor = getSelectedColor(rulerView.context)
            // The ruler takes tenths, so 25.0 becomes a default of 250.
            rulerView.setConfig(ScaleFatConfig(
                defaultValue = (fat*10).toInt(), selectedColor = selectedColor
            ))
            // Recomputed because both currentSetFat and goalFatValue may have just changed.
            headerView?.findViewById<AppCompatTextView>(R.id.commit)?.isEnabled = enableCommit()
        }
    }

    /**
     * Calling this before setUserLastGoal lets a missing goal fall back to the measured fat
     * instead of 25.
     */
    fun setUserBodyScaleInfo(user: User?, bodyScale: BodyScale?) {
        this.user = user
        this.bodyScale = bodyScale
        setHeaderData()
    }

    private fun setHeaderData(){
        headerView?.let{ hv ->
            bodyScale?.let {
                RevertBodyScaleUtils.getBodyScaleByRegion(it)
                // The measurement stores its state and range models as JSON strings, parsed here
                // for getCommonData.
                val stateModel = Gson().fromJson(it.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel = Gson().fromJson(it.rangeModel, BiaModel.Bia_range::class.java)
                hv.findViewById<IndexIntervalRangeView>(R.id.cbfv_header)?.let { cbfv_header ->
                    val indicatorStrategy = HealthIndicatorStrategy.mInstance
                        .getIndicatorStrategy(VariousType.BodyFat)
                    val colorList = indicatorStrategy.getColorList(cbfv_header.context)
                    val desList = indicatorStrategy.getDesList(cbfv_header.context)
                    val commonData = VariousType.BodyFat.getCommonData(
                        cbfv_header.context,
                        this.user?.weightUnit ?: 1,
                        it,
                        rangeModel,
                        stateModel
                    )
                    cbfv_header.setCurrentInfo(
                        colorList, desList, commonData
                    )
                }
                hv.findViewById<AppCompatTextView>(R.id.tv_header_current).text = Html.fromHtml(
                    hv.context.getString(R.string.key_bodyfat_current)+getFormatST(it.bodyfat)+"<small><small>%</small></small></font>"
                )
                // Converted from the float's string form, matching how enableCommit converts
                // currentSetFat.
                measureFatValue = BigDecimal(it.bodyfat.toString())
            }
        }
    }

}
