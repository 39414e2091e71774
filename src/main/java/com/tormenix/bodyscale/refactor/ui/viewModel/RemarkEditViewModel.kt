/*
 * Loads one body-scale measurement record by id and lets the user edit its remark. A
 * ParseArguments action reads the record from the local database into bodyScale and emits
 * RefreshRemark with the current text. A later CommitRemark sends the new text through
 * BodyScaleManager and emits ShowCommitRemarkResult. A commit depends on ParseArguments having run
 * first.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.UiIntent

class RemarkEditViewModel(application: Application) : BaseIntentViewModel<RemarkEditAction, RemarkEditEvent>(application) {
    /**
     * Set only by parseArguments and null until then; when it is null, commitRemark does nothing
     * and emits no result.
     */
    private var bodyScale: BodyScale? = null

    override suspend fun setIntentCase(action: RemarkEditAction) {
        when (action) {
            is RemarkEditAction.ParseArguments -> parseArguments(action.arguments)
            is RemarkEditAction.CommitRemark -> commitRemark(action.text)
        }
    }

    /**
     * Runs on the IO dispatcher; without a network connection it only emits a toast and leaves the
     * record untouched.
     */
    private fun commitRemark(text: String) = launchIO {
        if (!NetworkUtils.isConnected()) {
            emitEvent(RemarkEditEvent.HandleUIIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
        } else {
            bodyScale?.apply {
                extraField = text
                BodyScaleManager.createMeasureRemark(id, serverId, extraField, bUserId, getApplication<Application>()) { isSuccess: Boolean ->
                    emitEvent(RemarkEditEvent.ShowCommitRemarkResult(id, text, isSuccess))
                }
            }
        }
    }

    private fun parseArguments(arguments: Bundle?) {
        arguments ?: return
        // A missing key yields id 0, and a null Bundle returns early without emitting
        // RefreshRemark.
        val bodyScaleId = arguments.getLong("bodyScaleId", 0)

        bodyScale = AppDataBase.getInstance().bodyScaleDao().findBodyScaleById(bodyScaleId)
        val remark = bodyScale?.extraField ?: ""

        emitEvent(RemarkEditEvent.RefreshRemark(remark))
    }
}
