/*
 * Shows a list of exercise levels under a header, lets the user pick one, and passes the pick to
 * the view model. The work runs through view-model events: initObserve starts collecting them,
 * then requests the list using the "params" and "params1" extras. The result event refills the
 * adapter. After a save, one event opens the target-setting screen and another returns the
 * workload to the caller with RESULT_OK. The selection lives in each bean's selected flag, and
 * confirmSelect reads it back from the adapter.
 */
package com.tormenix.foodscale.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.ui.adaper.UserExerciseAdapter
import com.tormenix.common.ui.adaper.UserExerciseBean
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.viewmodel.DailyExerciseSettingAction
import com.tormenix.foodscale.viewmodel.DailyExerciseSettingEvent
import com.tormenix.foodscale.viewmodel.DailyExerciseSettingViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class DailyExerciseSettingActivity : BaseViewDataActivity<DailyExerciseSettingViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout receives the view model as state, plus the config object and the adapter
        // below.
        return DataBindingConfig(R.layout.activity_daily_exercise_setting, BR.state, stateViewModel)
            .addBindingParam(BR.config, DailyExerciseSettingConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    /**
     * Built lazily on first use, so the header is inflated and attached only once.
     */
    private val mAdapter: UserExerciseAdapter by lazy {
        UserExerciseAdapter().apply {
            val header = layoutInflater.inflate(R.layout.header_user_exercise, null);
            header.findViewById<TextView>(R.id.tv_header_user_exercise).text = getString(R.string.key_daily_exercise_diet2)
            addHeaderView(header)
            setOnItemClickListener { adapter, _, position ->
                if (position in 0 until this.data.size) {
                    this.data.forEachIndexed { index, userExerciseBean ->
                        userExerciseBean.selected = index == position
                    }
                    this.notifyDataSetChanged()
                    val list: List<UserExerciseBean> = this.data.filter { it.selected }
                    if (list.isNotEmpty()) {
                        val userExerciseBean = list[0]
                    }
                }
            }
        }
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        lifecycleScope.launch {
            // One collector handles every event type for the lifetime of the lifecycle scope.
            stateViewModel?.viewEvents?.run {
                collect {
                    when (it) {
                        is DailyExerciseSettingEvent.UserDailyExerciseResult -> {
                            // The list is cleared before it is refilled, so a repeated result does
                            // not duplicate rows.
                            mAdapter.data.clear()
                            mAdapter.data.addAll(it.list)
                            mAdapter.notifyDataSetChanged()
                        }
                        is DailyExerciseSettingEvent.GoNextPage -> {
                            startActivity(Intent(this@DailyExerciseSettingActivity, FoodScaleTargetSettingActivity::class.java))
                            // Finishing after the start means Back skips this screen.
                            finish()
                        }
                        is DailyExerciseSettingEvent.ActivityResultEvent -> {
                            val bundle = Bundle()
                            // The caller reads the chosen workload under "work_load_tag".
                            bundle.putInt("work_load_tag", it.workLoad)
                            val intent = Intent()
                            intent.putExtras(bundle)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        is DailyExerciseSettingEvent.ShowToast -> {
                            ToastUtil.showCenterMsg(it.msg)
                        }
                    }
                }
            }
        }
        // If the intent has no extras, both values are null and are passed on as null. If only a
        // key is missing, the value defaults to 0 or -1.
        val workLoadTag = intent.extras?.getInt("params", 0)
        val expectedType = intent.extras?.getInt("params1", -1)
        stateViewModel?.disposeIntent(DailyExerciseSettingAction.GotUserDailyExercise(workLoadTag, expectedType))
    }

    override fun onDestroy() {
        super.onDestroy()
        animation?.let {
            if (it.isRunning)
                it.cancel()
        }
    }

    /**
     * Bound to the layout as config, so the layout triggers these methods.
     */
    inner class DailyExerciseSettingConfig {
        fun goBack() {
            finish()
        }

        fun confirmSelect() {
            val type = intent.extras?.getInt("page_type", 0)
            val list: List<UserExerciseBean> = mAdapter.data.filter { it.selected }
            // Saving does nothing if no row is selected. Otherwise the first selected bean is sent
            // together with the "page_type" extra.
            if (list.isNotEmpty()) {
                val userExerciseBean = list[0]
                stateViewModel?.disposeIntent(DailyExerciseSettingAction.SaveUserWorkLoad(userExerciseBean, type))
            }
        }
    }

    private var animation : ValueAnimator? = null;
}
