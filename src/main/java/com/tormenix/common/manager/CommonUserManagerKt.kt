/*
 * Builds the flat row list for a user-management screen. Users are split into the master user,
 * measuring users and everyone else, and each non-empty group becomes a title row followed by
 * content rows. Each content row carries the user's latest weight in their own unit, read from the
 * composition table, the body scale table, or, for the tape origin, nothing. The origin type and
 * page type decide whether the red dot and register button appear. The file also checks whether
 * the stored user registered before app version 7.5.0.
 */
@file:JvmName("CommonUserManagerKt")

package com.tormenix.common.manager

import android.content.Context
import androidx.annotation.StringRes
import com.tormenix.common.R
import com.tormenix.common.beans.CommonUserManagerBean
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.beans.CommonUserManagerPageType
import com.tormenix.common.beans.CommonUserManagerType
import com.tormenix.common.functions.userRedDotIsShow
import com.tormenix.common.utils.PanelVersionCheck
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtilsKt

fun buildCommonUserManagerBean(
    context: Context,
    userList: List<User>,
    type: Int = CommonUserManagerOrigin.Scale.type,
    pageType: Int = CommonUserManagerPageType.UserManager.type
): List<CommonUserManagerBean> {
    val userManagerList = mutableListOf<CommonUserManagerBean>()
    //分组
    val (masterUserList, measureUserList, otherUserList) = getGroupUserBeans(userList)
    //区域1：我的信息
    val masterUser = masterUserList.firstOrNull()
    // Only the first master user is shown; when there is none, the whole "me" section, title
    // included, is left out.
    if (masterUser != null) {
        userManagerList.add(
            CommonUserManagerBean(
                itemType = CommonUserManagerType.Title.type,
                title = context.getString(R.string.key_me)
            )
        )
        val measureData = getWeightValue(masterUser, type)
        val isSelected = masterUser.isSelected.toInt() == 1
        // The red dot can only appear for a non-tourist master user from the scale origin on the
        // user-manager page; for example, the composition origin always gives false.
        val isShowPointer =
            if (masterUser.isTourists() || type != CommonUserManagerOrigin.Scale.type) {
                false
            } else {
                userRedDotIsShow(masterUser.id.toString()) && pageType == CommonUserManagerPageType.UserManager.type
            }

        userManagerList.add(
            CommonUserManagerBean(
                itemType = CommonUserManagerType.Content.type,
                user = masterUser,
                weight = measureData,
                isSelect = isSelected,
                isShowDot = isShowPointer
            )
        )
    }
    //区域2：测量用户
    userManagerList.addAll(
        buildUserListSection(
            context = context,
            titleRes = R.string.key_user_measure,
            users = measureUserList,
            type = type,
            isHasButton = pageType != CommonUserManagerPageType.DataDistribute.type
        )
    )
    //区域3：其他用户(宝宝)
    userManagerList.addAll(
        buildUserListSection(
            context = context,
            titleRes = R.string.key_user_baby,
            users = otherUserList,
            type = type,
            isHasButton = false
        )
    )
    return userManagerList
}

//获取分组后的用户列表
private fun getGroupUserBeans(userList: List<User>): Triple<List<User>, MutableList<User>, MutableList<User>> {
    // 主用户
    val masterUserList = userList.filter { it.isMasterUser() }
    // 测量用户
    val measureUserList = userList.filter { !it.isMasterUser() && it.isMeasureUser() }.toMutableList()
    // Measuring users exclude the master, so a user flagged as both appears only in the first
    // section.
    userSort(measureUserList)
    // 其他用户
    val otherUserList = userList.filter { !it.isMasterUser() && !it.isMeasureUser() }.toMutableList()
    userSort(otherUserList)
    return Triple(masterUserList, measureUserList, otherUserList)
}

/**
 * Reverses the list, then sorts newest createdAt first, but only if at least one user has a
 * non-blank createdAt and there are two or more users. sortWith is stable, so users with equal
 * timestamps keep their reversed order. compareValues treats null as smallest, so comparing o2
 * before o1 moves users without createdAt to the end. For example, [A no date, B older, C newer]
 * reverses to [C, B, A] and stays that way.
 */
private fun userSort(list: MutableList<User>) {
    list.reverse()//倒序
    if (list.any { it.createdAt.isNullOrBlank().not() }) {
        if (list.size > 1) {
            //再进行降序排列
            list.sortWith { o1, o2 ->
                compareValues(
                    o2.createdAt?.let {
                        TimeUtilsKt.getTimeStampByFormat("yyyy-MM-dd HH:mm:ss", it)
                    }, o1.createdAt?.let {
                        TimeUtilsKt.getTimeStampByFormat("yyyy-MM-dd HH:mm:ss", it)
                    }
                )
            }
        }
    }
}

private fun buildUserListSection(
    context: Context,
    @StringRes titleRes: Int,
    users: List<User>,
    type: Int,
    isHasButton: Boolean
): List<CommonUserManagerBean> {
    // An empty group produces no rows at all, not even its title.
    if (users.isEmpty()) return emptyList()
    val list = mutableListOf<CommonUserManagerBean>()

    list.add(
        // title栏
        CommonUserManagerBean(
            itemType = CommonUserManagerType.Title.type,
            title = context.getString(titleRes)
        )
    )

    // content部分
    users.forEachIndexed { index, user ->
        val weightUnit = getWeightValue(user, type)
        // The register button needs both the section to allow it and the user to be a register
        // user. Only the measuring section allows it, and only outside the data-distribute page.
        val isShowRegisterButton = isHasButton && user.isRegisterUser()
        val isSelected = user.isSelected.toInt() == 1
        // Every row except the last gets a divider; for example, three users give dividers under
        // the first two.
        val isShowDivider = index != users.lastIndex
        list.add(
            CommonUserManagerBean(
                itemType = CommonUserManagerType.Content.type,
                user = user,
                weight = weightUnit,
                isShowRegisterBtn = isShowRegisterButton,
                isSelect = isSelected,
                isShowBottomView = isShowDivider
            )
        )
    }

    return list
}

/**
 * 获取体重值
 */
private fun getWeightValue(user: User, type: Int): String {
    // With no stored measurement the weight text is empty, so the row shows no weight.
    val measureData = getMeasureData(user.id, type) ?: return ""
    // The Composition origin passes convertMethodType 1; every other origin passes null.
    val (value, unit) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
        weight = measureData.weight,
        unit = user.weightUnit,
        moduleType = measureData.displayModuleType,
        convertMethodType = if (type == CommonUserManagerOrigin.Composition.type) 1 else null
    )
    return "$value $unit"
}

/// 根据type获取对应体重
private fun getMeasureData(userId: Long, type: Int): BodyScale? {
    var measureData: BodyScale? = null
    // The tape origin leaves measureData null, so its rows never show a weight.
    if (type == CommonUserManagerOrigin.Tape.type) {
    } else if (type == CommonUserManagerOrigin.Composition.type) {
        // The composition record is copied into a BodyScale with only user id, weight, timestamp
        // and display module type set. The found record's weight and timestamp must be non-null.
        measureData =
            AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(userId)?.let { data ->
                BodyScale().apply {
                    bUserId = data.bUserId
                    weight = data.weight!!
                    timeStamp = data.timeStamp!!
                    displayModuleType = data.displayModuleType
                }
            }
    } else {
        measureData = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(userId)
    }
    return measureData
}

// 是否是老用户
fun isOlderUser(): Boolean {
    // With no database instance or no stored user, the user is not treated as an older user.
    val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull() ?: return false
    // A missing or empty registration version counts as older, as does any version that
    // supportPanelVersion rejects against 7.5.0.
    return user.registerAppVersion.isNullOrEmpty() || PanelVersionCheck.supportPanelVersion(
        user.registerAppVersion, "7.5.0"
    ).not()
}
