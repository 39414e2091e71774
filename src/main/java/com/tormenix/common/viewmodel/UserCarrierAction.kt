/*
 * Defines the closed set of action messages for user profile handling: each subclass is either a
 * data class carrying the values for one change or a data-free object singleton. Because the
 * hierarchy is sealed, a `when` over it can be checked for exhaustiveness. ChangeUserWorkLoad is a
 * plain class, so two instances with the same workload are not equal, unlike the data-class
 * actions.
 */
package com.tormenix.common.viewmodel

import android.content.Intent
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.UiIntent

sealed class UserCarrierAction {
    /**
     * @param uiIntent UiIntent
     * 接收UiIntent
     */
    data class ReceiveIntent(val uiIntent: UiIntent) : UserCarrierAction()

    /**
     * @param gender 用户性别
     * 修改用户性别
     */
    data class ChangeUserGender(val gender: Int) : UserCarrierAction()

    /**
     * @param exerciseTag Int
     * 修改用户每天的运动量
     */
    data class ChangeUserExerciseTag(val exerciseTag: Int) : UserCarrierAction()

    /**
     * @param workLoad Int
     */
    class ChangeUserWorkLoad(val workLoad: Int) : UserCarrierAction()

    /**
     * @param data Intent
     * 返回的图片
     */
    data class PictureBack(val data: Intent): UserCarrierAction()

    /**
     * @param userId Long
     */
    data class InitBubble(val userId: Long) : UserCarrierAction()

    /**
     * 保存用户姓名
     *
     * @param nickName
     */
    data class SaveUserName(val nickName: String) : UserCarrierAction()

    /**
     * @param birthDay String
     * 保存用户生日
     */
    data class SaveUserBirthDay(val birthDay: String) : UserCarrierAction()

    /**
     * 保存用户身高
     * @param height 用户输入or选择的身高，需要经过单位的转换
     */
    data class SaveUserHeight(val height: Float, val heightUnit: Int) : UserCarrierAction()

    /**
     * @param userSelectWeight Float
     * @param userWeightUnit Int
     * 保存用户体重
     */
    data class SaveUserWeight(val userSelectWeight: Float, val userWeightUnit: Int)
        : UserCarrierAction()

    /**
     * Carries the person type and daily exercise together in one action, whereas
     * SaveUserDailyExercise carries the exercise tag alone.
     */
    data class SaveUserPersonType(val personType: Int, val dailyExercise: Int) : UserCarrierAction()

    data class SaveUserDailyExercise(val exerciseTag: Int) : UserCarrierAction()

    /**
     * As an object it is a single shared instance with no payload, so matching on it needs no
     * fields.
     */
    object SaveUserInfoToService : UserCarrierAction()

    /** 子账号快速注册成功 */
    data class SubuserRegisterSuccess(val subuser: User) : UserCarrierAction()

    /** 子用户快速登录 */
    object SubQuickLogin: UserCarrierAction()

    /**
     * Map values are typed Any, so any consumer must cast each value by its key.
     */
    data class UpdateUserInfo(val infoMap: Map<String, Any>) : UserCarrierAction()

    data class MigrateUser(val weight: Float): UserCarrierAction()

    object UserChangeEmailSuccess: UserCarrierAction()
    /** 用户中心更新用户信息成功 */
    object UserInfoChangeSuccess : UserCarrierAction()
    /**
     * With the defaults, ShowBlackLoading() is cancellable and has a null message.
     */
    data class ShowBlackLoading(val canCancel: Boolean = true, val msg: String? = null): UserCarrierAction()
    /**
     * Carries no data.
     */
    object HideBlackLoading: UserCarrierAction()
    object CheckIsJapanUser: UserCarrierAction()
}
