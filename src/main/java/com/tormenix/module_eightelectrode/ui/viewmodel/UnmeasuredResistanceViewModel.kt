/*
 * Answers two intents from the base view model. Init loads the stored user from the local database
 * on an IO coroutine. GetTabVpData builds six guide entries, each a reason text and two step
 * images, and emits them as one SetVpData event. The guide list does not read masterUser, so the
 * two actions may arrive in either order.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.UnmeasuredResistanceGuideBean

class UnmeasuredResistanceViewModel(application: Application) : BaseIntentViewModel<UnmeasuredResistanceAction, UnmeasuredResistanceEvent>(application) {


    var isUpdateScaleData = true
    private var masterUser: User? = null


    override suspend fun setIntentCase(action: UnmeasuredResistanceAction) {
        when (action) {
            is UnmeasuredResistanceAction.Init -> init()
            is UnmeasuredResistanceAction.GetTabVpData -> getTabVpData()
        }
    }

    private fun init() = launchIO {
        // Both safe calls let masterUser stay null when the database instance or the DAO is
        // missing, or when the query finds no user.
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
    }

    private fun getTabVpData() = launchIO {
        val list = arrayListOf<UnmeasuredResistanceGuideBean>()

        // Entries go in step order 1 to 6, and each entry pairs reason N with its images step_N_a
        // and step_N_b, so list position is page order.
        list.add(UnmeasuredResistanceGuideBean(list.getString(R.string.key_failed_reason1),R.mipmap.step_1_a,R.mipmap.step_1_b))
        list.add(UnmeasuredResistanceGuideBean(list.getString(R.string.key_failed_reason2),R.mipmap.step_2_a,R.mipmap.step_2_b))
        list.add(UnmeasuredResistanceGuideBean(list.getString(R.string.key_failed_reason3),R.mipmap.step_3_a,R.mipmap.step_3_b))
        list.add(UnmeasuredResistanceGuideBean(list.getString(R.string.key_failed_reason4),R.mipmap.step_4_a,R.mipmap.step_4_b))
        list.add(UnmeasuredResistanceGuideBean(list.getString(R.string.key_failed_reason5),R.mipmap.step_5_a,R.mipmap.step_5_b))
        list.add(UnmeasuredResistanceGuideBean(list.getString(R.string.key_failed_reason6),R.mipmap.step_6_a,R.mipmap.step_6_b))

        // The whole list goes out in one event, after all six entries are added.
        emitEvent(UnmeasuredResistanceEvent.SetVpData(list))
    }

}
