/*
 * Callback contract for health main dialogs keyed by DialogWeights: show may get a null tag, while
 * action and dismiss require one.
 */
package com.tormenix.health.functions

import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.database.bean.DialogInfoTag

interface HealthMainDialogListener {
    fun show(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag?)
    fun action(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag)
    fun dismiss(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag)
}
