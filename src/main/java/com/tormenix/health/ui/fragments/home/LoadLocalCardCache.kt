/*
 * Triggers the model's local card cache load and does nothing else.
 */
package com.tormenix.health.ui.fragments.home

internal suspend fun loadLocalCardCache(model: HomeViewModel) {

    model.getLocalCardCache()



}
