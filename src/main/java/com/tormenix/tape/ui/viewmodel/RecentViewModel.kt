/*
 * Keeps the recent-measurement screen's state. It takes RecentAction values through setIntentCase,
 * keeps the selected body part as LiveData, and on request loads the selected user's latest stored
 * measurement for each body part. The loaded list goes back as a RecentEvent.InitTapeData event,
 * not as LiveData, so the screen must collect events to get it.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launch

class RecentViewModel(application: Application) :
    BaseIntentViewModel<RecentAction, RecentEvent>(application) {
    /**
     * It has no value until the first SelectBodyPart action, so observers get nothing before then.
     */
    private val _currentSelectedBodyPart = MutableLiveData<BodyParts>()
    val currentSelectedBodyPart: LiveData<BodyParts> = _currentSelectedBodyPart.asLiveData()

    override suspend fun setIntentCase(action: RecentAction) {
        when (action) {
            is RecentAction.InitLastTapeData -> {
                getLastTapeData(action.context)
            }
            is RecentAction.SelectBodyPart -> {
                val value = _currentSelectedBodyPart.value
                //选择的部位不是当前部位时才更新
                if (value != action.bodyParts) {
                    // postValue hands the change to the main thread, so this works even when the
                    // action is handled off it.
                    _currentSelectedBodyPart.postValue(action.bodyParts)
                }

            }
        }
    }

    /**
     * This runs in a coroutine started by launch. If no user is selected, the block is skipped and
     * no event is emitted. Otherwise it builds one entity per listed part, fills in that part's
     * most recent record if there is one, and sends all of them in one event.
     */
    private fun getLastTapeData(context: Context?) = launch {
        AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.apply {
            // The order of these 18 parts is the order of the entities in the emitted event.
            var defultBodyParts = listOf(
                BodyParts.Neck,
                BodyParts.Shoulder,
                BodyParts.ArmLeft,
                BodyParts.ArmRight,
                BodyParts.Chest,   //       ---胸围
                BodyParts.Waist,   //       ---腰围
                BodyParts.Abdomen,
                BodyParts.Hip,  //          ---臀围
                BodyParts.ThighLeft,
                BodyParts.ThighRight,
                BodyParts.CalfLeft,
                BodyParts.CalfRight,
                BodyParts.Custom1,
                BodyParts.Custom2,
                BodyParts.Custom3,
                BodyParts.Custom4,
                BodyParts.Custom5,
                BodyParts.Custom6
            )

            var userEditTapeEntities = ArrayList<UserEditTapeEntity>()
            defultBodyParts.forEach {
                //下面才是默认数据
                var userEditTapeEntity = UserEditTapeEntity(
                    it,
                    if (context != null)
                        BodyParts.noLRBodyPartName(context, it)
                    else
                        it.girthType
                )


                // Here id is the selected user's id, from the outer apply receiver.
                LogUtils.d(id, it.girthType)
                // 部位编码 13 及以上为自定义部位
                if (it.partCode < 13) {
                    // Parts with a code below 13 read the user's latest regular record for that
                    // girthType. If there is no record, the entity keeps only what its constructor
                    // set.
                    AppDataBase.getInstance().tapeUserDao()
                        .findUserLatestBody(id, it.girthType)?.apply {
                            userEditTapeEntity.recentBodyLength =
                                this.bodyValue
                            userEditTapeEntity.deviceName =
                                this.scaleName
                            userEditTapeEntity.recentMeasureUnit =
                                bodyUnit.toString()
                        }
                } else {
                    // Custom parts read the last custom record instead, and that record also
                    // carries a bodyName.
                    AppDataBase.getInstance().tapeUserDao()
                        .findUserLastCustomBody(id, it.girthType)?.apply {
                            //最新一条
                            userEditTapeEntity.recentBodyLength =
                                this.bodyValue
                            userEditTapeEntity.recentMeasureUnit =
                                this.bodyUnit.toString()
                            userEditTapeEntity.deviceName =
                                this.scaleName
                            //以最新的自定义身体为准
                            if (!bodyName.isNullOrBlank())
                                // A null or blank bodyName leaves the constructor's display name
                                // in place.
                                userEditTapeEntity.currentBodyName = bodyName!!
                        }
                }
                LogUtils.d(GsonUtils.toJson(userEditTapeEntity))
                userEditTapeEntities.add(userEditTapeEntity)
            }
            // Here this is the selected user. The event carries that user and all 18 entities,
            // including parts with no record.
            emitEvent(RecentEvent.InitTapeData(this, userEditTapeEntities))
        }
    }
}
