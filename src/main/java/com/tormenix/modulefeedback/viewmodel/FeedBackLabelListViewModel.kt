/*
 * Turns the dialog's arguments into a label list event: setIntentCase routes each ParseArguments
 * action to parseArguments, which reads a JSON string from the Bundle, deserializes it with Gson
 * into CommonListDialogData items and emits LabelListResult.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.view.CommonListDialog
import com.tormenix.module.base.BaseIntentViewModel

class FeedBackLabelListViewModel(application: Application) :
    BaseIntentViewModel<FeedBackLabelListAction,FeedBackLabelListEvent>( application) {



    override suspend fun setIntentCase(action: FeedBackLabelListAction) {
        when(action){
            is FeedBackLabelListAction.ParseArguments -> parseArguments(action.arguments)
        }
    }



    // Reads the JSON label list passed under "FeedBackLabelListDialog" and emits it
    private fun parseArguments(arguments:Bundle?){
        arguments?.let {
            val string = arguments.getString("FeedBackLabelListDialog")
            // A null Bundle or a missing or empty string emits nothing, so the view gets no event
            // rather than an empty list.
            if (string != null && !TextUtils.isEmpty(string)){
                val list: List<CommonListDialog.CommonListDialogData>? = GsonUtils.fromJson(string, object : TypeToken<List<CommonListDialog.CommonListDialogData>>() {}.type)
                emitEvent(FeedBackLabelListEvent.LabelListResult(list))
            }
        }
    }

}
