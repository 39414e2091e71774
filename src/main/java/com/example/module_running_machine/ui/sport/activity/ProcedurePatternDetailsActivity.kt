/*
 * Shows the details of one built-in procedure pattern and its stages for the minute total chosen
 * in SettingSportTimeActivity. initView reads the pattern and minute text from the intent and
 * fills the header views. It then parses the built-in pattern JSON, picks the stage list that
 * matches the pattern's procedure name, and rewrites each stage's duration so the stages share the
 * chosen minutes. It adds up calories and mileage over those stages and lists the stages in the
 * RecyclerView. The start button passes the same pattern and minute text on to
 * ProcedureMovementActivity.
 */
package com.example.module_running_machine.ui.sport.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.PatternStageAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.BuiltInPatternBean
import com.example.module_running_machine.data.ProcedurePatternItem
import com.example.module_running_machine.databinding.ActivityProcedurePatternDetailsBinding
import com.example.module_running_machine.ui.movement.activity.ProcedureMovementActivity
import com.example.module_running_machine.ui.sport.viewmodel.ProcedurePatternDetailsViewModel
import com.example.module_running_machine.utils.Utils

class ProcedurePatternDetailsActivity :
    BaseActivity<ActivityProcedurePatternDetailsBinding, ProcedurePatternDetailsViewModel>() {

    /**
     * This stays null when the intent has no "patternBean" extra, which leaves the header text
     * empty and skips the whole stage section.
     */
    private var procedurePatternItem: ProcedurePatternItem? = null
    /**
     * This holds the total minutes as text, which SettingSportTimeActivity sends only after
     * checking it is between 5 and 99. It is both split across the stages and forwarded unchanged
     * to the movement screen.
     */
    lateinit var minter: String

    /**
     * The adapter is created on first use, when the stage list is handed to it in initView.
     */
    private val patternStageAdapter: PatternStageAdapter by lazy {
        PatternStageAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_procedure_pattern_details
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        procedurePatternItem = intent.getParcelableExtra("patternBean")
        minter = intent.getStringExtra("minter") ?: ""
        Log.e(
            "ProcedurePatternDetailsActivity",
            "initView: ${procedurePatternItem}  ${minter}"
        )

        binding.apply {
            // A null difficulty or a value outside 1 to 5 leaves the icon's background unchanged.
            when (procedurePatternItem?.difficulty) {
                1 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                2 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                3 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                4 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                5 -> procedurePatternDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_five)
            }

            procedurePatternDetailsNameTv.text = procedurePatternItem?.name
            procedurePatternDetailsProcedureNameTv.text = procedurePatternItem?.procedureName
            // A missing image falls back to resource 0, which clears the background instead of
            // setting one.
            procedurePatternDetailsTopCl.setBackgroundResource(procedurePatternItem?.img?:0)
            procedurePatternDetailsMinuteTv.text =
                minter + " " + getString(R.string.minute)

            // These are running totals, filled stage by stage in the loop below.
            var cal = 0f
            var mileage = 0f

            // The JSON is read and parsed again each time the view is built, so the stage objects
            // are fresh copies whose durations can be rewritten.
            val jsonData = Utils.getJson(this@ProcedurePatternDetailsActivity, "built_in_pattern.json")

            val bean: BuiltInPatternBean = GsonUtils.fromJson(
                jsonData,
                BuiltInPatternBean::class.java
            )
            procedurePatternItem?.let {
                // The else branch returns from initView itself, because let is inline, so an
                // unknown procedure name leaves mileage, calories and the stage list unset.
                var procedureList = when (it.procedureName) {
                    "P1" -> bean.p1
                    "P2" -> bean.p2
                    "P3" -> bean.p3
                    "P4" -> bean.p4
                    "P5" -> bean.p5
                    "P6" -> bean.p6
                    "P7" -> bean.p7
                    "P8" -> bean.p8
                    "P9" -> bean.p9
                    "P10" -> bean.p10
                    "P11" -> bean.p11
                    "P12" -> bean.p12
                    "P13" -> bean.p13
                    "P14" -> bean.p14
                    "P15" -> bean.p15
                    else -> return
                }

                for ((i, s) in procedureList.withIndex()){
                    // Every stage gets a tenth of the total minutes, and the first stages one
                    // minute more each for the remainder, so the stages add up to the total. For
                    // example, "25" gives 3 for five stages and 2 for the rest, and "7" gives 1 for
                    // seven stages. This replaces the duration read from the JSON.
                    s.duration=minter.toInt()/10+if (i<minter.toInt()%10) 1 else 0

                    // Calories use the stage's speed, the rewritten duration and the incline, so
                    // the total matches the chosen minutes and not the durations stored in the
                    // JSON.
                    cal += Utils.getCal(s.speed.toFloat(), s.duration, s.incline.toInt()).toFloat()

                    // Mileage uses the same speed and rewritten duration, and it is summed across
                    // all stages.
                    mileage += Utils.getMileage(s.speed.toFloat(), s.duration).toFloat()
                }

                Log.e("jflajlflksaj", "initView: $jsonData", )
                Log.e("jflajlflksaj", "initView: $procedureList", )

                Log.e("jflajlflksaj", "initView: $cal $mileage", )

                // The totals are shown as plain float text, for example "3.5", followed by the
                // unit label.
                binding.procedurePatternDetailsMileageTv.text=mileage.toString()+" "+getString(R.string.mileage)
                binding.procedurePatternDetailsCalTv.text=cal.toString()+" "+getString(R.string.CAL)

                binding.procedurePatternDetailsRv.apply {
                    layoutManager= LinearLayoutManager(this@ProcedurePatternDetailsActivity,RecyclerView.VERTICAL,false)
                    // The adapter receives the same list whose durations were just rewritten, so
                    // each row shows its share of the total minutes.
                    patternStageAdapter.setNewInstance(procedureList)
                    adapter=patternStageAdapter
                }


            }
        }
    }

    override fun initListener() {
        binding.apply {
            // The back icon sits inside the included title bar, so it is looked up within that
            // view.
            findViewById<View>(R.id.procedure_pattern_details_titleBar).findViewById<ImageView>(R.id.include_title_left_iv)
                .apply {
                    setBackgroundResource(R.mipmap.back_black)
                    setOnClickListener {
                        finish()
                    }
                }

            // The pattern and the minute text are forwarded exactly as this screen received them.
            procedurePatternDetailsStartMovementTv.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable("patternBean", procedurePatternItem)
                bundle.putString("minter", minter)

                startActivity(ProcedureMovementActivity::class.java, bundle)
            }
        }
    }


    override fun initObserver() {

    }
}
