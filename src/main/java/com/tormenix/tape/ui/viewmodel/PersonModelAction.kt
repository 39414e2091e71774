/*
 * Requests a body-model picker sends to its view model: load the choices, change the selection,
 * save it.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.tape.ui.adapter.BodyModel

sealed class PersonModelAction {
    //初始化身形
    object GetPersonModelList : PersonModelAction()

    //主动更改身形
    data class ChangePersonBodyModel(val newModel: BodyModel) : PersonModelAction()

    //保存当前选中的 身形
    object SaveModel : PersonModelAction()
}
