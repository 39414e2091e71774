/*
 * Builds the list of exercise types the user can pick from and decides which one is preselected.
 * On InitData, initData combines a default type, the first type in the user's stored prepare-page
 * setting and the last choice cached in MMKV into curSelectType, then emits the list with that
 * entry marked. Each entry carries a tap handler that updates curSelectType, writes it to the same
 * MMKV key read here, sets a back flag and asks the page to close.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application

import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ring.bean.SportTypeSelectBean
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.utils.RingExerciseUtils
import com.tormenix.module_ring.view.RingExerciseTypeBean

class RingExerciseTypeViewModel(application: Application) :
    BaseIntentViewModel<RingExerciseTypeAction, RingExerciseTypeEvent>(application) {
    /**
     * Holds the selected type code; it starts as Running, but initData overwrites it before
     * emitting, and each entry's tap handler changes it again.
     */
    private var curSelectType = RingExerciseType.Running.type
    override suspend fun setIntentCase(intents: RingExerciseTypeAction) {
        when (intents) {

            is RingExerciseTypeAction.InitData -> initData()

        }
    }

    private fun initData() = launchIO {
        // Fallback selection is the last of the default prepare types; it is kept unchanged when
        // no user row is found.
        var defType = RingExerciseUtils.prepareDefaultTypes.last().ringExerciseType.type
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            //数据库配置的值
            var mostType: Int? = null
            //mmkv缓存显示值
            var mmkvType: Int? = null
            //界面数据显示值
            var showType: Int? = null
            //获取数据库配置的值，即运动页面准备界面选择的值
            val data = UserSettingManager.queryUserSetting(
                it.id,
                UserSettingType.RING_EXERCISE_PREPARE_TYPES.type
            )
            val config = data?.config
            var configList: List<RingExerciseTypeBean>? = null
            // mostType is set only when the config parses to a non-empty list; an empty parse
            // still becomes configList, so lookups in it find nothing.
            if (config != null) {
                val list = RingExerciseUtils.configTypesStringToList(config)
                if (list.isNotEmpty()) {
                    mostType = list.first().ringExerciseType.type
                }
                configList = list
            }
            LogManager.getInstance()
                ?.infoAndPrint("initData", "config:${data?.config}, configType:$mostType")
            mmkvType = MMKVUtils.getInt(
                "ring_exercise_type_selected",
                RingExerciseType.All.type
            )
            // All is the default passed to getInt, so it is treated as no cached choice.
            if (mmkvType == RingExerciseType.All.type) {
                mmkvType = null
            }
            LogManager.getInstance()?.infoAndPrint("initData", "mmkvType:$mmkvType")
            // The cached choice wins only when it is outside the relevant list. Example: with
            // config [A, B], cached B gives A, cached C gives C, and no cache gives A; with no
            // config, a cached type that is in the default list gives the last default type.
            showType = if (mostType == null) {
                //数据库配置的值为null：mmkv的值为null时用默认值；mmkv的值在默认列表中时用默认值，否则用mmkv的值
                if (mmkvType != null) {
                    RingExerciseUtils.prepareDefaultTypes
                        .firstOrNull { select -> select.ringExerciseType.type == mmkvType }
                        ?.let {

                            defType
                        }
                        ?: mmkvType
                } else {
                    defType
                }
            } else {
                //数据库配置的值有值：mmkv的值为null时选数据库配置的值；mmkv的值在配置列表中时选数据库配置的值，否则选mmkv的值
                if (mmkvType != null) {
                    configList?.firstOrNull { select -> select.ringExerciseType.type == mmkvType }
                        ?.let {

                            mostType
                        }
                        ?: mmkvType
                } else {
                    mostType
                }

            }
            defType = showType
        }
        // This runs on both paths, so with no user row the default from the start of the method is
        // used.
        curSelectType = defType
        LogManager.getInstance()?.infoAndPrint("initData", "curSelectType:$curSelectType")
        val data = RingExerciseUtils.exerciseSelectTypes.map {
            // Marks only the entry whose type equals curSelectType; the third argument is always
            // false here.
            SportTypeSelectBean(
                it,
                it.type == curSelectType,
                false,
                event = {
                    curSelectType = it.type
                    MMKVUtils.putInt(
                        "ring_exercise_type_selected",
                        curSelectType
                    )
                    MMKVUtils.putBoolean("ring_exercise_type_back", true)
                    sendBack()
                })
        }
        emitEvent(RingExerciseTypeEvent.SetAdapterData(data))
    }

    private fun sendBack() {
        // Called from each tap handler after the new type and back flag are written, so the page
        // closes only after the choice is stored.
        emitEvent(RingExerciseTypeEvent.Goback, delayTime = 30, beforeDelay = true)
    }

}
