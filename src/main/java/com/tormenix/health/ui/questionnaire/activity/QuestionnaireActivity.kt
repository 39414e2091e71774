/*
 * Runs a paged questionnaire whose current page index and per-page answers live in the view model,
 * which this activity observes. A page change loads that page's answers into the view model's
 * questionList. Its observer copies them into the adapter's backing list and enables the next
 * button once any answer is selected. QuestionnaireConfig, bound into the layout, either advances
 * the page or, on the last page, submits and opens the done screen. Row taps go to checkQuestion.
 */
package com.tormenix.health.ui.questionnaire.activity

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.blankj.utilcode.util.BarUtils
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityQuestionNaireBinding
import com.tormenix.health.ui.questionnaire.adapter.QuestionnaireAdapter
import com.tormenix.health.ui.questionnaire.entity.QuestionAnswer
import com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.MMKVUtils

class QuestionnaireActivity : BaseViewDataActivity<QuestionnaireViewModel>() {

    /**
     * The adapter's backing list; it is cleared and refilled in place, so the adapter keeps the
     * same instance.
     */
    private val questionList: MutableList<QuestionAnswer> = mutableListOf()
    /**
     * Total page count from getAllQuestion, or 0 when there is no view model.
     */
    private var pageNum = 0
    private var binding: ActivityQuestionNaireBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_question_naire, 60, stateViewModel)
            .addBindingParam(12, QuestionnaireConfig())
            .addBindingParam(3, mAdapter)
    }

    override fun initObserve() {
        MMKVUtils.putBoolean("LexRobotState", true)
        (getBinding() as ActivityQuestionNaireBinding?)?.let {
            binding = it
        }
        BarUtils.setStatusBarColor(this, getColor(com.tormenix.bodyscale.R.color.white))
        pageNum = stateViewModel?.getAllQuestion()?.size ?: 0
        // In right-to-left layouts the counter is written total first, so three pages show "3/1"
        // rather than "1/3".
        if (isRtl()) {
            binding?.indicatorView?.text = "$pageNum/1"
        } else {
            binding?.indicatorView?.text = "1/$pageNum"
        }

        // The currentPage observer registered below still receives this value, which loads the
        // first page.
        stateViewModel?.currentPage?.postValue(0)

        stateViewModel?.let {
            it.questionList.observe(this) { list ->
                val checkList = list?.filter { q -> q.selectStatus }
                // Next is enabled only while at least one answer on this page is selected.
                stateViewModel?.nextBtnEnable?.postValue(checkList?.isNotEmpty() == true)
                questionList.clear()
                questionList.addAll(list)
                mAdapter.notifyDataSetChanged()
            }
            it.currentPage.observe(this) { index ->
                if (index != null) {
                    // Skips loading answers when the list is empty or the index is past its end;
                    // the counter text is still updated.
                    if (!it.questionnaireList.value.isNullOrEmpty() && it.questionnaireList.value!!.size > index) {
                        it.analysisQuestionTitle(it.questionnaireList.value!![index])
                        it.questionList.postValue(it.questionnaireList.value!![index].answer)
                    }
                    if (isRtl()) {
                        binding?.indicatorView?.text = "$pageNum/${index + 1}"
                    } else {
                        binding?.indicatorView?.text = "${index + 1}/$pageNum"
                    }
                }
            }
        }
    }

    inner class QuestionnaireConfig {
        // 提交回答
        fun jumpNext() {
            (getBinding() as ActivityQuestionNaireBinding?)?.let {
                // The last index is pageNum - 1, so with 5 questions, pressing next on index 4
                // submits instead of advancing.
                val isLastQuestion = (stateViewModel?.currentPage?.value == (pageNum - 1))
                if (isLastQuestion) {
                    // Leaves for the done screen only when the view model runs this callback.
                    stateViewModel?.questionnaireDone {
                        startActivity(Intent(this@QuestionnaireActivity, QuestionnaireDoneActivity::class.java))
                        this@QuestionnaireActivity.finish()
                    }
                } else {
                    val page = (stateViewModel?.currentPage?.value ?: 0) + 1
                    stateViewModel?.currentPage?.postValue(page)
                }
            }
        }

        // 跳过问卷
        fun jumpOver() {
            stateViewModel?.skipQuestionnaire {
                // Opens the main screen in a cleared task, so back cannot return to the
                // questionnaire.
                startActivity(Intent(this@QuestionnaireActivity, HealthMainActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK))
                this@QuestionnaireActivity.finish()
            }
        }
    }

    /**
     * Built lazily on first use, after questionList is initialized; a tap passes the row position
     * to the view model.
     */
    private val mAdapter: QuestionnaireAdapter by lazy {
        QuestionnaireAdapter(questionList).apply {
            setOnItemClickListener { _, _, position ->
                stateViewModel?.checkQuestion(position)
            }
        }
    }
}
