/*
 * Handles two welcome-screen actions: building a greeting that highlights the user's account name,
 * and storing one manual weight record for the selected user when they have none of that kind.
 * setIntentCase routes each action. The save path chooses composition-scale or body-scale storage
 * from the bundle's "params" value, then works on an IO coroutine: it reads the selected user from
 * the database, stops if a record already exists, and hands a single record to an upload or update
 * manager. The greeting is posted to userNickName and also sent as an event.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.compositionscale.CompositionScaleUploadManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.DeviceSelectEnum
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import java.util.Calendar

class WelcomeViewModel(application: Application): BaseIntentViewModel<WelcomeAction, WelcomeEvent>(application) {

    /**
     * Each WelcomeAction subtype maps to one handler; the save action carries both the screen
     * arguments and the user whose weight is stored.
     */
    override suspend fun setIntentCase(action: WelcomeAction) {
        when(action) {
            is WelcomeAction.GetUserName -> {
                getUserName(action.user)
            }
            is WelcomeAction.SaveUserWeightToMeasure -> {
                getSelectTag(action.arguments, action.user)
            }
        }
    }

    fun getSelectTag(arguments: Bundle?, user: User?){
        val tag = DeviceSelectEnum.BodyScale.tag
        // getInt returns 0 for a missing key, so the BodyScale default applies only when arguments
        // itself is null; any tag other than MorphoScan takes the body-scale path.
        val selectTag :Int = arguments?.getInt("params")?:tag
        if(selectTag == DeviceSelectEnum.MorphoScan.tag){
            saveCompositionScaleData(user)
        }else{
            saveBodyScaleData(user)
        }
    }

    private fun saveCompositionScaleData(user :User?) = launchIO({
        if (user == null){
            return@launchIO
        }

        // The passed user only supplies the weight; the record's owner, id and superId come from
        // the selected user in the database, so the two users can differ.
        val mUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if(mUser == null){
            return@launchIO
        }

        // 判断该用户是否存在八电极测量数据
        val dataCount = AppDataBase.getInstance().cSMDao().getCountBySelectUser(mUser.id)
        // Any existing composition record for this user skips the insert, so repeated calls store
        // at most one record while none existed before.
        if (dataCount > 0) {
            return@launchIO
        }

        // Converts milliseconds to seconds for the scale data's timestamp.
        val timestamp:Long = Calendar.getInstance().timeInMillis / 1000
        //如果没有就保存一条，无用的8电极测量数据
        val scaleData = EightScaleData(
            weight = user.weight,
            timeStamp = timestamp
        )

        val tmpList = arrayListOf<CompositionScaleMeasureData>()
        //把八电极类型的秤数据转换成目前的数据结构

        val tmpCompositionScaleMeasureData = CompositionScaleMeasureDataManager.convertMeasureDataFromScaleData(scaleData, AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull(),mUser,mUser.superId)
        // These fields are overwritten after conversion, so the stored record has zero body fat
        // and the manual-input source whatever the converter derived.
        tmpCompositionScaleMeasureData.bodyfat = 0f
        tmpCompositionScaleMeasureData.deviceType = "00000"
        tmpCompositionScaleMeasureData.isAuto = ScaleDataSourceType.ManualInput.type//是否手动添加
        tmpCompositionScaleMeasureData.displayModuleType = 0
        tmpList.add(tmpCompositionScaleMeasureData)

        // Receives a list holding exactly one record.
        CompositionScaleUploadManager.uploadMeasureData(tmpList, mUser, getApplication())

        return@launchIO
    }, {
        //error
    }, {
        //finally
    })

    private fun saveBodyScaleData(user : User?) =launchIO({
        if (user == null){
            return@launchIO
        }

        val mUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if(mUser == null){
            return@launchIO
        }

        // 判断该用户是否存在体脂秤测量数据
        val dataCount = AppDataBase.getInstance().bodyScaleDao().getCountBySelectUser(mUser.id)
        // Same one-time rule as the composition path: any existing body-scale row for the selected
        // user stops the insert.
        if (dataCount > 0) {
            return@launchIO
        }
        //如果没有就保存一条手动输入的体脂秤测量数据
        val scaleData = BodyScale()

        val tmpList = arrayListOf<BodyScale>()
        // Only weight is real here. Body fat and both resistances are zero.
        val otherData = CalculateManager.calculateBodyScale(
            user = mUser,
            weight = user.weight.toDouble() ,
            bodyfat = 0f,
            method = -1,
            resistance = 0.0,
            secResistance = 0.0,
            mac = "000000",
            timeStr = TimeUtilsKt.getLongDataFormat(Calendar.getInstance().timeInMillis))
        otherData.deviceType = "00000"
        otherData.isAuto = ScaleDataSourceType.ManualInput.type//是否手动添加
        tmpList.add(otherData)
        // Baby mode follows the selected database user, not the passed user.
        BodyScaleManager.updateBodyScaleData (bodyScale = tmpList, user =  mUser ,
            context =  getApplication(), isBabyMode =         mUser.isBabyUser(), tag =    "成人用户手动输入界面")

    }, {
        //error
        return@launchIO
    }, {
        //finally
        return@launchIO
    })

    /**
     * Holds the coloured greeting; it is written by getUserName.
     */
    val userNickName = MutableLiveData<SpannableString>()
    public fun getUserName(user : User?){
        // A null user or null name gives an empty string, so the placeholder is removed and
        // nothing is coloured.
        val userNickNameContent = user?.accountName ?: ""
        LogUtils.d(userNickNameContent)
        //获取文案模板
        var keyLogJourneyName = getString(R.string.key_log_journey_name)
        //动态替换内容中间字符串的长度和文案
        val keyLogJourneyNameIndex = keyLogJourneyName.indexOf("XX")
        // After the replace, the name fills [index, index + length). With the template "Hi XX!"
        // and the name "Ann", the index is 3 and the span is 3..6, which covers "Ann".
        val keyLogJourneyNameNewIndex = keyLogJourneyNameIndex + userNickNameContent.length
        //替换文案
        keyLogJourneyName = keyLogJourneyName.replace("XX", userNickNameContent)
        val spannableString = SpannableString(keyLogJourneyName)
        //设置span
        if(keyLogJourneyNameIndex >= 0 && userNickNameContent.isNotEmpty()){
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0a79c3"))
            // This colour is applied only when the template contains "XX" and the name is
            // non-empty.
            spannableString.setSpan(colorSpan, keyLogJourneyNameIndex, keyLogJourneyNameNewIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // postValue sets the value asynchronously, so this works from a background coroutine; the
        // same string is also emitted as an event.
        userNickName.postValue(spannableString)

        emitEvent(WelcomeEvent.GotNickNameSuccess(spannableString))

    }
}
