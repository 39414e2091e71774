/*
 * Backs the card management screen: it loads the signed-in user, builds an ordered card list from
 * that user's stored Prop rows, writes edited order and use flags back to the database, and
 * uploads them when the page closes. Every action arrives through setIntentCase, which loads
 * _userInfo from the database on first use before dispatching. needSync links the steps: loading
 * rows marked with state 1, or saving, sets it. updateUserCard uploads only when it is set. Each
 * step reports to the screen through emitted CardManageEvent values.
 */
package com.tormenix.health.ui.card.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.Prop
import com.tormenix.database.daoEntity.User
import com.tormenix.health.CardData
import com.tormenix.health.data.functions.UserCardFunction
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent

class CardManageViewModel(application: Application) : BaseIntentViewModel<CardManageAction, CardManageEvent>(application) {

    /**
     * 是否需要和服务器同步数据
     */
    private var needSync = false

    private val localRepository by lazy { LocalRepository() }
    private val remoteRepository by lazy { RemoteRepository() }
    /**
     * Filled once by setIntentCase. Every job reads the current user from here.
     */
    private val _userInfo: MutableLiveData<User> = MutableLiveData<User>()


    private val userCardFunction by lazy { UserCardFunction() }



    /**
     * 获取亲友卡列表
     */
    private fun getCardList() = launchJob {
        // With no user loaded, rows are looked up under id 0.
        val userId = _userInfo.value?.id ?: 0
        val propList = localRepository.getPropByUserId(userId)

        if (null != propList){
            for (prop in propList){
                // saveData writes state 1 on every row it saves, so any stored row with state 1
                // makes the page sync on exit.
                if (prop.state == 1){
                    needSync = true
                }
            }
        }

        // Cards are split into a true list and a false list. The true list goes first in the
        // result, then the false list.
        val separateArrays: MutableMap<Boolean, List<CardData>> = userCardFunction.getPropToCardData(propList).toMutableMap()

        val cardList = arrayListOf<CardData>()
        // 组合为所有卡片数据

        separateArrays[true]?.let {
            // 整合,先判断是否存在排序全为-1的情况，如果存在即为第一次设置亲友卡既按照服务器返回下标进行排序
            var notSort = true
            for (data in it) {
                // Only a sort above 0 counts as set. Sorts [-1, 0, -1] order by initSort, while
                // [0, 2, 1] order by sort.
                if (data.sort > 0) {
                    notSort = false
                }
            }
            cardList.addAll(it.sortedBy { data -> if (notSort) data.initSort else data.sort })
        }
        // 排序
        separateArrays[false]?.let {
            // sortedBy puts cards whose parentProp is null, or whose initOuterSort is null, ahead
            // of the rest.
            cardList.addAll(it.sortedBy { it.parentProp?.initOuterSort })
        }

        val setCardData = arrayOf(CardManageEvent.SetCardData(cardList))
        emitEvent(*setCardData)
    }

    /**
     * 保存亲友卡数据
     * @param cardData 数据源-非上传实体
     */
    private fun saveData(cardData: List<CardData>) = launchJob {
        needSync = true
        val propListAll = mutableListOf<Prop>()
        // 遍历亲友卡，位置即为外部排序
        cardData.forEachIndexed { index, data ->
            if (data.isUse) {
                data.allProp.forEach {
                    // A prop with initSort -1 takes the card's use flag and gets innerSort 0.
                    // Other props keep their own isUse, and only outerSort changes. Every prop is
                    // marked state 1.
                    if (it.initSort == -1){
                        // 之前是新添加的选项卡 未设定过排序
                        it.isUse = 1
                        it.innerSort = 0
                        it.outerSort = index
                        it.state = 1
                        propListAll.add(it)
                    }else{
                        if (it.isUse == 1){
                            LogUtils.v(GsonUtils.toJson(it))
                            // 更新外部排序outSort
                            it.isUse = 1
                            it.outerSort = index
                            it.state = 1
                            propListAll.add(it)
                        }else{
                            // 更新数据库里的外部排序
                            it.isUse = 0
                            it.outerSort = index
                            it.state = 1
                            propListAll.add(it)
                        }
                    }
                }
            }

            if (!data.isUse) {
                data.allProp.forEach {
                    if (it.initSort == -1){
                        // 之前是新添加的选项卡 未设定过排序
                        it.isUse = 0
                        it.innerSort = 0
                        it.outerSort = 0
                        it.state = 1
                        propListAll.add(it)
                    }else{
                        if (it.isUse == 1){
                            // 清除外部排序
                            it.isUse = 1
                            it.outerSort = 0
                            it.state = 1
                            propListAll.add(it)
                        }else{
                            // 更新数据库里的外部排序
                            it.isUse = 0
                            it.outerSort = 0
                            it.state = 1
                            propListAll.add(it)
                        }
                    }
                }
            }
        }
        // Without a loaded user the props have been changed in memory, but nothing is written.
        val userInfo = _userInfo.value ?: return@launchJob
        val userId = userInfo.id

        // Rows are deleted by user id before the rebuilt list is inserted, so only props reached
        // through cardData are written back.
        localRepository.deletePropByUserId(userId)
        localRepository.insertPropData(propListAll)
    }


    /**
     * 当页面监测到结束时，同步通知后台修改排序
     */
    private fun updateUserCard() = launchJob({
        val userInfo = _userInfo.value
        // Visitors, offline devices and pages with no changes close at once without uploading.
        if (userInfo == null || userInfo.isTourists || !NetworkUtils.isConnected() || !needSync) {
            // 游客设置 无网络 未曾修改过页面设置
            val  finishPage = arrayOf(CardManageEvent.FinishPage)
            emitEvent(*finishPage)
            return@launchJob
        }

        val showLoading = arrayOf(CardManageEvent.HandleUiIntent(UiIntent.ShowLoading()))
        emitEvent(*showLoading)

        // The null case returned above.
        val userId = _userInfo.value!!.id
        val propList = localRepository.getPropByUserId(userId)

        val updateProp = arrayListOf<com.tormenix.database.api.bean.UpdateProp>()
        // Each stored row is sent with its use flag, name, both sort values and group.
        propList?.forEach {
            updateProp.add(com.tormenix.database.api.bean.UpdateProp(it.isUse, it.name, it.innerSort, it.outerSort, it.group))
        }

        val requestBody = RemoteRepository.getRequestBody(updateProp)
        val response = remoteRepository.updateCardRelationship(requestBody)

        val finishWithHideLoading = arrayOf(CardManageEvent.HandleUiIntent(UiIntent.HideLoading), CardManageEvent.FinishPage)
        // Loading is hidden and the page closes after 300 ms, whatever the response code says.
        emitEvent(*finishWithHideLoading, delayTime = 300)

        when(response.code){
            // Only code 101 counts as success. Any other code goes to serviceCodeException.
            101->{
                // 成功修改
            }
            else ->Optimization4Function.serviceCodeException(response.code)
        }
    }, {
        // Failures also hide loading and close the page, so leaving the screen does not hang on an
        // error.
        Optimization4Function.serviceException(GsonUtils.toJson(it))

        val finishWithHideLoading = arrayOf(CardManageEvent.HandleUiIntent(UiIntent.HideLoading), CardManageEvent.FinishPage)
        emitEvent(*finishWithHideLoading, delayTime = 300)
    }
    )

    override suspend fun setIntentCase(action: CardManageAction) {

        // The user is fetched only for the first action. Later actions reuse the same value.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUser()
        }

        when (action) {
            is CardManageAction.GetCardList -> getCardList()
            is CardManageAction.SaveCard -> saveData(action.cardData)
            is CardManageAction.SyncCardData -> updateUserCard()
        }
    }

}
