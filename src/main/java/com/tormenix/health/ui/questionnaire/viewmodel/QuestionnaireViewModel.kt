/*
 * Drives a questionnaire screen. getAllQuestion loads the questions from the bundled
 * questionnaire.json and publishes them in questionnaireList. checkQuestion changes the
 * selectStatus flags of the options of the question that currentPage indexes.
 * analysisQuestionTitle builds the colored title for one question. On finish or skip, the stored
 * user's isNormalMode chooses the path: 1 saves the card groups to MMKV, any other value sends the
 * answers through RemoteRepository. Selected option letters are turned into group names by
 * getGroupByAnswerOption, keyed by the 1-based question number.
 */
package com.tormenix.health.ui.questionnaire.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ReqQuestionnaireAnswer
import com.tormenix.database.api.bean.ReqQuestionnaireBean
import com.tormenix.health.R
import com.tormenix.health.ui.questionnaire.entity.QuestionAnswer
import com.tormenix.health.ui.questionnaire.entity.QuestionnaireBean
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class QuestionnaireViewModel(application: Application): BaseViewModel(application) {
    //当前问题
    val currentPage: MutableLiveData<Int> = MutableLiveData(0)
    //问题集合
    val questionnaireList: MutableLiveData<List<QuestionnaireBean>> = MutableLiveData()
    //单个问题中选项集合
    val questionList: MutableLiveData<List<QuestionAnswer>> = MutableLiveData()
    //下一题按钮状态
    var nextBtnEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    //问卷显示的标题
    var questionnaireDisplayTitle: MutableLiveData<SpannableString> = MutableLiveData()

    /**
     * Lazy, so the repository is only built the first time a remote branch runs.
     */
    val remoteRepository by lazy { RemoteRepository() }

    fun getAllQuestion(): List<QuestionnaireBean> {
        // Reads questionnaire.json through LocalJsonResolutionUtils and parses it with Gson into a
        // list of QuestionnaireBean.
        val data = LocalJsonResolutionUtils.getJson(
            getApplication(),
            "questionnaire.json"
        )
        val questionList = GsonUtils.fromJson<List<QuestionnaireBean>>(
            data,
            object : TypeToken<List<QuestionnaireBean>>() {}.type
        )
        // postValue defers the update to the main thread, so reading questionnaireList.value right
        // after this call may still give the old list; the return value gives callers the list at
        // once.
        questionnaireList.postValue(questionList)
        return questionList
    }

    /**
     * position indexes the options of the current question. An empty list, an empty option list or
     * a currentPage past the end returns without change. An out-of-range position changes nothing
     * but still reposts the options.
     */
    fun checkQuestion(position: Int) {
        questionnaireList.value?.let { list ->
            if (list.isNullOrEmpty()) return
            (currentPage.value ?: 0).let {
                if (it >= list.size) return
                val question = list[it]
                question.answer?.let { options ->
                    if (options.isNullOrEmpty()) return
                    if (position < options.size) {
                        // For single choice, tapping an already selected option does nothing, so
                        // one option stays chosen. Example: options A, B, C with B selected and
                        // position 0 clears B and selects A.
                        if (question.multiSelect == 0) {//单选
                            if (!options[position].selectStatus) {
                                options.filter { option ->
                                    option.selectStatus
                                }.forEach { answer ->
                                    answer.selectStatus = false
                                }
                                options[position].selectStatus = true
                            }
                        } else {//多选
                            // For multiple choice the tapped option simply toggles.
                            options[position].selectStatus = !options[position].selectStatus
                        }
                    }
                    // The same option list, changed in place, is posted again so observers redraw.
                    questionList.postValue(options)
                }
            }
        }
    }

    /**
     * 跳过问卷
     */
    fun skipQuestionnaire(action: () -> Unit) {
        // When findUser returns null, nothing is saved and action is never invoked.
        val currentUser = AppDataBase.getInstance().userInfoDao().findUser()
        currentUser?.let {
            if (currentUser.isNormalMode == 1) {
                MMKVUtils.putBoolean("has_done_questionnaire_in_tourist_mode", true)
                // Skipping in this mode stores a fixed group list, serialized as a JSON array.
                val strings = mutableListOf("weight", "nutritionScale", "cal")
                val json = GsonUtils.toJson(strings)
                MMKVUtils.putString("questionnaire_answer_in_tourist_mode", json)
                LogUtils.d(MMKVUtils.getString("questionnaire_answer_in_tourist_mode"))
                action.invoke()
            } else {
                // Sends an empty JSON object as the body. Code 101 clears QuestionnaireStatus and
                // any other result sets it. action runs on every outcome, before the flag is
                // written. On error the flag is left as it was.
                launch(block = {
                    val result = remoteRepository.skipQuestionnaire(
                        Gson().toJson(mapOf<String, String>()).toRequestBody(
                            "application/json;charset=UTF-8".toMediaTypeOrNull()
                        )
                    )
                    if (result is BaseResponse && result.code == 101) {
                        action.invoke()
                        MMKVUtils.putBoolean("QuestionnaireStatus", false)
                    } else {
                        action.invoke()
                        MMKVUtils.putBoolean("QuestionnaireStatus", true)
                    }
                }, error = {
                    LogUtils.d(it.message)
                    action.invoke()
                })
            }
        }
    }

    fun questionnaireDone(action: () -> Unit) {
        // When findUser returns null, nothing happens and action is not called.
        val currentUser = AppDataBase.getInstance().userInfoDao().findUser()
        currentUser?.let {
            if (currentUser.isNormalMode == 1) {
                MMKVUtils.putBoolean("has_done_questionnaire_in_tourist_mode", true)
                // In this mode the answers become the deduplicated group set, stored as JSON.
                val set = getCardGroupByQuestionnaireAnswer()
                val json = GsonUtils.toJson(set)
                MMKVUtils.putString("questionnaire_answer_in_tourist_mode", json)
                action.invoke()
            } else {
                // When offline, a toast is shown and action still runs, but nothing is saved or
                // sent.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                    action.invoke()
                    return
                }
                val questionnaireBean = ReqQuestionnaireBean()
                val questionAnswerList = mutableListOf<ReqQuestionnaireAnswer>()
                // Each question gives one entry. number is the 1-based position, and group is the
                // comma-joined groups of its selected options. Example: question 1 with A and C
                // selected gives "weight,nutritionScale". A question with no selection gets an
                // empty group string.
                questionnaireList.value?.forEachIndexed { index, questionnaireBean1 ->
                    val reqQuestionnaireAnswer = ReqQuestionnaireAnswer()
                    reqQuestionnaireAnswer.number = index + 1
                    val selectGroup =
                        questionnaireBean1.answer?.filter { it.selectStatus }?.map { answer->
                            answer.option
                        }?.map { option ->
                            getGroupByAnswerOption(option, index + 1)
                        }?.filter {
                            // Drops letters with no mapping, such as E on question 2 or any option
                            // of question 4 and later.
                            !TextUtils.isEmpty(it)
                        } ?: mutableListOf()
                    reqQuestionnaireAnswer.group = selectGroup.joinToString(separator = ",")
                    questionAnswerList.add(reqQuestionnaireAnswer)
                }
                // questionnaireType is always 1 for this submission.
                questionnaireBean.questionnaireType = 1
                questionnaireBean.answers = questionAnswerList
                // Handles the result like skipQuestionnaire: code 101 clears QuestionnaireStatus
                // and any other result sets it. On error action runs and the flag is left as it
                // was.
                launch(block = {
                    val result =
                        remoteRepository.questionnaireSub(questionnaireBean)
                    if (result is BaseResponse && result.code == 101) {
                        action.invoke()
                        MMKVUtils.putBoolean("QuestionnaireStatus", false)
                    } else {
                        action.invoke()
                        MMKVUtils.putBoolean("QuestionnaireStatus", true)
                    }
                }, error = {
                    action.invoke()
                })
            }
        }
    }

    /**
     * index is the 1-based question number. The result is an empty string for any letter or
     * question the tables do not cover. Example: ("B", 3) gives "rope", the same as ("A", 3), and
     * ("A", 4) gives "".
     */
    private fun getGroupByAnswerOption(option: String?, index: Int): String {
        var group = ""
        when (index) {
            1 -> {
                when (option) {
                    "A" -> group = "weight"
                    "B" -> group = "girth"
                    "C" -> group = "nutritionScale"
                    "D" -> group = "rope"
                    "E" -> group = "treadMill"
                    "F" -> group = "sphygmomanometer"
                }
            }
            2 -> {
                when (option) {
                    "A" -> group = "weight"
                    "B" -> group = "bodyFat"
                    "C" -> group = "treadMill"
                    "D" -> group = "nutritionScale"
                }
            }
            3 -> {
                when (option) {
                    "A", "B" -> group = "rope"
                    "C" -> group = "treadMill"
                    "D" -> group = "cal"
                }
            }
            else -> {
            }
        }
        return group
    }

    /**
     * 分析问题标题
     */
    fun analysisQuestionTitle(questionnaireBean: QuestionnaireBean?) {
        // A null question leaves the current title untouched.
        questionnaireBean ?: return
        val application = getApplication<Application>()
        val stringBuffer = StringBuffer()
        stringBuffer.append(questionnaireBean.titleNumber).append(".")
        // questionKey is looked up as the name of a string resource. When it is empty, or
        // getIdentifier returns 0 because no such resource exists, the raw questionTitle is used.
        if (!TextUtils.isEmpty(questionnaireBean.questionKey)) {
            val res = application.resources.getIdentifier(questionnaireBean.questionKey,"string",application.packageName)
            if (res != 0)   stringBuffer.append(getString(res))
            else stringBuffer.append(questionnaireBean.questionTitle)
        } else stringBuffer.append(questionnaireBean.questionTitle)
        val spannableString = SpannableString(stringBuffer.toString())
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(application, R.color.color999999))
        // Only the first "(" and the first ")" count. Example: "2.Weight (kg)" puts start at 9 and
        // end at 13, so "(kg)" is shown in gray.
        val start = stringBuffer.indexOf("(")
        val end = stringBuffer.indexOf(")") + 1
        // 仅在标题含有括号时着色
        if (start >= 0 && end > start) {
            spannableString.setSpan(
                colorSpan,
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        questionnaireDisplayTitle.postValue(spannableString)
    }

    /**
     * 获取问卷选择的答案组
     */
    fun getCardGroupByQuestionnaireAnswer(): Set<String> {
        // A LinkedHashSet keeps first-seen order and drops repeats. Example: option A on questions
        // 1 and 2 both map to "weight", which is stored once.
        val set = LinkedHashSet<String>()
        questionnaireList.value?.let { list ->
            list.forEachIndexed { index, questionnaireBean ->
                val questionAnswer = ReqQuestionnaireAnswer()
                questionAnswer.number = index + 1
                val selectList = questionnaireBean.answer?.filter { it.selectStatus }?.map {
                   it.option
                }
                selectList?.forEach {
                    val group = getGroupByAnswerOption(it, index + 1)
                    if (!TextUtils.isEmpty(group)) {
                        set.add(group)
                    }
                }
            }
        }
        // Returns an empty set when questionnaireList has no value yet or when nothing is
        // selected.
        return set
    }

}
