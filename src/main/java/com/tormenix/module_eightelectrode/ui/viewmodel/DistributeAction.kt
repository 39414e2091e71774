/*
 * Intents for a member picker: load the user's member list, or select one user.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.User

sealed class DistributeAction{

    //获取user的member列表
    data object GetUserMemberList: DistributeAction()

    //选中member成员
    data class SelectedMember(val user: User):DistributeAction()


}
