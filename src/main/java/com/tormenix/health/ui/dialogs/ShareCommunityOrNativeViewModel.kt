/*
 * View model behind ShareCommunityOrNativeDialog; setIntentCase ignores every action, and it holds
 * no state.
 */
package com.tormenix.health.ui.dialogs

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class ShareCommunityOrNativeViewModel(application: Application) :
    BaseIntentViewModel<ShareCommunityOrNativeAction, ShareCommunityOrNativeEvent>(application){


    override suspend fun setIntentCase(action: ShareCommunityOrNativeAction) {

    }

}
