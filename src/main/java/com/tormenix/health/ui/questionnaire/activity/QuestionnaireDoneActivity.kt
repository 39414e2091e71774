/*
 * Shows the questionnaire completion screen. Its layout is bound to QuestionnaireDoneConfig, whose
 * jumpNext opens HealthMainActivity in a fresh task and finishes this activity. The screen
 * observes no data.
 */
package com.tormenix.health.ui.questionnaire.activity

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireDoneViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

class QuestionnaireDoneActivity : BaseViewDataActivity<QuestionnaireDoneViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_questionnaire_done_activitiy, 60, stateViewModel)
                .addBindingParam(12, QuestionnaireDoneConfig())
    }

    /**
     * Left empty because this screen has no live data to watch.
     */
    override fun initObserve() {

    }

    inner class QuestionnaireDoneConfig {
        fun jumpNext() {
            // Clearing the task removes the questionnaire screens from the back stack, so back
            // cannot return to them.
            startActivity(Intent(this@QuestionnaireDoneActivity, HealthMainActivity::class.java)
                    .setFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK))
            this@QuestionnaireDoneActivity.finish()
        }
    }
}
