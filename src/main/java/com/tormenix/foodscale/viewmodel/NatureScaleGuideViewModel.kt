/*
 * Drives the guide screen by turning NatureScaleGuideAction intents into NatureScaleGuideEvent
 * emissions through BaseIntentViewModel. setIntentCase routes each action to a method that starts
 * its work through launchJob and returns the Job. Building pages emits three fixed pages made from
 * string and image resources. Finishing stores the guide setting for a user read from the
 * database, then emits Finish.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.R
import com.tormenix.foodscale.view.guidebanner.bean.GuideCommonData
import com.tormenix.foodscale.view.guidebanner.bean.GuideType
import com.tormenix.foodscale.view.guidebanner.bean.NewVersionGuideBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NatureScaleGuideViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleGuideAction, NatureScaleGuideEvent>(application) {
    /**
     * Set only by init, and stays null when AppDataBase.INSTANCE or the selected-user lookup is
     * null.
     */
    private var masterUser: User? = null

    /**
     * Each handler returns a Job without waiting on it, so the work may still be running when this
     * returns.
     */
    override suspend fun setIntentCase(action: NatureScaleGuideAction) {
        when (action) {
            NatureScaleGuideAction.Init -> {
                init()
            }
            NatureScaleGuideAction.GetTabVpData -> {
                getTabVpData()
            }
            NatureScaleGuideAction.FinishGuide -> {
                finishGuide()
            }
        }
    }


    /**
     * 完成引导页
     */
    private fun finishGuide(): Job {
        return launchJob(block = {
            withContext(Dispatchers.IO) {
                // Uses findUserThatMayNull, not init's findSelectedUserMayNull. On null the block
                // exits, so nothing is saved and Finish is not emitted. The empty onError means
                // failures emit nothing either.
                val masterUseId = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?: return@withContext
                // The user's id is passed both as the first and as the last argument, with the
                // value "0".
                UserSettingManager.insertUserSetting(
                    masterUseId.id,
                    UserSettingType.NATURE_SCALE_GUIDE.type, "0", masterUseId.id
                )
                emitEvent(NatureScaleGuideEvent.Finish)
            }
        }, onError = {})
    }



    /**
     * 获取上方tab的数据
     */
    private fun getTabVpData(): Job {
        return launchJob {
            // List order is page order: two Common pages, then one page tagged GuideType.Last.
            val list = mutableListOf<NewVersionGuideBean>()
            list.add(
                NewVersionGuideBean(
                    GuideType.Common,
                    GuideCommonData(
                        title = getString(R.string.key_new_guide1_title),
                        content = getString(R.string.key_new_guide1_subtitle),
                        img = R.mipmap.bg_nature_scale_guide_one
                    )
                )
            )
            list.add(
                NewVersionGuideBean(
                    GuideType.Common,
                    GuideCommonData(
                        title = getString(R.string.key_new_guide2_title),
                        content = getString(R.string.key_new_guide2_subtitle),
                        img = R.mipmap.bg_nature_scale_guide_two
                    )
                )
            )
            list.add(
                NewVersionGuideBean(
                    GuideType.Last,
                    GuideCommonData(
                        title = getString(R.string.key_new_guide3_title),
                        content = getString(R.string.key_new_guide3_subtitle),
                        img = R.mipmap.bg_nature_scale_guide_three
                    )
                )
            )
            emitEvent(NatureScaleGuideEvent.SetVpData(list))
        }

    }

    private fun init(): Job {
        return launchJob {
            // Reads the nullable INSTANCE with safe calls, unlike finishGuide's getInstance().
            masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        }
    }

}
