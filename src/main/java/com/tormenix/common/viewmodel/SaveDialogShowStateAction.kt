/*
 * Acts on a dialog result by its tag type. A confirmed survey with a star is submitted, an
 * unconfirmed one is refused, and an upgrade info updates the stored update info; other tags are
 * ignored.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag

internal fun HealthMainViewModel.saveDialogShowStateAction(dialogInfoTag: DialogInfoTag) {
    when (dialogInfoTag) {
        is SatisfactionSelectInfo -> {
            // A confirmed result without a star submits nothing.
            if (dialogInfoTag.confirm && dialogInfoTag.star != null) {
                subSatisfaction(dialogInfoTag.star!!, dialogInfoTag.comment) {
                    dialogInfoTag.confirmEvent?.invoke()
                }
            }
            if (!dialogInfoTag.confirm) {
                refuseSatisfaction()
            }
        }

        is UpgradeVersionInfo -> {
            updateAppUpdateInfo(dialogInfoTag.info)
        }
    }
}
