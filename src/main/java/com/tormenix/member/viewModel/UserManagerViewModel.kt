/*
 * Turns a GetAdapterData action into a user-list adapter built from the database. The master user
 * is read once and cached in masterUserInfo. A LiveData query of that user and its sub-users is
 * then observed on the main thread. Each emission starts an IO reload that builds the list and
 * sends it as a SetAdapterList event.
 */
package com.tormenix.member.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tormenix.common.manager.buildCommonUserManagerBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 *@description: 用户管理界面ViewModel
 */
class UserManagerViewModel(application: Application) : BaseIntentViewModel<UserManagerAction, UserManagerEvent>(application) {

    private val _masterUserInfo = MutableLiveData<User>()
    val masterUserInfo: LiveData<User> = _masterUserInfo.asLiveData()

    /**
     * There is only one action type, so the when has a single branch, and the Job returned by
     * getAdapterData is not awaited here.
     */
    override suspend fun setIntentCase(action: UserManagerAction) {
        when (action) {
            is UserManagerAction.GetAdapterData -> {
                getAdapterData(action.owner, action.type)
            }
        }
    }

    private fun getAdapterData(owner: LifecycleOwner, type: Int): Job = launchIO {
        // The database is queried only when no master user is cached; findUserThatMayNull can
        // return null, and that null is posted as is.
        if (masterUserInfo.value == null) {
            val masterBaseUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            _masterUserInfo.postValue(masterBaseUser)
        }
        // LiveData.observe must be called on the main thread, so the observer is registered inside
        // this Main context.
        withContext(Dispatchers.Main) {
            val userInfoDao = AppDataBase.getInstance().userInfoDao()
            // With no cached master user this is null, so no observer is added and no event is
            // ever emitted.
            val liveData = masterUserInfo.value?.let { masterUser ->
                userInfoDao.getUserAndSubUserByLiveData(masterUser.id)
            }
            // Each change of the user list reloads it from the database and rebuilds the adapter list
            liveData?.observe(owner, Observer { _ ->
                launchIO {
                    val dao = AppDataBase.getInstance().userInfoDao()
                    // The observed value is ignored; the master user and sub-users are read again
                    // by the cached master id, and type passes straight through to the list
                    // builder.
                    masterUserInfo.value?.let {
                        val masterUserAndSubUser = dao.getUserAndSubUser(it.id)
                        val buildAdapterList = buildCommonUserManagerBean(getApplication(), masterUserAndSubUser, type)
                        emitEvent(UserManagerEvent.SetAdapterList(buildAdapterList))
                    }
                }
            })
        }


    }

}
