/*
 * Turns a launching Intent's title and url extras into a title bar and a load-URL event.
 * setIntentCase routes GetExtrasByIntent to getExtrasByIntent, which sets titleBean first and then
 * emits LoadingUrl. The title's back listener emits BackClick each time it is clicked.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseIntentViewModel

/**
 * intent extras:
 * title: string
 * url: string
 * */
class CommWebViewModel(application: Application) :
    BaseIntentViewModel<CommWebAction, CommWebEvent>(application) {

    /**
     * bind title view
     */
    var titleBean = MutableLiveData<TitleEntity>()

    override suspend fun setIntentCase(action: CommWebAction) {
        when (action) {
            is CommWebAction.GetExtrasByIntent -> {
                getExtrasByIntent(action.intent)
            }
        }
    }

    private fun getExtrasByIntent(intent: Intent) {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        // A missing title extra becomes an empty string.
        this.titleBean.value = TitleEntity(title.orEmpty(), backListener = View.OnClickListener {
            emitEvent(CommWebEvent.BackClick)
        })
        // With no url extra, no LoadingUrl event is emitted.
        url?.let {
            emitEvent(CommWebEvent.LoadingUrl(it))
        }

    }
}
