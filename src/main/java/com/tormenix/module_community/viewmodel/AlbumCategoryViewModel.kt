/*
 * View model that plugs the album-category action and event types into the shared intent base
 * class.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class AlbumCategoryViewModel(application: Application) :
    BaseIntentViewModel<AlbumCategoryAction, AlbumCategoryEvent>(application) {
    override suspend fun setIntentCase(action: AlbumCategoryAction) {
    }
}
