/*
 * Drives a review prompt dialog. parseArguments reads an opportunity code from the argument bundle
 * and stores the matching enum in currentOpportunity. When the user answers, uploadReviewOptions
 * posts the opportunity, the answer and the locale's country to the server, then reacts to the
 * answer: FeelsGood opens the store page, FeedBack looks up a feedback target to pick a route, and
 * Later only closes. ParseArguments must be handled before UploadReviewOptions, or the default
 * opportunity is reported.
 */
package com.tormenix.common.dialog.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.manager.ReviewManager
import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.getAppLocale

class ReviewViewModel(application: Application) :
    BaseIntentViewModel<ReviewAction, ReviewEvent>(application) {

    /**
     * Holds the default until parseArguments replaces it; a null bundle keeps this value.
     */
    private var currentOpportunity: ReviewOpportunityEnum =
        ReviewOpportunityEnum.WeightBodyFatAchieve

    /**
     * The repository is created on the first upload or feedback lookup, not when the view model is
     * built.
     */
    private val remoteRepository by lazy { RemoteRepository() }


    /**
     * Dispatches each action to its handler; both handlers start their work through launchJob.
     */
    override suspend fun setIntentCase(action: ReviewAction) {
        when (action) {
            is ReviewAction.ParseArguments -> {
                parseArguments(action.arguments)
            }
            is ReviewAction.UploadReviewOptions -> {
                uploadReviewOptions(action.context, action.uploadPraiseResultEnum)
            }
        }
    }


    // call api and route according to option selected
    private fun uploadReviewOptions(
        context: Context?,
        uploadPraiseResultEnum: UploadPraiseResultEnum
    ) = launchJob({
        uploadAskPraise(currentOpportunity, uploadPraiseResultEnum)
        when (uploadPraiseResultEnum) {
            UploadPraiseResultEnum.FeelsGood -> {
                // A null context skips the store page, but the dialog is still dismissed.
                context?.let { ReviewManager.launchGooglePlayDetails(it) }
                emitEvent(ReviewEvent.DismissDialog)
            }
            UploadPraiseResultEnum.FeedBack -> {
                getFeedBackId()
            }
            UploadPraiseResultEnum.Later -> {
                emitEvent(ReviewEvent.DismissDialog)
            }
        }
    })

    // upload options to server
    private fun uploadAskPraise(
        reviewOpportunityEnum: ReviewOpportunityEnum,
        uploadPraiseResultEnum: UploadPraiseResultEnum
    ) = launchJob({
        // The numeric type codes of both enums are sent, not their names, so changing a code
        // changes what the server receives.
        remoteRepository.uploadAskPraise(
            RHHttpUtil.getRequestBody(
                mutableMapOf<String, Any>().apply {
                    put("opportunity", reviewOpportunityEnum.type)
                    put("askPraiseResult", uploadPraiseResultEnum.type)
                    put("areaCode", getAppLocale().country)
                }
            )
        )
    })

    //get feedback's Id
    private fun getFeedBackId() = launchJob({
        val res = remoteRepository.getFeedBackId(
            hashMapOf(
                "categoryId" to "-1"
            )
        )
        val data = res.data
        // Non-null data routes to the detail page with its device id and name; in both branches
        // the route event comes before DismissDialog.
        if (data != null) {
            emitEvent(
                ReviewEvent.RouteToFeedBackDetailPage(data.deviceId, data.deviceName),
                ReviewEvent.DismissDialog
            )
        } else {
            emitEvent(
                ReviewEvent.RouteToFeedBackHome,
                ReviewEvent.DismissDialog
            )
        }
    }, {
        // The second launchJob block emits the same fallback as null data, feedback home then
        // dismiss.
        emitEvent(
            ReviewEvent.RouteToFeedBackHome,
            ReviewEvent.DismissDialog
        )
    })

    // parse arguments
    private fun parseArguments(arguments: Bundle?) = launchJob({
        arguments?.run {
            // The key "ReviewDialog" holds the opportunity code; when it is absent, getInt returns
            // WeightBodyFatAchieve's code.
            val opportunityEnum = getInt(
                "ReviewDialog",
                ReviewOpportunityEnum.WeightBodyFatAchieve.type
            )
            currentOpportunity = ReviewOpportunityEnum.getReviewOpportunityEnumByType(opportunityEnum)
        }
    })
}
