/*
 * ARouter service contract that takes an optional AndroidViewModel and the selected User; both
 * parameters may be null.
 */
package com.tormenix.common.iprovider

import androidx.lifecycle.AndroidViewModel
import com.alibaba.android.arouter.facade.template.IProvider
import com.tormenix.database.daoEntity.User

interface GoalModuleIService : IProvider {
    fun checkEightGoalComplete(viewModel: AndroidViewModel?, selectUser: User?)
}
