package com.tormenix.module_ring.viewmodel.dialog

import android.app.Application
import android.os.Bundle

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module_ring.bean.SportTypeSelectBean
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.utils.RingExerciseUtils

class SportTypeSelectViewModel(application: Application) :
    BaseIntentViewModel<SportTypeSelectAction, SportTypeSelectEvent>(application) {

    /**
     * Starts at All and takes the preselected type from the arguments, then follows item clicks.
     */
    var curSelectType = RingExerciseType.All.type

    /**
     * Emits one list with one bean per selectable type. At most one bean starts checked.
     */
    private fun initData(arguments: Bundle?) = launchIO {
        // A missing key makes getInt return 0. Only a null Bundle falls back to All.
        val selectType = arguments?.getInt("SportTypeSelectDialog")
            ?: RingExerciseType.All.type
        curSelectType = selectType
        emitEvent(
            SportTypeSelectEvent.SetAdapterData(RingExerciseUtils.exerciseHistorySelectTypes
                .map { type ->
                    SportTypeSelectBean(type, type.type == selectType) { // 点击时记录当前选中的Type
                        // A click updates this after the initial value. The initial checked state comes from the
                        // selectType comparison.
                        curSelectType = type.type
                    }
                })
        )
    }

    override suspend fun setIntentCase(action: SportTypeSelectAction) {
        when (action) {
            is SportTypeSelectAction.InitData -> {
                initData(action.arguments)
            }
        }
    }
}
