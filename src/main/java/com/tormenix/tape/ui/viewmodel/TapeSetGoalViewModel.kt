/*
 * Builds the list of body-part goals for the selected user and saves goals that user sets, for a
 * tape-measure screen. getGoalsFromRoom reads one stored goal row per body part from the local
 * database. It fills a default for any row that is missing or zero, converts lengths with the
 * IS_CM_NOW setting kept in MMKV, and posts the list to goalListLiveData. uploadGoals either
 * writes a goal only locally or first sends it to the server in centimetres; once the goal is
 * accepted, updateTapeGoal stores it together with an over/under flag measured against the latest
 * measurement. The result of each save is reported through isSetSuccessLiveData.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.manager.UserManager
import com.google.gson.Gson
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeSetGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.UpGoalsBean
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module.utils.UnitSwitchUtils.handleWithUnit
import com.tormenix.tape.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 卷尺用户设置目标
 */
class TapeSetGoalViewModel(application: Application) :
    MyViewModel(application) {

    /**
     * Holds the 13 entries built by getGoalsFromRoom, in display order from neck to waist-hip
     * ratio, with lengths already in the unit chosen by IS_CM_NOW.
     */
    val goalListLiveData = MutableLiveData<List<TapeSetGoalBean>>()
    /**
     * Set to true once a goal is stored locally, which in server mode happens only after response
     * code 101. Set to false on any other response code or when anything in uploadGoals throws.
     */
    val isSetSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 从表中获取身体部位值并更新到界面
     */
    fun getGoalsFromRoom() {
        // Loading is switched off both at the end of the success block and in the second block
        // passed to launch, so a failure does not leave the indicator showing.
        isShowLoading().value = true
        launch({
            // The !! makes a missing selected user throw, which ends in the failure block and
            // skips every lookup below.
            val selectedId = mRepository.userInfoDao.findSelectedUser()!!.id
            // Passed to handleWithUnit for every length below. The same key decides in
            // updateTapeGoal whether a goal is taken as centimetres (0) or converted from inches.
            val isCmConfig = MMKVUtils.getInt("IS_CM_NOW")
            // Each lookup may return null when no goal row exists for that body part. The blocks
            // below treat null and a stored 0 alike as not set.
            val abdomenBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "abdomen") //腹围
            val chestBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "chest") //胸围
            val hipBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "hip") //臀围
            val leftArmBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "left_arm") //左臂围
            val leftCalfBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "left_calf") //左小腿围
            val leftThighBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "left_thigh") //左大腿围
            val neckBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "neck") //颈围
            val rightArmBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "right_arm") //右臂围
            val rightCalfBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "right_calf") //右小腿围
            val rightThighBean1 = mRepository.tapeGoalsDao.findBodyLength(selectedId, "right_thigh") //右大腿围
            val shoulderBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "shoulder") //肩宽
            val waistBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "waist") //腰围
            val whrBean = mRepository.tapeGoalsDao.findBodyLength(selectedId, "whr") //腰臀比
            // Logs only the waist-hip ratio row as JSON, which prints null when that row is
            // missing.
            Log.i("janedoe","goalListLiveData="+GsonUtils.toJson(whrBean))

            val abdomenGoal: Float
            val abdomenGoalHasSet: Boolean
            // Each length part follows this pattern. A missing row or a girthValue of 0 gives a
            // default of 70 (abdomen, chest, hip, waist), 25 (arms), 50 (thighs and calves), 35
            // (neck) or 80 (shoulder), passed through handleWithUnit, with a false has-set flag.
            // Otherwise the stored girthValue is passed through handleWithUnit and the flag is
            // true.
            if (abdomenBean==null||abdomenBean!!.girthValue==0f){
                abdomenGoal = handleWithUnit(70f,isCmConfig)
                abdomenGoalHasSet = false
            }else{
                if (abdomenBean!!.girthValue == 0f) {
                    abdomenGoal = handleWithUnit(70f,isCmConfig)
                    abdomenGoalHasSet = false
                }else{
                    // Only this branch sets the flag to true, so a goal that was saved as 0 still
                    // shows as unset and displays the default.
                    abdomenGoal = handleWithUnit(abdomenBean!!.girthValue,isCmConfig)
                    abdomenGoalHasSet = true
                }
            }



            val chestGoal: Float
            val chestGoalHasSet: Boolean
            if (chestBean==null||chestBean!!.girthValue==0f){
                chestGoal = handleWithUnit(70f,isCmConfig)
                chestGoalHasSet = false
            }else{
                if (chestBean!!.girthValue == 0f) {
                    chestGoal = handleWithUnit(70f,isCmConfig)
                    chestGoalHasSet = false
                }else{
                    chestGoal = handleWithUnit(chestBean!!.girthValue,isCmConfig)
                    chestGoalHasSet = true
                }
            }


            val hipGoal: Float
            val hipGoalHasSet: Boolean
            if (hipBean==null||hipBean!!.girthValue==0f){
                hipGoal = handleWithUnit(70f,isCmConfig)
                hipGoalHasSet = false
            }else{
                if (hipBean!!.girthValue == 0f) {
                    hipGoal = handleWithUnit(70f,isCmConfig)
                    hipGoalHasSet = false
                }else{
                    hipGoal = handleWithUnit(hipBean!!.girthValue,isCmConfig)
                    hipGoalHasSet = true
                }
            }


            val bodyLeftArmGoal: Float
            val leftArmGoalHasSet: Boolean
            if (leftArmBean==null||leftArmBean!!.girthValue==0f){
                bodyLeftArmGoal = handleWithUnit(25f,isCmConfig)
                leftArmGoalHasSet = false
            }else{
                if (leftArmBean!!.girthValue == 0f) {
                    bodyLeftArmGoal = handleWithUnit(25f,isCmConfig)
                    leftArmGoalHasSet = false
                }else{
                    bodyLeftArmGoal = handleWithUnit(leftArmBean!!.girthValue,isCmConfig)
                    leftArmGoalHasSet = true
                }
            }


            // The left thigh row feeds bodyLeftKneeGoal, and the right thigh row feeds
            // bodyRightKneeGoal further down. Both default to 50.
            val bodyLeftKneeGoal: Float
            val leftKneeGoalHasSet: Boolean
            if (leftThighBean==null||leftThighBean!!.girthValue==0f){
                bodyLeftKneeGoal = handleWithUnit(50f,isCmConfig)
                leftKneeGoalHasSet = false
            }else{
                if (leftThighBean!!.girthValue == 0f) {
                    bodyLeftKneeGoal = handleWithUnit(50f,isCmConfig)
                    leftKneeGoalHasSet = false
                }else{
                    bodyLeftKneeGoal = handleWithUnit(leftThighBean!!.girthValue,isCmConfig)
                    leftKneeGoalHasSet = true
                }
            }


            val bodyLeftCalfGoal: Float
            val leftCalfGoalHasSet: Boolean
            if (leftCalfBean==null||leftCalfBean!!.girthValue==0f){
                bodyLeftCalfGoal = handleWithUnit(50f,isCmConfig)
                leftCalfGoalHasSet = false
            }else{
                if (leftCalfBean!!.girthValue == 0f) {
                    bodyLeftCalfGoal = handleWithUnit(50f,isCmConfig)
                    leftCalfGoalHasSet = false
                }else{
                    bodyLeftCalfGoal = handleWithUnit(leftCalfBean!!.girthValue,isCmConfig)
                    leftCalfGoalHasSet = true
                }
            }

            val bodyNeckGoal: Float
            val neckGoalHasSet: Boolean
            if (neckBean==null||neckBean!!.girthValue==0f){
                bodyNeckGoal = handleWithUnit(35f,isCmConfig)
                neckGoalHasSet = false
            }else{
                if (neckBean!!.girthValue == 0f) {
                    bodyNeckGoal = handleWithUnit(35f,isCmConfig)
                    neckGoalHasSet = false
                }else{
                    bodyNeckGoal = handleWithUnit(neckBean!!.girthValue,isCmConfig)
                    neckGoalHasSet = true
                }
            }

            val bodyRightArmGoal: Float
            val rightArmGoalHasSet: Boolean
            if (rightArmBean==null||rightArmBean!!.girthValue==0f){
                bodyRightArmGoal = handleWithUnit(25f,isCmConfig)
                rightArmGoalHasSet = false
            }else{
                if (rightArmBean!!.girthValue == 0f) {
                    bodyRightArmGoal = handleWithUnit(25f,isCmConfig)
                    rightArmGoalHasSet = false
                }else{
                    bodyRightArmGoal = handleWithUnit(rightArmBean!!.girthValue,isCmConfig)
                    rightArmGoalHasSet = true
                }
            }

            val bodyRightCalfGoal: Float
            val rightCalfGoalHasSet: Boolean
            if (rightCalfBean==null||rightCalfBean!!.girthValue==0f){
                bodyRightCalfGoal = handleWithUnit(50f,isCmConfig)
                rightCalfGoalHasSet = false
            }else{
                if (rightCalfBean!!.girthValue == 0f) {
                    bodyRightCalfGoal = handleWithUnit(50f,isCmConfig)
                    rightCalfGoalHasSet = false
                }else{
                    bodyRightCalfGoal = handleWithUnit(rightCalfBean!!.girthValue,isCmConfig)
                    rightCalfGoalHasSet = true
                }
            }

            val bodyRightKneeGoal: Float
            val rightKneeGoalHasSet: Boolean
            if (rightThighBean1==null||rightThighBean1!!.girthValue==0f){
                bodyRightKneeGoal = handleWithUnit(50f,isCmConfig)
                rightKneeGoalHasSet = false
            }else{
                if (rightThighBean1!!.girthValue == 0f) {
                    bodyRightKneeGoal = handleWithUnit(50f,isCmConfig)
                    rightKneeGoalHasSet = false
                }else{
                    bodyRightKneeGoal = handleWithUnit(rightThighBean1!!.girthValue,isCmConfig)
                    rightKneeGoalHasSet = true
                }
            }



            val bodyShoulderGoal: Float
            val shoulderGoalHasSet: Boolean
            if (shoulderBean==null||shoulderBean!!.girthValue==0f){
                bodyShoulderGoal = handleWithUnit(80f,isCmConfig)
                shoulderGoalHasSet = false
            }else{
                if (shoulderBean!!.girthValue == 0f) {
                    bodyShoulderGoal = handleWithUnit(80f,isCmConfig)
                    shoulderGoalHasSet = false
                }else{
                    bodyShoulderGoal = handleWithUnit(shoulderBean!!.girthValue,isCmConfig)
                    shoulderGoalHasSet = true
                }
            }

            val bodyWaistGoal: Float
            val waistGoalHasSet: Boolean
            if (waistBean==null||waistBean!!.girthValue==0f){
                bodyWaistGoal = handleWithUnit(70f,isCmConfig)
                waistGoalHasSet = false
            }else{
                if (waistBean!!.girthValue == 0f) {
                    bodyWaistGoal = handleWithUnit(70f,isCmConfig)
                    waistGoalHasSet = false
                }else{
                    bodyWaistGoal = handleWithUnit(waistBean!!.girthValue,isCmConfig)
                    waistGoalHasSet = true
                }
            }



            // The waist-hip ratio has no unit, so neither its default nor its stored value goes
            // through handleWithUnit.
            var bodyWHRGoal: Float
            val whrGoalHasSet: Boolean
            // Reads the selected user a second time, only to get gender. Gender 1 gets a default
            // ratio of 0.97 and any other value gets 0.82.
            var gender = mRepository.userInfoDao.findSelectedUser()!!.gender
            if (whrBean==null||whrBean!!.girthValue==0f){
                bodyWHRGoal = if (gender==1) 0.97f else 0.82F
                whrGoalHasSet = false
            }else{
                if (whrBean!!.girthValue == 0f) {
                    bodyWHRGoal = if (gender==1) 0.97f else 0.82F
                    whrGoalHasSet = false
                }else{
                    bodyWHRGoal =whrBean!!.girthValue
                    whrGoalHasSet = true
                }
            }


            //显示数据
            val tapeSetGoalList = mutableListOf(
                TapeSetGoalBean("neck",R.drawable.selector_setgoal_jin,bodyNeckGoal,false,neckGoalHasSet),
                TapeSetGoalBean("shoulder",R.drawable.selector_setgoal_jian,bodyShoulderGoal,false,shoulderGoalHasSet),
                TapeSetGoalBean("left_arm",R.drawable.selector_setgoal_leftbi,bodyLeftArmGoal,false,leftArmGoalHasSet),
                TapeSetGoalBean("right_arm",R.drawable.selector_setgoal_rightbi,bodyRightArmGoal,false,rightArmGoalHasSet),
                TapeSetGoalBean("chest",R.drawable.selector_setgoal_xiong,chestGoal,false,chestGoalHasSet),
                TapeSetGoalBean("waist",R.drawable.selector_setgoal_yao,bodyWaistGoal,false,waistGoalHasSet),
                TapeSetGoalBean("abdomen",R.drawable.selector_setgoal_fu,abdomenGoal,false,abdomenGoalHasSet),
                TapeSetGoalBean("hip",R.drawable.selector_setgoal_tun,hipGoal,false,hipGoalHasSet),
                TapeSetGoalBean("left_thigh",R.drawable.selector_setgoal_leftdatui,bodyLeftKneeGoal,false,leftKneeGoalHasSet),
                TapeSetGoalBean("right_thigh",R.drawable.selector_setgoal_rihtdatui,bodyRightKneeGoal,false,rightKneeGoalHasSet),
                TapeSetGoalBean("left_calf",R.drawable.selector_setgoal_leftxiaotui,bodyLeftCalfGoal,false,leftCalfGoalHasSet),
                TapeSetGoalBean("right_calf",R.drawable.selector_setgoal_rightxiaotui,bodyRightCalfGoal,false,rightCalfGoalHasSet),
                TapeSetGoalBean("whr",R.drawable.selector_setgoal_yaotunbi,bodyWHRGoal,false,whrGoalHasSet),
            )
            // Posting this list is the method's only output. Each entry carries its body-part key,
            // a selector drawable, the goal value, a fixed false and the has-set flag.
            goalListLiveData.value = tapeSetGoalList
            isShowLoading().value = false
        }, {
            //同步数据异常处理
            isShowLoading().value = false
        })

    }

    /**
     * 上传目标
     */
    fun uploadGoals(girthType: String, goalValue: Float, goalUnit: Int) {
        // Runs the lookups, the optional network call and the local writes in one launch. Anything
        // thrown lands in the second block, which reports failure.
        launch({
            // findUser and findSelectedUser are separate lookups. The first only decides between
            // local and server mode below; the second supplies the id. Without a selected user the
            // method returns and posts nothing.
            val user = mRepository.userInfoDao.findUser()
            val userBean = mRepository.userInfoDao.findSelectedUser()?:return@launch
            var userId = userBean.id
            // The latest measurement for this part becomes the initial value sent to the server.
            // It is null when nothing has been measured yet.
            val userTapeBean =
                mRepository.userTapeDao.findUserLatestBody(userId,girthType)
            var init = 0F
            val goalValueTrans: Float
            // For the waist-hip ratio both the initial value and the goal pass through unchanged,
            // and the initial value is 0 when no measurement exists.
            if (girthType.equals("whr")){
                init = userTapeBean?.bodyValue ?: 0f
                goalValueTrans = goalValue
            }else{
                if (userTapeBean == null) {
                    init = 0f
                }else{
                    // A bodyUnit of 0 keeps the value as it is, and any other unit runs it through
                    // inchToCm, so init ends up in centimetres. For example, a measurement of 40
                    // with unit 1 becomes about 101.6.
                    if (userTapeBean!!.bodyUnit == 0) {//初始值如果是inch则转为cm
                        init = userTapeBean!!.bodyValue
                    }else{
                        init = UnitSwitchUtils.inchToCm(userTapeBean!!.bodyValue)
                    }
                }
                // The goal follows the same rule: goalUnit 0 keeps it, and any other value
                // converts it from inches, so goalValueTrans is in centimetres.
                if (goalUnit == 0) {//目标值如果是inch传输给服务器时转为cm
                    goalValueTrans = goalValue
                }else{
                    goalValueTrans = UnitSwitchUtils.inchToCm(goalValue)
                }
            }


            // isNormalMode 1 or a missing user row means the goal is stored only locally. The
            // server is never contacted and success is posted straight away.
            if (null == user || user.isNormalMode ==1) { //intable模式 或 user为null 则只同步数据库，不同步到服务
                // Passes the unconverted goalValue. updateTapeGoal reads its unit from IS_CM_NOW
                // rather than from goalUnit.
                updateTapeGoal(userId,girthType,goalValue)
                ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                isSetSuccessLiveData.value = true
            } else {//服务模式才同步数据到服务器上
                // The request carries both values in centimetres, which is why both unit fields
                // are fixed at 0.
                val upGoalsBean = UpGoalsBean()
                upGoalsBean.userId = userId
                upGoalsBean.girthType = girthType
                upGoalsBean.goalValue = goalValueTrans
                upGoalsBean.goalUnit = 0
                upGoalsBean.initialValue = init
                upGoalsBean.initialUnit = 0
                val headers = UserManager.getHeaders(getApplication())
                // The single goal is wrapped in a one-element list before it is serialised.
                val requestBody = getRequestBody(mutableListOf(upGoalsBean))
                val baseResponse =
                    mRepository.setTapeGoalsV2(
                        headers, requestBody
                    )
                // Only code 101 updates the local goal tables and posts success. Any other code
                // posts failure without a local update.
                if (baseResponse.code == 101) {
                    ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                    // The response data is cast to a list of SetupGoalBean. An empty list skips
                    // the time-and-id update, but the goal value is still stored.
                    val setupGoalBean = (baseResponse.data as List<SetupGoalBean>).firstOrNull()
                    if (setupGoalBean != null) {
                        // Records the server's set time and id on the local goal row for this user
                        // and part, before the value itself is written.
                        mRepository.tapeGoalsDao.updateGoalsTimeAndID(
                            userId,
                            girthType,
                            setupGoalBean.setupGoalAt,
                            setupGoalBean.id
                        );
                    }
                    // The local goal is written only after the server accepts it, so a rejected
                    // request leaves the local tables unchanged.
                    updateTapeGoal(userId,girthType,goalValue)
                    isSetSuccessLiveData.value = true
                } else {
                    // No toast is shown here; the caller learns of the rejection only through the
                    // false value.
                    isSetSuccessLiveData.value = false
                }
            }

        }, {
            // This failure block handles an error thrown anywhere above, including during the
            // network call, and posts false.
            isSetSuccessLiveData.value = false
        })
    }

    /**更新本地的目标值
     */
    private fun updateTapeGoal(selectedId: Long, girthType: String, goalValue: Float){
        // A value of 0 means goalValue and the comparison below are in centimetres. Any other
        // value means goalValue is in inches.
        var isCm = MMKVUtils.getInt("IS_CM_NOW")
        var userTapeBean = mRepository.userTapeDao.findUserLatestBody(selectedId,girthType)
        // With no measurement for this part the over/under flag is left as it was, but the goal
        // itself is still written below.
        if (userTapeBean != null) {
            val currentValue = userTapeBean!!.bodyValue
            val currentUnit = userTapeBean!!.bodyUnit
            // Flag 3 marks a goal above the latest value, and 2 marks one at or below it, so a tie
            // gives 2. For the ratio, a goal of 0.85 against a measured 0.90 gives 2.
            if (girthType.equals("whr")){
                if (goalValue > currentValue){
                    mRepository.tapeGoalsDao.updateGoalsLessOrMore(selectedId,girthType, 3)
                }else{
                    mRepository.tapeGoalsDao.updateGoalsLessOrMore(selectedId,girthType, 2)
                }
            }else{
                // The latest measurement is brought to cm by its own unit and turned into inches when
                // the display is in inches, so both sides share the goal's unit. For example, 100 cm
                // becomes about 39.37 in; against a 38 in goal that gives 2.
                val currentCm = if (currentUnit == 0) currentValue else UnitSwitchUtils.inchToCm(currentValue)
                if (goalValue > (if (isCm==0) currentCm else UnitSwitchUtils.cmToInch(currentCm))){
                    mRepository.tapeGoalsDao.updateGoalsLessOrMore(selectedId,girthType, 3)
                }else{
                    mRepository.tapeGoalsDao.updateGoalsLessOrMore(selectedId,girthType, 2)
                }
            }
        }

        // Clears the dialog flag for this part every time a goal is set.
        mRepository.tapeGoalsDao.updateGoalsShowDialog(selectedId,girthType,0)//设置目标时，弹窗标志置为false
        // The ratio is stored as it is. Lengths are stored in centimetres, so with IS_CM_NOW
        // non-zero a goal of 38 goes through inchToCm and is written as about 96.5.
        if (girthType.equals("whr")){
            mRepository.tapeGoalsDao.updateGoals(selectedId,girthType,goalValue)
        }else{
            if (isCm==0){
                mRepository.tapeGoalsDao.updateGoals(selectedId,girthType,goalValue)
            }else{
                mRepository.tapeGoalsDao.updateGoals(selectedId,girthType, UnitSwitchUtils.inchToCm(goalValue))
            }
        }

        // Marks the part as set. getGoalsFromRoom reads only girthValue when it decides its own
        // has-set flag.
        mRepository.tapeGoalsDao.updateGoalsWithSetGoal(selectedId,girthType,1)//标记为已设置目标
    }

    /**
     * Serialises the list with Gson into a JSON array and wraps it as an OkHttp body with a UTF-8
     * JSON media type.
     */
    private fun getRequestBody(upGoalsBean: MutableList<UpGoalsBean>): RequestBody {
        val toJson = Gson().toJson(upGoalsBean)
        return toJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }
}
