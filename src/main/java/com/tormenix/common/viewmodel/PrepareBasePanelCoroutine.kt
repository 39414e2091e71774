/*
 * Forwards one map entry to the panel editor, passing its key, the path, then its value.
 */
package com.tormenix.common.viewmodel

import android.content.Context

fun prepareBasePanelCoroutine(
    model: HealthAppViewModel,
    context: Context,
    it: Map.Entry<String, String>,
    path: String
) {
    model.editPanelFunction.basePanel(
        context,
        it.key, path, it.value
    )

}
