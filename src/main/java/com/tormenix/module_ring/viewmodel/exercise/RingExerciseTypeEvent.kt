/*
 * Events the exercise-type view model emits: the selectable sport types for the adapter, a request
 * to go back, and a loading-dialog toggle.
 */
package com.tormenix.module_ring.viewmodel.exercise

import com.tormenix.module_ring.bean.SportTypeSelectBean

sealed class RingExerciseTypeEvent {
    /**
     * 设置适配器数据
     */
    data class SetAdapterData(val data: List<SportTypeSelectBean>) : RingExerciseTypeEvent()

    /**
     *返回上一个页面
     */
    object Goback : RingExerciseTypeEvent()

    /**
     *显示loading
     */
    data class ShowLoadingDialog(val isShow: Boolean = true) : RingExerciseTypeEvent()


}
