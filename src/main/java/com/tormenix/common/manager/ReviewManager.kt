/*
 * Decides when to ask the user for an app review and opens the review screens. recordUserOpenAppTs
 * stores one open-app timestamp per call. askPraise reads those records through the selected user
 * in AppDataBase.INSTANCE, and for online measuring also reads 30 days of scale records. Only when
 * every local check passes does it ask the server whether to show the prompt, and it calls the
 * caller's event if the server says yes. launchReviewFlow and launchGooglePlayDetails are separate
 * entry points that open the Play in-app review or the store page.
 */
package com.tormenix.common.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.OpenAppTsData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.ToastUtil

object ReviewManager {
    /**
     * 记录用户打开App的时间戳
     */
    fun recordUserOpenAppTs() {
        // Nothing is written when the database is not initialised or no user row exists; the
        // stored timestamp is in milliseconds.
        AppDataBase.INSTANCE?.let {
            val user = it.userInfoDao().findUserThatMayNull()
            user?: return@let
            it.openAppTsDao().insertRecord(
                OpenAppTsData(
                    0L,
                    user.id,
                    System.currentTimeMillis()
                )
            )

        }
    }

    /**
     * 判断用户使用App是否符合请求好评弹窗的条件
     * 使用App超过3天
     */
    private fun judgeUserUseAppIsConform(): Boolean {
        // Starts false, so a missing database, a missing selected user, a non-master account or a
        // tourist account all yield false.
        var result = false
        AppDataBase.INSTANCE?.let {
            val selectedUser = it.userInfoDao().findSelectedUserMayNull()
            selectedUser?: return@let

            //非管理员，游客不记录好评手势
            if ((selectedUser.isMaster == 0) || selectedUser.isTourists()) {
                return@let
            }

            //判断一个用户，是否有三天及以上打开App的记录
            val openAppTsList = it.openAppTsDao().getDayCountByUserId(userId = selectedUser.id)

            // A null list counts as zero; at least three returned entries are needed, so two gives
            // false.
            if ((openAppTsList?.size ?: 0) >= 3) {
                result = true
            }
        }

        return result
    }


    /**
     * 判断在线测量是否符合条件,
     * 一个月内，某个账户td测量总次数（数量随便，但是有测量的天数）大于等于20天
     */
    private fun judgeOnlineMeasureIsConform(): Boolean {
        var result = false

        AppDataBase.INSTANCE?.let {
            val selectedUser = it.userInfoDao().findSelectedUserMayNull()
            selectedUser?: return@let

            //非管理员，游客不记录好评手势
            if ((selectedUser.isMaster == 0) || selectedUser.isTourists()) {
                return@let
            }


            //现在时间秒级，时间戳
            var endTs = System.currentTimeMillis() / 1000L
            //一个月之前时间戳
            var startTs = endTs - 60 * 60 * 24 * 30
            //从bodyScale表中获取数据
            val selectAllBodyScaleTd = it.bodyScaleDao().getDayCountByUserId(
                selectedUser.id,
                startTs,
                endTs
            )

            // Twenty or more returned entries in that window pass; 19 fails.
            if (selectAllBodyScaleTd.size >= 20) {
                //如果记录天数大于等于20天
                result = true
            }
        }
        return result
    }

    /**
     * 启动谷歌商店的评论功能
     */
    fun launchReviewFlow(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // The request is asynchronous, and the ReviewInfo arrives in the listener, which passes it
        // straight to launchReviewFlow. Play decides whether the dialog actually appears, and the
        // completion result does not say whether the user left a review.
        val requestReviewFlow = reviewManager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                LogUtils.e("review", request.result.toString())
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { result ->
                    LogUtils.e(
                        "review",
                        result.isSuccessful,
                        result.isComplete,
                        result.isCanceled
                    )
                }
            } else {
                // An error occurred
                LogUtils.e("review", (request.exception as ReviewException).errorCode)
            }
        }
    }

    /**
     * 打开应用商店
     */
    fun launchGooglePlayDetails(context: Context) {
        try {
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addCategory(Intent.CATEGORY_DEFAULT)
            // If no activity can handle the link, nothing happens and no toast is shown.
            if (goToMarket.resolveActivity(context.packageManager) != null) {
                context.startActivity(goToMarket)
            }
        } catch (e: Exception) {
            // Any other exception is swallowed without a message.
            if (e is ActivityNotFoundException) {
                ToastUtil.showCenterMsg(R.string.key_no_googlePlay)
            }
        }
    }

    /**
     * 询问用户是否给App一个好评
     */
    @Synchronized
    fun askPraise(viewModel: AndroidViewModel,reviewOpportunityEnum: ReviewOpportunityEnum,event: ()->Unit) {
        // When offline the method returns at once and event is never called.
        if (!NetworkUtils.isConnected()) {
            return
        }

        // WeightBodyFatAchieve needs only the open-app check, while OnlineMeasureAchieve also
        // needs 20 scale entries in the last 30 days. Any failed check returns without calling
        // event.
        when (reviewOpportunityEnum) {
            ReviewOpportunityEnum.WeightBodyFatAchieve -> {
                if (!judgeUserUseAppIsConform()) {
                    return
                }
            }
            ReviewOpportunityEnum.OnlineMeasureAchieve -> {
                if (!judgeUserUseAppIsConform()) {
                    //筛选条件，天数
                    return
                }
                if (!judgeOnlineMeasureIsConform()) {
                    //检查用户的一个月内的测量天数
                    return
                }
            }
        }

        viewModel.launchJob {
            val remoteRepository = RemoteRepository()
            val params = mutableMapOf<String, Any>()
            // The server receives the enum's numeric type, 1 or 2.
            params["opportunity"] = reviewOpportunityEnum.type
            val requestBody = RHHttpUtil.getRequestBody(params)
            val askPraiseResponse = remoteRepository.getAskPraise(requestBody)
            val selectAskPraise = askPraiseResponse.data
            // The server answer decides the outcome: event runs only when displayPop is true, and
            // otherwise the request ends silently.
            if (selectAskPraise.displayPop) {
                //弹窗展示
                event.invoke()
            }
        }
    }
}
