/*
 * Makes a hidden card visible when asked. It loads the current user's props, groups them into
 * cards, orders the cards and moves the requested card to the front. It then rewrites each prop's
 * use flag and outer sort from that order and replaces the stored props. For non-tourist users
 * with a network connection, the prop list is also sent to the server. UpdateCardData is emitted
 * after every save.
 */
package com.tormenix.health.ui.home.viewmodel

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.api.bean.UpdateProp
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.CardData
import com.tormenix.health.data.functions.UserCardFunction
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

class CardSortViewModel(application: Application) :
    BaseIntentViewModel<CardSortAction, CardSortEvent>(application) {

    private val localRepository by lazy { LocalRepository() }

    private val remoteRepository by lazy { RemoteRepository() }

    private val userCardFunction by lazy { UserCardFunction() }

    /**
     * Only one action type exists, so every intent goes to setCardVisibleIfNeed.
     */
    override suspend fun setIntentCase(action: CardSortAction) {
        when (action) {
            is CardSortAction.SetCardVisibleIfNeed -> {
                setCardVisibleIfNeed(action.cardType, action.followWhichCardType)
            }
        }
    }
    private fun setCardVisibleIfNeed(cardType: String, followWhichCardType: String?): Job =
        launchIO({
            // With no stored user the job ends quietly: nothing is saved and no event is emitted.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val propList = localRepository.getPropByUserId(user.id)
            // The result is keyed by a Boolean; the true group goes first in cardList and the
            // false group after it.
            val propToCardData = userCardFunction.getPropToCardData(propList)
            val cardList = mutableListOf<CardData>()
            propToCardData[true]?.let { dataList ->
                // 所有卡片 sort 都不大于 0 时按 initSort 排序
                val isNewUser = dataList.all { it.sort <= 0 }
                cardList += dataList.sortedBy {
                    if (isNewUser) {
                        it.initSort
                    } else it.sort
                }
            }
            propToCardData[false]?.let { dataList ->
                val sortedList = dataList.sortedBy { it.parentProp?.initOuterSort }
                cardList += sortedList
            }
            val result =
                cardSetVisibleAndSortFirst(cardType, cardList)
            // False means the card is missing or already in use, so nothing is rewritten or saved.
            if(!result) return@launchIO
            val propListToInsert = mutableListOf<Prop>()
            // The index is the card's place after the move, so the requested card gets outerSort 0
            // and a card that was at 0 now gets 1.
            cardList.forEachIndexed { index, cardData ->
                if (cardData.isUse) {
                    cardData.allProp.forEach { propData ->
                        if(propData.initSort == -1){
                            propData.apply {
                                isUse = 1
                                innerSort = 0
                                outerSort = index
                                state = 1
                            }
                            propListToInsert.add(propData)
                            return@forEach
                        }
                        // Other props keep their own isUse and take only the card's outerSort and
                        // state 1.
                        if(propData.isUse == 1){
                            LogUtils.v(GsonUtils.toJson(propData))
                            propData.apply {
                                isUse = 1
                                outerSort = index
                                state = 1
                            }
                        } else {
                            propData.apply {
                                isUse = 0
                                outerSort = index
                                state = 1
                            }
                        }
                        propListToInsert.add(propData)
                    }
                }
                // Props of unused cards all get outerSort 0; initSort -1 props are switched off,
                // and the others keep isUse.
                if (!cardData.isUse) {
                    cardData.allProp.forEach { propData ->
                        if(propData.initSort == -1){
                            propData.apply {
                                isUse = 0
                                innerSort = 0
                                outerSort = 0
                                state = 1
                            }
                            propListToInsert.add(propData)
                            return@forEach
                        }
                        if(propData.isUse == 1){
                            propData.apply {
                                isUse = 1
                                outerSort = 0
                                state = 1
                            }
                        } else {
                            propData.apply {
                                isUse = 0
                                outerSort = 0
                                state = 1
                            }
                        }
                        propListToInsert.add(propData)
                    }
                }
            }

            // Deleting before inserting makes the new list replace all stored props of the user
            // rather than add to them.
            localRepository.deletePropByUserId(user.id)
            localRepository.insertPropData(propListToInsert)
            // Tourists and offline users skip the server but still get the refresh event.
            if(user.isTourists || !NetworkUtils.isConnected())
            {
                emitEvent(CardSortEvent.UpdateCardData)
                return@launchIO
            }
            try {
                val updateCardRelationResult = remoteRepository.updateCardRelationship(
                    RemoteRepository.getRequestBody(propList?.map {
                        UpdateProp(
                            isUse = it.isUse,
                            name = it.name,
                            innerSort = it.innerSort,
                            outerSort = it.outerSort,
                            group = it.group
                        )
                    } ?: listOf<UpdateProp>())
                )
                LogUtils.d("setCardVisibleIfNeed", updateCardRelationResult.code)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine can stop; other failures are only
                // logged, and the refresh event still follows.
                if (e is CancellationException) throw e
                LogUtils.e("setCardVisibleIfNeed", e)
            }
            emitEvent(CardSortEvent.UpdateCardData)
        }, { it.printStackTrace() }, {})

    /**
     * Moves the matching card to index 0, marks it in use and returns true. If no card matches or
     * it is already in use, it returns false and the list is unchanged.
     */
    private suspend fun cardSetVisibleAndSortFirst(
        cardType: String,
        cardList: MutableList<CardData>
    ): Boolean {
        val targetCard = cardList.find { it.cardType == cardType }
        if (targetCard != null) {
            if (targetCard.isUse) {
                return false
            }
            cardList.remove(targetCard)
            cardList.add(0, targetCard)
            targetCard.isUse = true
            return true
        } else {
            return false
        }
    }

    /**
     * Places the card after followWhichCardType if that card is in use, otherwise just before the
     * first used card of its category, otherwise at the front. With [A used, B, C used] and B in
     * C's category, removing B gives [A, C], and inserting at C's index 1 gives [A, B, C].
     */
    private suspend fun cardSetVisibleAndSort(
        cardType: String,
        followWhichCardType: String?,
        cardList: MutableList<CardData>
    ): Boolean {
        val cardToShow = cardList.find { it.cardType == cardType }
        if (cardToShow != null) {
            if (cardToShow.isUse) {
                return false
            }
        } else {
            return false
        }

        if (followWhichCardType != null) {
            val followCard = cardList.find { it.cardType == followWhichCardType }
            if (followCard != null && followCard.isUse) {
                cardList.remove(cardToShow)
                // The index is read after the removal, so it already reflects the shorter list.
                cardList.add(cardList.indexOf(followCard) + 1, cardToShow)
                cardToShow.isUse = true
                return true
            }
        }

        val cardFromTheSameCategoryUsed =
            cardList.find { it.category == cardToShow.category && it.isUse }

        if (cardFromTheSameCategoryUsed != null) {
            cardList.remove(cardToShow)
            cardList.add(cardList.indexOf(cardFromTheSameCategoryUsed), cardToShow)
        } else {
            cardList.remove(cardToShow)
            cardList.add(0, cardToShow)
        }
        cardToShow.isUse = true
        return true
    }
}
