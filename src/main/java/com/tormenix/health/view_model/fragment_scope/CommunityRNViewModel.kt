/*
 * Ties the shared page actions and events to a view model whose intent handler ignores every
 * action it receives.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class CommunityRNViewModel(
    application: Application,
) : BaseIntentViewModel<PageStateAction, PageStateEvent>(application) {

    override suspend fun setIntentCase(intentCase: PageStateAction) {

    }
}
